package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class CareMsgFragment extends MsgListFragment {

    public static CareMsgFragment newInstance() {
        return new CareMsgFragment();
    }
}
