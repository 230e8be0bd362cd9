/*
 * Tells the user what the other parts of the small-video page report: toasts (NToastEvent) and the
 * tip in the middle of the page (SmallVideoTipEvent: no video to show, an error message, or none).
 */
package com.pingan.course.module.smallvideo.activity.part;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;
import com.pingan.course.module.smallvideo.activity.part.event.NToastEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoTipEvent;
import com.pingan.xueyuan.R;

/**
 * Only displays things: it sends no events and reacts to two event types, after the base class has
 * updated the position.
 */
public class SmallVideoSupportPart extends BaseSmallVideoPart {
    private TextView mTipView;

    public SmallVideoSupportPart(SmallVideoFragment fragment) {
        super(fragment);
    }

    @Override
    public void initView() {
        super.initView();
        // The tip view is looked up in the fragment's layout, not in a row, so it stays in place
        // while the list pages.
        mTipView = (TextView) findViewById(R.id.tv_small_video_tip);
    }

    @Override
    public void onSmallVideoEvent(NSmallVideoEvent event) {
        super.onSmallVideoEvent(event);
        if (event instanceof NToastEvent) {
            NToastEvent toastEvent = (NToastEvent) event;
            // A resource id takes precedence over the text. An id of 0 means getTip() is used, and
            // an empty result shows no toast.
            String tip = toastEvent.getResId() != 0 ? getString(toastEvent.getResId()) : toastEvent.getTip();
            if (!TextUtils.isEmpty(tip)) {
                // The bottom style puts the toast at the bottom; otherwise it is centered.
                ToastN.show(getActivity(), tip, toastEvent.isBottomStyle() ? Gravity.BOTTOM : Gravity.CENTER, 0);
            }
        } else if (event instanceof SmallVideoTipEvent) {
            SmallVideoTipEvent tipEvent = (SmallVideoTipEvent) event;
            // Hiding overrides the other fields; otherwise the no-data text takes precedence over
            // the event's message.
            if (tipEvent.isHideTip()) {
                mTipView.setVisibility(View.GONE);
            } else {
                mTipView.setText(tipEvent.isNoData() ? getString(R.string.small_video_no_data_emptyview) : tipEvent.getMessage());
                mTipView.setVisibility(View.VISIBLE);
            }
        }
    }
}
