package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class CommentFragment extends MsgListFragment {

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }
}
