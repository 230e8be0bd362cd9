package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class WorkRemindingFragment extends MsgListFragment {

    public static WorkRemindingFragment newInstance() {
        return new WorkRemindingFragment();
    }
}
