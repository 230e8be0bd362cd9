/*
 * The dialog the comment list keeps for actions on one comment; a reply row closes it before it
 * copies the comment's text.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.app.Dialog;
import android.content.Context;

public class CommentDialog extends Dialog {

    public CommentDialog(Context context) {
        super(context);
    }
}
