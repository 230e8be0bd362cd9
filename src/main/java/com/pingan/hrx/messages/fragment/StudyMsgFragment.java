package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class StudyMsgFragment extends MsgListFragment {

    public static StudyMsgFragment newInstance() {
        return new StudyMsgFragment();
    }
}
