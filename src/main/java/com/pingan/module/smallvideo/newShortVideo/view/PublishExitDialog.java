/*
 * Asked when leaving the publish screen after recording: go back to recording, cancel (stay), or
 * exit the whole capture flow. Each choice goes to the IPublishExitDialog.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pingan.common.smallvideo.R;

/**
 * mListener is a plain field set from outside, so it has to be set on each instance; clicks before
 * that do nothing.
 */
public class PublishExitDialog extends DialogFragment {

    public interface IPublishExitDialog {
        void onBackRecord();

        void onCancel();

        void onExit();
    }

    private IPublishExitDialog mListener;

    public void setIPublishExitDialog(IPublishExitDialog listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        View view = inflater.inflate(R.layout.sv_dialog_publish_exit, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            // The empty ColorDrawable replaces the dialog's default framed background; with bottom
            // gravity and a MATCH_PARENT width, the dialog shows as a full-width panel along the
            // screen's bottom edge.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The copied attributes only take effect once they are written back here.
            window.setAttributes(lp);
        }
        // None of the three buttons dismisses the dialog; each only forwards the choice, so the
        // listener decides whether to close it.
        view.findViewById(R.id.tv_publish_exit_back_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBackRecord();
                }
            }
        });
        view.findViewById(R.id.tv_publish_exit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        view.findViewById(R.id.tv_publish_exit_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onExit();
                }
            }
        });
        return view;
    }
}
