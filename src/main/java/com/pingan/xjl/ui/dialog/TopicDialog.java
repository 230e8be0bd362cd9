/*
 * The actions offered on a comment of a topic: like, reply, message and copy.
 */
package com.pingan.xjl.ui.dialog;

public class TopicDialog {

    public interface IDialogOnclickInterface {
        void zanOnclick();

        void replyOnclick();

        void messageOnclick();

        void copyOnclick();
    }
}
