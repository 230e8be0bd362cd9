package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class CampaignFragment extends MsgListFragment {

    public static CampaignFragment newInstance() {
        return new CampaignFragment();
    }
}
