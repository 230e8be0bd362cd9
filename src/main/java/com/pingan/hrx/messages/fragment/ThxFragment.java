package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class ThxFragment extends MsgListFragment {

    public static ThxFragment newInstance() {
        return new ThxFragment();
    }
}
