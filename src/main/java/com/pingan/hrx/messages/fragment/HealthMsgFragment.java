package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class HealthMsgFragment extends MsgListFragment {

    public static HealthMsgFragment newInstance() {
        return new HealthMsgFragment();
    }
}
