/*
 * Draws a small audio-participant label that switches between an open content row (icon, name,
 * status) and a collapsed expand row, both showing the same name. Clicks on the open row's parts
 * are throttled and forwarded to the IAudioListener, and a click on the collapsed row asks it to
 * expand. The open or collapsed state is read from the expand row's visibility. As a result,
 * show() restores whichever state close() or expand() last set, while gone() and reset() clear it
 * back to open.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.util.ThrottleCallback;
import com.pingan.module.live.live.util.UIUtils;
import com.pingan.module.live.liveadapter.common.ViewInfo;
import com.pingan.xjl.extension.Views;

public class SmallAudioLabel extends RelativeLayout {

    private static final String TAG = "SmallAudioLabel";
    private Context context = null;
    private ImageView mIconView = null;
    private RelativeLayout mSmallAudioContent = null;
    private TextView mNameView = null;
    private ImageView mExpandButton = null;
    private TextView mStatusView = null;
    private RelativeLayout mExpandRL = null;
    private TextView mExpandNameView = null;
    private ImageView mVolumeView = null;

    private ViewInfo viewInfo = null;//info for small audio view.

    public SmallAudioLabel(Context context) {
        this(context, null);
    }

    public SmallAudioLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Listeners are attached after init because they need the inflated views.
        attachListener();
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this label as parent, so the layout's views become its children.
        View root = inflater.inflate(R.layout.xjl_live_small_audio_label, this);
        mSmallAudioContent = root.findViewById(R.id.zn_live_small_audio_content);
        mIconView = root.findViewById(R.id.zn_live_small_audio_icon);
        mNameView = root.findViewById(R.id.zn_live_small_audio_name);
        mExpandButton = root.findViewById(R.id.zn_live_small_audio_expand);
        mStatusView = root.findViewById(R.id.zn_live_small_audio_status);
        mExpandRL = root.findViewById(R.id.live_small_audio_rl_expand);
        mExpandNameView = root.findViewById(R.id.live_small_audio_name_expand);
        mVolumeView = root.findViewById(R.id.xjl_small_video_iv_volume_status);
    }

    private void attachListener() {
        // All four parts of the open row share one action. getAudioListener is called at click
        // time, so a listener set later still receives the click, and with none set the empty
        // listener absorbs it.
        UIUtils.throttle(mSmallAudioContent, new ThrottleCallback() {
            @Override
            public void onCallback() {
                getAudioListener().onClickLabel();
            }
        });
        UIUtils.throttle(mIconView, new ThrottleCallback() {
            @Override
            public void onCallback() {
                getAudioListener().onClickLabel();
            }
        });
        UIUtils.throttle(mNameView, new ThrottleCallback() {
            @Override
            public void onCallback() {
                getAudioListener().onClickLabel();
            }
        });
        UIUtils.throttle(mStatusView, new ThrottleCallback() {
            @Override
            public void onCallback() {
                getAudioListener().onClickLabel();
            }
        });
        // The collapsed row is not throttled and reads the field directly. Once a throttled click
        // has run, the field holds the empty listener, so this check passes and the call does
        // nothing.
        mExpandRL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(audioListener!=null) {
                    audioListener.onExpandLabel();
                }
            }
        });

    }


    //*****************************UI******************************

    //update icon
    public void updateIcon(String avatar) {
        // The avatar is centre-cropped and then rounded, and the placeholder shows both while
        // loading and on failure.
        Glide.with(context)
                .load(avatar)
                .asBitmap()
                .transform(new BitmapTransformation[]{new CenterCrop(context),
                        new GlideRoundTransform(context, 4, 15)})
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .error(R.drawable.xjl_common_user_avatar_placeholder)
                .into(mIconView);
        // The same avatar is also set on mExpandButton with a white border 1 dp wide.
        Components.find(XJLComponent.class).setAvatarHasBorderWithUrl(mExpandButton,avatar, Views.getSkinColor(R.color.xjl_main_white), SizeUtils.dp2px(1));
    }

    //update name view
    public void updateName(String name) {
        mNameView.setText(name);
        mExpandNameView.setText(name);
    }

    public void show() {
        setVisibility(VISIBLE);
        // The volume indicator starts hidden each time the label is shown. If the expand row is
        // visible, the label reopens collapsed. After gone() or reset() the expand row is GONE, so
        // the next show() opens the content row.
        mVolumeView.setVisibility(INVISIBLE);
        if (isClosed()) {
            mSmallAudioContent.setVisibility(GONE);
            mExpandRL.setVisibility(VISIBLE);
        } else {
            mSmallAudioContent.setVisibility(VISIBLE);
            mExpandRL.setVisibility(GONE);
        }
    }

    public void gone() {
        setVisibility(GONE);
        mSmallAudioContent.setVisibility(GONE);
        mExpandRL.setVisibility(GONE);
    }

    public void close() {
        mSmallAudioContent.setVisibility(GONE);
        mExpandRL.setVisibility(VISIBLE);
    }

    public void expand() {
        mExpandRL.setVisibility(GONE);
        mSmallAudioContent.setVisibility(VISIBLE);
    }

    //reset
    public void reset() {
        // Clears both name views as well as hiding everything. The icon images keep their last
        // content.
        setVisibility(GONE);
        mSmallAudioContent.setVisibility(GONE);
        mNameView.setText("");
        mExpandNameView.setText("");
        mExpandRL.setVisibility(GONE);
    }

    public ImageView getVolumeView() {
        return mVolumeView;
    }

    public boolean isClosed() {
        return mExpandRL.getVisibility() == VISIBLE;
    }

    /**
     * Also returns true after gone() or reset(), since they leave the expand row GONE while the
     * whole label is hidden.
     */
    public boolean isOpen() {
        return mExpandRL.getVisibility() == GONE;
    }

    /********************************Info***********************************/
    public ViewInfo getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(ViewInfo viewInfo) {
        // Only stored and returned; the label itself never reads it.
        this.viewInfo = viewInfo;
    }

    /********************************Listener*******************************/
    private IAudioListener audioListener = null;

    /**
     * No-op listener that getAudioListener returns when none is set, so the throttled click
     * callbacks never call into null.
     */
    class EmptyAudioListener implements IAudioListener {

        @Override
        public void onClickLabel() {

        }


        @Override
        public void onExpandLabel() {

        }
    }

    /**
     * Creates and stores the empty listener on first need. After setAudioListener(null), the
     * fallback is created again on the next call.
     */
    public IAudioListener getAudioListener() {
        if (audioListener == null) {
            audioListener = new EmptyAudioListener();
        }
        return audioListener;
    }

    public void setAudioListener(IAudioListener audioListener) {
        this.audioListener = audioListener;
    }

    public interface IAudioListener {
        void onClickLabel();
        void onExpandLabel();
    }
}
