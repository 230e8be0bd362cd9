package com.pingan.hrx.commons.widget;

/** The comment box as a plain dialog: the same views and actions, bound by its own binding. */
public class CommentDialogNormalFragment extends CommentDialogFragment {
}
