package com.pingan.hrx.messages.fragment;

/** A message category list of MessageChildActivity (see MsgListFragment). */
public class CommentHistoryFragment extends MsgListFragment {

    public static CommentHistoryFragment newInstance() {
        return new CommentHistoryFragment();
    }
}
