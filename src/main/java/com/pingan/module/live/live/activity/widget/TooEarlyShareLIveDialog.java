/*
 * Shows a prompt that offers to share a live room and, on confirmation, opens the app's share
 * sheet for that room. The constructor stores the room details, onCreate inflates the layout and
 * wires both buttons, and the share button builds a ShareParam from the stored fields and passes
 * it to the ShareComponent together with the Activity found by unwrapping the dialog's Context.
 * Call setType before the dialog is first shown, because initView reads type only once, inside
 * onCreate.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.base.ShareParam;
import com.pingan.component.Components;
import com.pingan.component.ShareComponent;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.util.NumberUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TooEarlyShareLIveDialog extends Dialog {
    public static final int TYPE_SCORE = 0;
    public static final int TYPE_CARD = 1;
    /**
     * Defaults to TYPE_CARD. Only TYPE_SCORE swaps the title, button and tip texts. Only TYPE_CARD
     * hands the host Activity to XJLComponent before sharing.
     */
    private int type = TYPE_CARD;
    private TextView mTvEixt;
    private TextView mTvGet;
    private TextView mTips;
    private TextView mTitle;

    private final String roomId;
    private final String h5ShareType;
    private final String roomName;
    private final long time;
    private final String anchorName;
    private final String roomPic;
    private boolean isSchool = false;

    /**
     * time is treated as epoch milliseconds, since share() passes it straight to new Date(time).
     */
    public TooEarlyShareLIveDialog(Context context, int themeResId, String roomId, String h5ShareType, String roomName, long time, String anchorName, String roomPic, boolean isSchool) {
        super(context, themeResId);
        this.roomId = roomId;
        this.h5ShareType = h5ShareType;
        this.roomName = roomName;
        this.time = time;
        this.anchorName = anchorName;
        this.roomPic = roomPic;
        this.isSchool = isSchool;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android rejects feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xjl_live_dialog_share_live);
        initView();
    }

    private void initView() {
        mTitle = findViewById(R.id.xjl_live_tv_title);
        mTvEixt = findViewById(R.id.zn_live_tv_exit);
        mTvGet = findViewById(R.id.zn_live_tv_get);
        mTips = findViewById(R.id.zn_live_tv_tips);
        mTvEixt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mTvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == TYPE_CARD) {
                    // The Activity is wrapped in a WeakReference. scanForActivity returns null
                    // when the Context is not backed by an Activity, so the reference can hold
                    // null.
                    Components.find(XJLComponent.class).lifeShareHelperSetContext(new WeakReference<>(scanForActivity(getContext())));
                }
                // The share sheet is opened first and the prompt is dismissed after it.
                share();
                dismiss();
            }
        });
        // With TYPE_CARD the texts defined in the layout stay as they are.
        if (type == TYPE_SCORE) {
            mTitle.setText(getContext().getString(R.string.zn_live_share_live_tips_titile2));
            mTvGet.setText(getContext().getString(R.string.zn_live_share_live_to_share));
            mTips.setText(getContext().getString(R.string.zn_live_share_live_tips2));
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    private void share() {
        ShareParam param = new ShareParam();
        // Only the exact string "0" selects the native LIVE share. Any other value, including
        // null, selects LIVE_H5; calling equals on the literal avoids a NullPointerException on
        // null.
        if ("0".equals(h5ShareType)) { //native
            param.setType(ShareParam.ShareType.LIVE);
        } else {
            param.setType(ShareParam.ShareType.LIVE_H5);
        }
        param.setSchoolLive(isSchool);
        param.setIsLiveAnswer(true);
        param.setTitle(roomName);

        Date date = new Date(time);

        // The date pattern comes from a string resource, read through the application context held
        // by Utils.
        SimpleDateFormat format = new SimpleDateFormat(Utils.getApp().getString(R.string.xjl_live_str_date_format));
        String timeStart = format.format(date);
        String appName = getContext().getResources().getString(R.string.app_name);
        param.setDesc(getContext().getResources().getString(R.string.zn_live_subject_share_tips));
        param.setThumbUrl(roomPic);
        param.setH5ShareType(h5ShareType);
        // roomId goes through NumberUtil.getIntValue with 0 as the fallback argument and is then
        // turned back into text. For example, "123" becomes "123".
        param.setId("" + NumberUtil.getIntValue(roomId, 0));
        param.setsHostName(anchorName);
        param.setStatus("0");

        Components.find(ShareComponent.class).showShareDialog(scanForActivity(getContext()),param, R.layout.xjl_live_share_wx_forlive_layout, "");
    }

    /**
     * Recursively unwraps ContextWrapper layers through getBaseContext until an Activity is
     * reached. A null Context, or a non-wrapper Context that is not an Activity, ends in null. For
     * example, a ContextThemeWrapper around an Activity resolves in one step.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

}
