/*
 * HostInfoDialog: the card of a live room's host (in the room and in its playback). It shows the
 * host's picture, name, organisation and fans, and offers 关注/已关注, 主页, 私信 and 举报, each
 * handing the tap to the listener its caller set; the caller sizes and places the window. A null
 * profile shows the default head and the buttons only.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.core.model.LiveHostInfo;
import com.pingan.xjl.binding.glide.CircleCropTransformation;

/*
 * 主播信息卡片
 * */
public class HostInfoDialog extends Dialog {
    private View.OnClickListener mReportListener;
    private View.OnClickListener mAttentionListener;
    private View.OnClickListener mMainPageListener;
    private View.OnClickListener mPrivateMessageListener;
    private ImageView mHeadIcon;
    private TextView mName;
    private TextView mOrg;
    private TextView mFans;
    private TextView mAttention;
    private View mPrivateMessage;

    public HostInfoDialog(LiveActivity activity, LiveHostInfo hostInfo) {
        this((FragmentActivity) activity, hostInfo);
    }

    public HostInfoDialog(FragmentActivity activity, LiveHostInfo hostInfo) {
        super(activity, R.style.member_info_dlg_with_bg_push_ques);
        initView();
        initData(hostInfo);
    }

    /**
     * Runs from the constructor, so the window's width and gravity that the callers set right
     * after it stay (a floating dialog's content set later would make it wrap its content again).
     */
    private void initView() {
        setContentView(R.layout.xjl_live_host_info_dialog);
        mHeadIcon = (ImageView) findViewById(R.id.zn_live_host_info_head_icon);
        mName = (TextView) findViewById(R.id.zn_live_host_info_name);
        mOrg = (TextView) findViewById(R.id.zn_live_host_info_org);
        mFans = (TextView) findViewById(R.id.zn_live_host_info_fans);
        mAttention = (TextView) findViewById(R.id.zn_live_host_info_attention);
        mPrivateMessage = findViewById(R.id.zn_live_host_info_private_message);
        findViewById(R.id.zn_live_host_info_report).setOnClickListener(v -> onTap(mReportListener, v));
        mAttention.setOnClickListener(v -> onTap(mAttentionListener, v));
        findViewById(R.id.zn_live_host_info_main_page).setOnClickListener(v -> onTap(mMainPageListener, v));
        mPrivateMessage.setOnClickListener(v -> onTap(mPrivateMessageListener, v));
    }

    private void onTap(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    private void initData(LiveHostInfo hostInfo) {
        if (hostInfo == null) {
            return;
        }
        Glide.with(getContext()).load(hostInfo.getUserImg())
                .asBitmap().placeholder(R.drawable.xjl_live_my_center_default_head)
                .error(R.drawable.xjl_live_my_center_default_head)
                .transform(new CenterCrop(getContext()), new CircleCropTransformation(getContext()))
                .into(mHeadIcon);
        String name = hostInfo.getName();
        if (TextUtils.isEmpty(name)) {
            name = TextUtils.isEmpty(hostInfo.getNickName()) ? hostInfo.getUserName() : hostInfo.getNickName();
        }
        mName.setText(name);
        mOrg.setText(hostInfo.getOrgName());
        mOrg.setVisibility(TextUtils.isEmpty(hostInfo.getOrgName()) ? View.GONE : View.VISIBLE);
        updateAttentation(hostInfo);
    }

    /**
     * Shows the profile's follow state and fans count. A null profile leaves the card as it is.
     */
    public void updateAttentation(LiveHostInfo hostInfo) {
        if (hostInfo == null) {
            return;
        }
        boolean followed = "1".equals(hostInfo.getIsFollow());
        mAttention.setText(followed ? R.string.his_info_followed : R.string.his_info_follow);
        mAttention.setBackgroundResource(followed ? R.drawable.xjl_live_status_bg_ffa5a5a8 : R.drawable.xjl_live_input_send_bg);
        mFans.setText(getContext().getString(R.string.zn_live_live_host_card_fans, hostInfo.getFansCount()));
    }

    public void setOnReportListener(View.OnClickListener listener) {
        mReportListener = listener;
    }

    public void setAttentionClickListener(View.OnClickListener listener) {
        mAttentionListener = listener;
    }

    public void setMainPageClickListener(View.OnClickListener listener) {
        mMainPageListener = listener;
    }

    /** 私信 shows only where the caller offers it (the playback does not). */
    public void setSendPrivateMessageListener(View.OnClickListener listener) {
        mPrivateMessageListener = listener;
        mPrivateMessage.setVisibility(View.VISIBLE);
    }
}
