/*
 * Binds a comment dialog's views from an inflated layout onto the fields of a
 * CommentDialogFragment, and wires five clickable views to its handler methods. The constructor
 * looks up each view by resource id and fails fast if one is missing or of the wrong type. Every
 * click goes through a debouncing listener. unbind() reverses the work: it nulls the fragment's
 * view fields, detaches the listeners, then drops the target. It must run exactly once after
 * construction; a second call throws.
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

public class CommentDialogFragment_ViewBinding<T extends CommentDialogFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind(), which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Views given click listeners are also kept here, so unbind() can detach those listeners without
   * going through the target's fields.
   */
  private View fullScreenPublishView;

  private View deleteCommentImageView;

  private View publishCommentView;

  private View fullscreenView;

  private View closeCommentView;

  /**
   * Must run on the UI thread after the layout exists. Each lookup throws IllegalStateException
   * naming the field or method if the id is absent from source, so binding stops at the first
   * missing view.
   */
  @UiThread
  public CommentDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, so the same view can be cast into a field,
    // stored for unbinding and given a listener.
    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'mRootLayout'", RelativeLayout.class);
    target.mCommentTitleBar = Utils.findRequiredViewAsType(source, R.id.comment_title_bar, "field 'mCommentTitleBar'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_or_comment, "field 'mTitle'", TextView.class);
    // A required lookup, then a separate cast, because this view both fills a field and carries a
    // click handler.
    view = Utils.findRequiredView(source, R.id.fullscreen_publish_comment, "field 'mFullScreenPublishBtn' and method 'onPublishBtnClicked'");
    target.mFullScreenPublishBtn = Utils.castView(view, R.id.fullscreen_publish_comment, "field 'mFullScreenPublishBtn'", TextView.class);
    fullScreenPublishView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on publish does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishBtnClicked();
      }
    });
    // Bound as a plain View with no cast, since only visibility or layout of the divider is
    // needed.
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
    deleteCommentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteIconClicked();
      }
    });
    target.mInsertImageToolbar = Utils.findRequiredViewAsType(source, R.id.post_comment_insert_image_container, "field 'mInsertImageToolbar'", PhotoEmojiToolbar.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.comment_action_container, "field 'mActionContainer'", RelativeLayout.class);
    // This second publish button calls the same onPublishBtnClicked as the full-screen one, so
    // both paths share one publish routine.
    view = Utils.findRequiredView(source, R.id.publish_comment, "field 'mPublishBtn' and method 'onPublishBtnClicked'");
    target.mPublishBtn = Utils.castView(view, R.id.publish_comment, "field 'mPublishBtn'", TextView.class);
    publishCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishBtnClicked();
      }
    });
    // The fullscreen and close views get no target field; they exist here only to carry click
    // handlers.
    view = Utils.findRequiredView(source, R.id.fullscreen, "method 'onFullscreenIconClicked'");
    fullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullscreenIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_comment, "method 'onCloseCommentBtnClicked'");
    closeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseCommentBtnClicked();
      }
    });
  }

  /**
   * Subclasses that override unbind() must call this version, or the listeners stay attached and
   * the target stays referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind; without it, the second call would hit a NullPointerException
    // on the already-nulled listener views.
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

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener,
    // so views that outlive the fragment do not keep it alive.
    fullScreenPublishView.setOnClickListener(null);
    fullScreenPublishView = null;
    deleteCommentImageView.setOnClickListener(null);
    deleteCommentImageView = null;
    publishCommentView.setOnClickListener(null);
    publishCommentView = null;
    fullscreenView.setOnClickListener(null);
    fullscreenView = null;
    closeCommentView.setOnClickListener(null);
    closeCommentView = null;

    // Cleared last so a second unbind() fails at the guard above.
    this.target = null;
  }
}
