package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class SysMsgFragment extends MsgListFragment {

    public static SysMsgFragment newInstance() {
        return new SysMsgFragment();
    }
}
