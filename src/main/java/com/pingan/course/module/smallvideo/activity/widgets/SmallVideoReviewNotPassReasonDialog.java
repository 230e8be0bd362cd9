/*
 * Shows a review-rejection reason in a dialog and reports the user's choice through a single
 * XJLConsumer<Boolean>. The constructor only stores the callback and the reason. The inherited
 * holder builds the view with createContentView and then calls init, which looks up the three text
 * views, fills in the reason and wires the buttons. Confirm delivers true and cancel delivers
 * false.
 */
package com.pingan.course.module.smallvideo.activity.widgets;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.xjl.utils.view.dialog.AbsDialogViewHolder;
import com.pingan.xueyuan.R;

public class SmallVideoReviewNotPassReasonDialog extends AbsDialogViewHolder {
    /**
     * May be null, in which case tapping either button does nothing.
     */
    private final XJLConsumer<Boolean> xjlConsumer;
    private final String reason;
    private TextView tvReason;
    private TextView tvCancel;
    private TextView tvConfirm;

    public SmallVideoReviewNotPassReasonDialog(XJLConsumer<Boolean> xjlConsumer, String reason) {
        this.xjlConsumer = xjlConsumer;
        this.reason = reason;
    }

    @Override
    protected View createContentView(Activity activity) {
        // The parent is null and attachToRoot is false, so the inflated root is returned
        // unattached for the holder to place.
        return LayoutInflater.from(activity).inflate(R.layout.small_video_dialog_not_pass_reason, null, false);
    }

    @Override
    protected void init() {
        tvReason = (TextView) findView(R.id.small_video_tv_reason);
        tvCancel = (TextView) findView(R.id.small_video_tv_cancel);
        tvConfirm = (TextView) findView(R.id.small_video_tv_confirm);

        // With a null or empty reason, no formatted string is set and the view keeps whatever text
        // the layout gives it.
        if (!TextUtils.isEmpty(reason)) {
            tvReason.setText(mActivity.getString(R.string.sv_review_not_pass_reason, reason));
        }

        attachListener();
    }

    private void attachListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xjlConsumer != null) {
                    xjlConsumer.accept(true);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xjlConsumer != null) {
                    xjlConsumer.accept(false);
                }
            }
        });
    }
}
