/*
 * Binds the views of a comment dialog fragment's layout onto the fragment's fields and wires five
 * clickable views to its handler methods. The constructor looks up each view by id under the given
 * root, casts it to the field's type, stores it on the target, then attaches click listeners that
 * call back into the target. The clickable views are also kept here so that unbind can later
 * detach their listeners. unbind reverses the constructor and works only once per binder.
 */
package com.pingan.hrx.commons.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pingan.hrx.commons.R;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The binder holds the target for its whole bound lifetime; a null target is how unbind recognises
 * that the bindings were already cleared.
 */
public class CommentDialogNormalFragment_ViewBinding<T extends CommentDialogNormalFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these five references exists only so unbind can detach the listener set on that view.
   * The fullscreen and close views are never stored on the target, so these are the only handles
   * to them.
   */
  private View viewPublishComment;

  private View viewFullscreenPublishComment;

  private View viewDeleteCommentImage;

  private View viewFullscreen;

  private View viewCloseComment;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong class
   * throws at once, and binding stops partway through, so the layout must contain all of these
   * ids.
   */
  @UiThread
  public CommentDialogNormalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'mRootLayout'", RelativeLayout.class);
    target.mCommentTitleBar = Utils.findRequiredViewAsType(source, R.id.comment_title_bar, "field 'mCommentTitleBar'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_or_comment, "field 'mTitle'", TextView.class);
    // The full-screen publish button and the normal publish button below both call
    // onPublishBtnClicked, so the target cannot tell from the callback which of the two was
    // tapped.
    view = Utils.findRequiredView(source, R.id.fullscreen_publish_comment, "field 'mFullScreenPublishBtn' and method 'onPublishBtnClicked'");
    target.mFullScreenPublishBtn = Utils.castView(view, R.id.fullscreen_publish_comment, "field 'mFullScreenPublishBtn'", TextView.class);
    viewFullscreenPublishComment = view;
    // A debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtnClicked();
      }
    });
    target.mCommentRepliedDivider = Utils.findRequiredView(source, R.id.comment_replied_divider, "field 'mCommentRepliedDivider'");
    target.mCommentBody = Utils.findRequiredViewAsType(source, R.id.comment_body, "field 'mCommentBody'", ConstraintLayout.class);
    target.mCommentRepliedContainer = Utils.findRequiredViewAsType(source, R.id.comment_replied_container, "field 'mCommentRepliedContainer'", RelativeLayout.class);
    target.mUserRepliedPortrait = Utils.findRequiredViewAsType(source, R.id.user_replied_portrait, "field 'mUserRepliedPortrait'", CircleImageView.class);
    target.mUserRepliedComment = Utils.findRequiredViewAsType(source, R.id.comment_replied, "field 'mUserRepliedComment'", TextView.class);
    target.mCommentAreaContainer = Utils.findRequiredViewAsType(source, R.id.comment_area_container, "field 'mCommentAreaContainer'", RelativeLayout.class);
    target.mCommentArea = Utils.findRequiredViewAsType(source, R.id.comment_area, "field 'mCommentArea'", LinearLayout.class);
    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'mCommentText'", EditText.class);
    target.mCommentImageContainer = Utils.findRequiredViewAsType(source, R.id.comment_image_container, "field 'mCommentImageContainer'", RelativeLayout.class);
    target.mCommentImage = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'mCommentImage'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_comment_image, "field 'mDeleteIcon' and method 'onDeleteIconClicked'");
    target.mDeleteIcon = Utils.castView(view, R.id.delete_comment_image, "field 'mDeleteIcon'", ImageView.class);
    viewDeleteCommentImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteIconClicked();
      }
    });
    target.mInsertImageToolbar = Utils.findRequiredViewAsType(source, R.id.post_comment_insert_image_container, "field 'mInsertImageToolbar'", PhotoEmojiToolbar.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.comment_action_container, "field 'mActionContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_comment, "field 'mPublishBtn' and method 'onPublishBtnClicked'");
    target.mPublishBtn = Utils.castView(view, R.id.publish_comment, "field 'mPublishBtn'", TextView.class);
    viewPublishComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtnClicked();
      }
    });
    // The fullscreen and close views are bound only for their click methods; no target field
    // receives them.
    view = Utils.findRequiredView(source, R.id.fullscreen, "method 'onFullscreenIconClicked'");
    viewFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreenIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_comment, "method 'onCloseCommentBtnClicked'");
    viewCloseComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseCommentBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootLayout = null;
    target.mCommentTitleBar = null;
    target.mTitle = null;
    target.mFullScreenPublishBtn = null;
    target.mCommentRepliedDivider = null;
    target.mCommentBody = null;
    target.mCommentRepliedContainer = null;
    target.mUserRepliedPortrait = null;
    target.mUserRepliedComment = null;
    target.mCommentAreaContainer = null;
    target.mCommentArea = null;
    target.mCommentText = null;
    target.mCommentImageContainer = null;
    target.mCommentImage = null;
    target.mDeleteIcon = null;
    target.mInsertImageToolbar = null;
    target.mActionContainer = null;
    target.mPublishBtn = null;

    // Listeners are removed because each anonymous listener captures the target. Left on views
    // that outlive the binding, they would keep the fragment reachable and could call its handlers
    // after unbinding.
    viewFullscreenPublishComment.setOnClickListener(null);
    viewFullscreenPublishComment = null;
    viewDeleteCommentImage.setOnClickListener(null);
    viewDeleteCommentImage = null;
    viewPublishComment.setOnClickListener(null);
    viewPublishComment = null;
    viewFullscreen.setOnClickListener(null);
    viewFullscreen = null;
    viewCloseComment.setOnClickListener(null);
    viewCloseComment = null;

    // Cleared last so that any later unbind call hits the check above.
    this.target = null;
  }
}
