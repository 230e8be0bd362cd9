package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class CandidateMsgFragment extends MsgListFragment {

    public static CandidateMsgFragment newInstance() {
        return new CandidateMsgFragment();
    }
}
