/*
 * Label over a small video window: an open row (icon and name) and a collapsed row that only
 * shows the name, in the manner of SmallAudioLabel. A click on the open row reports
 * onClickLabel, a click on the collapsed row asks to expand (onExpandLabel).
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.module.live.R;
import com.pingan.module.live.liveadapter.common.ViewInfo;

public class SmallVideoLabel extends RelativeLayout {

    /**
     * Kept for the Glide image loads.
     */
    private Context context;
    private RelativeLayout mContent;
    private ImageView mIconView;
    private TextView mNameView;
    private RelativeLayout mExpandRL;
    private TextView mExpandNameView;

    /**
     * Only stored and handed back here.
     */
    private ViewInfo viewInfo = null;
    private IVideoListener videoListener = null;

    public SmallVideoLabel(Context context) {
        this(context, null);
    }

    public SmallVideoLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout to the label itself, so the lookups
        // below search inside it.
        View root = LayoutInflater.from(context).inflate(R.layout.xjl_live_small_video_label, this);
        mContent = root.findViewById(R.id.zn_live_small_video_content);
        mIconView = root.findViewById(R.id.zn_live_small_video_icon);
        mNameView = root.findViewById(R.id.zn_live_small_video_name);
        mExpandRL = root.findViewById(R.id.live_small_video_rl_expand);
        mExpandNameView = root.findViewById(R.id.live_small_video_name_expand);
        // The open row reports onClickLabel; with no listener a tap does nothing.
        mContent.setOnClickListener(v -> {
            if (videoListener != null) {
                videoListener.onClickLabel();
            }
        });
        // The collapsed row only reports onExpandLabel and does not expand itself; the listener
        // has to call expand().
        mExpandRL.setOnClickListener(v -> {
            if (videoListener != null) {
                videoListener.onExpandLabel();
            }
        });
    }

    public void updateIcon(String avatar) {
        // The placeholder shows while loading and stays when the load fails.
        Glide.with(context).load(avatar).asBitmap()
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .error(R.drawable.xjl_common_user_avatar_placeholder)
                .into(mIconView);
    }

    /**
     * Both rows get the same name, so switching rows keeps the text.
     */
    public void updateName(String name) {
        mNameView.setText(name);
        mExpandNameView.setText(name);
    }

    /**
     * Restores the row that isClosed reports; after gone() both rows are hidden, so isClosed is
     * false and show opens the open row.
     */
    public void show() {
        setVisibility(VISIBLE);
        if (isClosed()) {
            mContent.setVisibility(GONE);
            mExpandRL.setVisibility(VISIBLE);
        } else {
            mContent.setVisibility(VISIBLE);
            mExpandRL.setVisibility(GONE);
        }
    }

    /**
     * Hiding both rows also clears the closed state for the next show.
     */
    public void gone() {
        setVisibility(GONE);
        mContent.setVisibility(GONE);
        mExpandRL.setVisibility(GONE);
    }

    /**
     * close and expand swap the rows without touching the label's own visibility.
     */
    public void close() {
        mContent.setVisibility(GONE);
        mExpandRL.setVisibility(VISIBLE);
    }

    public void expand() {
        mExpandRL.setVisibility(GONE);
        mContent.setVisibility(VISIBLE);
    }

    /**
     * Hides the label and clears both names; the icon stays as loaded.
     */
    public void reset() {
        gone();
        mNameView.setText("");
        mExpandNameView.setText("");
    }

    /**
     * The closed state has no field of its own: it is read from the collapsed row's visibility.
     */
    public boolean isClosed() {
        return mExpandRL.getVisibility() == VISIBLE;
    }

    public ViewInfo getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }

    public void setVideoListener(IVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public interface IVideoListener {
        void onClickLabel();

        void onExpandLabel();
    }
}
