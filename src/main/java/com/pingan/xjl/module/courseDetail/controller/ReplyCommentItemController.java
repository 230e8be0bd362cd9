/*
 * Controller for one comment row that can show nested replies, built on CommentItemController. For
 * type 1 rows it makes the content area clickable and long-clickable. Each bind rebuilds the reply
 * list through RespondentListController and hides the divider on the last row. Taps go to the
 * adapter's shared InputBoxController, which either dismisses input or starts a reply; without
 * one, they go to the adapter's replyItem.
 */
package com.pingan.xjl.module.courseDetail.controller;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.BaseAdapter;

import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.ui.FaceUtils;
import com.pingan.xjl.ui.dialog.TopicDialog;
import com.pingan.xueyuan.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 二级评论item
 *
 */
public class ReplyCommentItemController extends CommentItemController implements View.OnLongClickListener, TopicDialog.IDialogOnclickInterface {
    /**
     * Taken from the adapter when this controller is created and may be null; onClick then falls
     * back to commentAdapter.replyItem.
     */
    private final InputBoxController inputBoxController;
    /**
     * Row index used only to hide the divider on the last row.
     */
    protected int position;
    private View  contentLayout;
    public ReplyCommentItemController(Context context, int resId, View parent, BaseAdapter
            commentAdapter, String courseId, String courseTitle, String from,int position) {
        super(context, resId, parent, commentAdapter, courseId, courseTitle, from);
        inputBoxController = this.commentAdapter.boxController;
        this.position = position;
    }

    @Override
    protected void listLayout() {
        super.listLayout();
        contentLayout = $(R.id.contentLayout);
    }


    @Override
    public void addEvent() {
        super.addEvent();
        // Listeners are attached only when the inherited type is 1, the same condition updateView
        // checks.
        if(type == 1){

            contentLayout.setOnLongClickListener(this);
            contentLayout.setOnClickListener(this);
        }

    }

    @Override
    public void updateView(CommentItem commentItem) {
        super.updateView(commentItem);
        if (type == 1) {
            likeIcon.setSelected(commentItem.isMyLike());
            // Views are cleared on every bind so that a reused row does not stack a second reply
            // list on top of the old one.
            replyContainer.removeAllViews();
            contentLayout.setTag(commentItem);
            if (commentItem.getSubCommArr().isEmpty()) {
                replyContainer.setVisibility(View.GONE);
            } else {
                replyContainer.setVisibility(View.VISIBLE);
                RespondentListController controller = new RespondentListController(context, commentItem, commentAdapter);
                controller.setmOnLongClickListener(this);
                controller.setDataAndNotifyDataChange(commentItem.getSubCommArr());
                replyContainer.addView(controller.getView());
            }
            // INVISIBLE rather than GONE, so the last row keeps the divider's space.
            line.setVisibility(commentAdapter.getCount() -1 == position? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * The like, reply and message handlers are empty overrides, so those actions do nothing for
     * this row.
     */
    @Override
    public void zanOnclick() {

    }

    @Override
    public void replyOnclick() {


    }

    @Override
    public void messageOnclick() {

    }

    @Override
    public boolean onLongClick(View v) {
        return super.onLongClick(v);
    }

    /**
     * Closes the adapter's dialog and copies the content text, run through FaceUtils.addSpan.
     * Below Honeycomb it uses the old text clipboard; otherwise it sets a plain-text ClipData with
     * no label.
     */
    @Override
    public void copyOnclick() {
        commentAdapter.commentDialog.dismiss();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cmb = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(FaceUtils.getInstance(context).addSpan(context, content.getText().toString()));
        } else {
            android.content.ClipboardManager clip = (android.content.ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将ClipData内容放到系统剪贴板里。
            clip.setPrimaryClip(ClipData.newPlainText(null,
                    FaceUtils.getInstance(context).addSpan(context, content.getText().toString())));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Tapping the content selects the item and sets isFrist, then dismisses input rather than
        // starting a reply.
        if (id == R.id.contentLayout) {
            commentAdapter.clickItem = data;
            InputBoxController.isFrist = true;
            if (inputBoxController != null) {
                inputBoxController.hideAction();
            } else {
                commentAdapter.replyItem(data);
            }
        }  else if (id == R.id.replyLayout) {
            // Rows whose inherited canComment flag is false ignore the reply tap.
            if (!canComment) {
                return;
            }
            commentAdapter.clickItem = data;
            if (inputBoxController != null) {
                inputBoxController.replyAction(data);
                // Sent only after replyAction, so the input bar already holds the reply hint and
                // focus when the event is received.
                EventBus.getDefault().post("showcommentinput");
            } else {
                commentAdapter.replyItem(data);
            }
        }
    }


}
