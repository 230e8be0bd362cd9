/*
 * Builds share parameters for a live room, opens the share dialog, and then turns the server's
 * reply to a share report into a reward dialog or toast. The flow runs in three steps. startShare
 * stores the context weakly, sendShareSuccess reports the share, and ShareHttpListener records the
 * outcome in the static IsResurrection and needShow fields. openShareSuccessDialog should be
 * called only after that reply has arrived. All state is static, so every caller shares it, and a
 * newer reply overwrites an older one.
 */
package com.pingan.course.module.life.activity.support;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.LifeRoomDetail;
import com.pingan.course.module.home.util.HomeUtils;
import com.pingan.course.module.life.activity.widget.ShareResurrectionDialog;
import com.pingan.course.module.livenew.core.http.GiftHttpClient;
import com.pingan.course.module.livenew.core.model.HeartPacket;
import com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xueyuan.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LifeShareHelper {
    /**
     * Outcome of the last heart reply (NO_SHARE, SHARE_RESURRECTION or SHARE_SOCORE). The listener
     * writes it, addScore resets it, and openShareSuccessDialog only reads it.
     */
    private static int IsResurrection = 0;
    private static final int NO_SHARE = 0;
    private static final int SHARE_RESURRECTION = 1;
    private static final int SHARE_SOCORE = 2;
    private static final ShareHttpListener shareHttpListener = new ShareHttpListener();
    /**
     * Becomes true only when a HeartPacket reply arrives. openShareSuccessDialog does nothing
     * until then and clears it afterwards.
     */
    private static boolean needShow = false;
    /**
     * Held weakly so a finished activity can still be collected; openShareSuccessDialog falls back
     * to the application context when it is gone.
     */
    private static WeakReference<Context> g_context;

    public static void setContext(WeakReference<Context> context) {
        g_context = context;
    }

    /**
     * Returns true if the last reply granted a resurrection card or score, then resets to
     * NO_SHARE, so a second call returns false. needShow is left untouched.
     */
    public static boolean addScore() {
        boolean ret;
        if (IsResurrection == 0) {
            ret = false;
        } else {
            ret = true;
        }
        IsResurrection = NO_SHARE;
        return ret;
    }
    public static void startShare(Context context, LifeRoomDetail liveDetail) {
        // The context is stored before the detail is checked, so it is kept even when the method
        // returns early.
        setContext(new WeakReference<Context>(context));

        // An anchor is required because its name and avatar are read below.
        if (liveDetail == null || liveDetail.getFirstAnchor() == null) return;
        ShareBridgeImpl share = ShareBridgeImpl.getShare(context);
        ShareParam param = new ShareParam();
        // status 3: playback
        if (liveDetail.getStatus() == 3) {
            param.setType(ShareParam.ShareType.LIFE_LIVE_BACK);
        } else {
            // For rooms that are not playback, H5ShareType "0" selects the native live type; any
            // other value, including null, selects the H5 type.
            if ("0".equals(liveDetail.getH5ShareType())) {
                param.setType(ShareParam.ShareType.LIFE_LIVE);
            } else {
                param.setType(ShareParam.ShareType.LIVE_H5);
            }
        }
        param.setTitle(liveDetail.getRoomName());

        long startTime = liveDetail.getStartTime();
        Date date  = new Date(startTime);
        // Date(long) treats startTime as milliseconds since the epoch, and the pattern comes from
        // resources, formatted in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat(StringUtils.getString(R.string.zn_life_date_format_string));
        String time = format.format(date);

        String appname = context.getResources().getString(R.string.app_name);
        String names = liveDetail.getFirstAnchor().getName();

        param.setsHostName(names);
        param.setUserImg(liveDetail.getFirstAnchor().getAvatar());
        param.setSchoolLive(liveDetail.getIsSchoolLive() == 1);
        if (liveDetail.getIsLiveTheAnswer()) {
            param.setIsLiveAnswer(true);
            // Answer types "2" and "3" mean PK mode. When the room is not a live-answer room,
            // neither flag is set at all.
            param.setPkMode("2".equals(liveDetail.getAnswerType()) || "3".equals(liveDetail.getAnswerType()));
        }
        // For playback, a rush subject whose sharing has not ended gets the tips text; otherwise
        // the room name is used.
        if (liveDetail.getStatus() == 3) {
            if (liveDetail.isRushSubject() && !liveDetail.isShareEnd()) {
                param.setDesc(context.getResources().getString(R.string.live_subject_share_tips));
            } else {
                param.setDesc(liveDetail.getRoomName());
            }
        } else {
            // For other statuses, the tips text still wins; status 1 gets the anchor name plus the
            // room name, and any other status fills the ready-room template with the app name,
            // anchor, formatted time and room name.
            if (liveDetail.isRushSubject() && !liveDetail.isShareEnd()) {
                param.setDesc(context.getResources().getString(R.string.live_subject_share_tips));
            } else if (liveDetail.getStatus() == 1) {
                param.setDesc(names + "正在X教练直播" + liveDetail.getRoomName());
            } else {
                param.setDesc(String.format(context.getResources().getString(R.string.live_share_readyroom), appname, names, time, liveDetail.getRoomName()));
            }
        }
        param.setThumbUrl(liveDetail.getRoomPic());
        param.setH5ShareType(liveDetail.getH5ShareType());
        // The id sent is the decimal string of HomeUtils.getIntValue's result, not the raw roomId.
        param.setId("" + HomeUtils.getIntValue(liveDetail.getRoomId(), 0));
        // Status 4 is sent as "0"; every other status is sent as its decimal value.
        if (liveDetail.getStatus() == 4) {
            param.setStatus("0");
        } else {
            param.setStatus(liveDetail.getStatus() + "");
        }
        share.showShareDialog(param, R.layout.share_wx_forlive_layout);
    }

    public static void sendShareSuccess(String courseId) {
        // The reply comes back asynchronously to shareHttpListener, which sets the reward state;
        // the arguments 2 and 1 are passed to sendHeart unchanged.
        GiftHttpClient.sendHeart(shareHttpListener, courseId, 2, 1);
    }

    /**
     * Returns true when a card or score was recorded. For score, the rank text is replaced by the
     * generic success text unless deleteRank is true and isSucess is false; for example,
     * deleteRank=true with isSucess=false shows rank_get_socore, and deleteRank=false shows
     * wx_share_success.
     */
    public static boolean openShareSuccessDialog(boolean deleteRank, boolean isSucess) {
        boolean ret;
        if (!needShow) return false;
        if (IsResurrection == 0) {
            ret = false;
        } else {
            ret = true;
        }
        String toast = "";

        if (IsResurrection == SHARE_RESURRECTION) {
            // A resurrection card shows nothing if the stored context has already been collected.
            if (g_context != null && g_context.get() != null) {
                showShareSuccessDialog(g_context.get(), 0, deleteRank);
            }
        } else if (IsResurrection == SHARE_SOCORE) {
            toast = XBaseApplication.getXJLApplicationContext().getString(R.string.rank_get_socore);
            if (!deleteRank || isSucess) { //非排行榜分享，直接toast提示
                toast = XBaseApplication.getXJLApplicationContext().getString(R.string.wx_share_success);
            }

            if (g_context != null && g_context.get() != null) {
                Toast.makeText(g_context.get(), toast, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(XBaseApplication.getXJLApplicationContext(), toast, Toast.LENGTH_SHORT).show();
            }
        } else if (IsResurrection == NO_SHARE){
            if (g_context != null && g_context.get() != null) {
                toast = g_context.get().getString(R.string.wx_share_success);
                Toast.makeText(g_context.get(), toast, Toast.LENGTH_SHORT).show();
            } else {
                toast = XBaseApplication.getXJLApplicationContext().getString(R.string.wx_share_success);
                Toast.makeText(XBaseApplication.getXJLApplicationContext(), toast, Toast.LENGTH_SHORT).show();
            }
        }
        // Clearing these means a repeat call without a new reply returns false; IsResurrection
        // stays set for addScore.
        g_context = null;
        needShow = false;
        return ret;
    }

    public static void showShareSuccessDialog(Context context, int role, boolean deleteRank) {
        ShareResurrectionDialog dialog;
        if (context == null) return;
        dialog = new ShareResurrectionDialog(context, R.style.HalfTreasureDialog, role, deleteRank);
        dialog.setCanceledOnTouchOutside(true);
        // Window attributes are changed after show(), and only for an Activity context: centered,
        // full width and height, with no decor padding.
        dialog.show();
        if (context instanceof Activity) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(lp);
        }
    }

    public static class ShareHttpListener implements BaseHttpController.HttpListener {

        @Override
        public void onHttpFinish(BaseReceivePacket packet) {
            // Any other packet type is ignored, leaving the previous state and needShow unchanged.
            if (packet == null || !(packet instanceof HeartPacket)) return;
            HeartPacket response = ((HeartPacket) packet);
            // A resurrection card takes precedence when both flags are "1".
            if ("1".equals(response.resurrectionCard)) {
                IsResurrection = SHARE_RESURRECTION; //复活卡
            } else if ("1".equals(response.shareScore)) {
                IsResurrection = SHARE_SOCORE; //积分
            } else {
                IsResurrection = NO_SHARE;
            }
            needShow = true;
        }

        @Override
        public void onHttpError(int statusCode, Response content) {

        }
    }

}
