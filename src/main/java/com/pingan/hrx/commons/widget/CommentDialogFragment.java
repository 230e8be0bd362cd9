/*
 * Shows a comment editor as a dialog fragment whose view fields are filled by ButterKnife when the
 * layout is inflated and released when the view is destroyed. Each time the view is created it
 * starts in compact mode, and the full-screen icon flips between that and full-screen mode, which
 * swaps the action row for the title bar and stretches the dialog window. Publishing sends the
 * trimmed text to the registered listener and closes the dialog, while blank text is ignored and
 * leaves the dialog open.
 */
package com.pingan.hrx.commons.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.hrx.commons.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.hdodenhof.circleimageview.CircleImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * The comment box shown over a page: the text (and a picture, if one was inserted), a publish
 * button, and a full-screen mode with its own title bar and publish button. Views are bound by
 * its ButterKnife binding; a publish hands the text to the OnPublishListener and closes the box.
 */
public class CommentDialogFragment extends DialogFragment {

    /**
     * Receives only trimmed text that is not empty, and is called before the dialog is dismissed.
     */
    public interface OnPublishListener {
        void onPublish(String text);
    }

    RelativeLayout mRootLayout;
    LinearLayout mCommentTitleBar;
    TextView mTitle;
    TextView mFullScreenPublishBtn;
    View mCommentRepliedDivider;
    ConstraintLayout mCommentBody;
    RelativeLayout mCommentRepliedContainer;
    CircleImageView mUserRepliedPortrait;
    TextView mUserRepliedComment;
    RelativeLayout mCommentAreaContainer;
    LinearLayout mCommentArea;
    EditText mCommentText;
    RelativeLayout mCommentImageContainer;
    GifImageView mCommentImage;
    ImageView mDeleteIcon;
    PhotoEmojiToolbar mInsertImageToolbar;
    RelativeLayout mActionContainer;
    TextView mPublishBtn;

    /**
     * Held from onCreateView until onDestroyView, and set to null there so that a second unbind is
     * skipped.
     */
    private Unbinder mUnbinder;
    private OnPublishListener mPublishListener;
    /**
     * Tracks the mode last applied by showFullscreen, so the full-screen icon can flip it.
     */
    private boolean mFullscreen;

    public void setOnPublishListener(OnPublishListener listener) {
        mPublishListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commons_comment_dialog, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // This must follow the bind, because showFullscreen reads the bound title bar and action
        // row.
        showFullscreen(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    void onPublishBtnClicked() {
        // Surrounding whitespace is dropped, so "  hi " is published as "hi" and a text made only
        // of spaces counts as empty.
        String text = mCommentText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mPublishListener != null) {
            mPublishListener.onPublish(text);
        }
        // The dialog is dismissed even when no listener is set, and the state-loss variant does
        // not fail if the host has already saved its state.
        dismissAllowingStateLoss();
    }

    void onDeleteIconClicked() {
        mCommentImage.setImageDrawable(null);
        mCommentImageContainer.setVisibility(View.GONE);
    }

    void onFullscreenIconClicked() {
        showFullscreen(!mFullscreen);
    }

    void onCloseCommentBtnClicked() {
        dismissAllowingStateLoss();
    }

    /** Full screen: the title bar with its publish button over a tall text box; else the action row. */
    private void showFullscreen(boolean fullscreen) {
        mFullscreen = fullscreen;
        mCommentTitleBar.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        mActionContainer.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        Dialog dialog = getDialog();
        // With no dialog or no window yet, only the views switch and the window size is left as it
        // is.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // The width always fills the screen; only the height changes, between the full screen
            // and the content's own height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
