/*
 * Builds and sends WeChat share requests for three kinds of content: an image, a web page link and
 * a mini program card. Each public share method starts its own background thread, gets the IWXAPI
 * from WeiXinSDKManager, fills a WXMediaMessage, shrinks a thumbnail until its encoded bytes fit
 * under a size cap, calls sendReq, and then notifies the optional ShareListener. Image and web
 * page shares first report the share for points through reportToGetPoint; the mini program share
 * does not. Title and description text come from format strings chosen by ShareParam flags, and
 * known content types replace them with fixed strings.
 */
package com.pingan.course.module.sns.weixin.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.bridge.IHostShare;
import com.pingan.base.module.http.api.user.point.PushPoint;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.sns.weixin.WeiXinSDKManager;
import com.pingan.jar.utils.BitmapUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.ui.WebImageCache;
import com.pingan.xueyuan.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 微信分享
 */

public class WeiXinShareManager {

    /**
     * Starting edge in pixels of the square thumbnail; the image and web page shrink loops step
     * down from it by 5 pixels per try.
     */
    private static final int THUMB_SIZE_DEF = 115;
    /**
     * Cap in whole KB for image and web page thumbnails; the loops run while the integer KB count
     * is at least 32, so a 32 767-byte encoding (31 KB after integer division) already passes.
     */
    private static final int MAX_KB_SIZE = 32;
    /**
     * Cap in whole KB for mini program thumbnails, used by the ratio-based shrink loop in
     * shareMiniProgram.
     */
    private static final int MINI_PROGRAM_MAX_KB_SIZE = 128;

    private static final String TAG = WeiXinShareManager.class.getSimpleName();

    /**
     * @return Description 判断是否可分享到朋友圈
     */
    public static boolean isSupportTimeline(Context context) {
        IWXAPI wxapi = WeiXinSDKManager.getWxApi(context);
        // Compares the API level reported by the installed WeChat against a fixed minimum level.
        return wxapi.getWXAppSupportAPI() >= 0x21020001;
    }

    public static void sharePicInfo(final Context context, final ShareParam param, final boolean timeLine) {
        sharePicInfo(context, param, timeLine, null);
    }


    /**
     * 分享上报接口，完成分享上报及获取积分的步骤
     *
     * @param param 图片，网页或者小程序分享的对象
     */
    public static void reportToGetPoint(final ShareParam param) {
        // Sends a point-award report under the "share_point" key with the share id, or an empty id
        // when param is null, through the global executor.
        XJLApiExecutor.globalExecute(new PushPoint("share_point", param == null ? "" : param.getId()).build());
    }

    /**
     * Shares param's bitmap as an image on a new thread. The bitmap must not be null, because
     * compressBimmap and extractThumbnail both use it; any exception is only logged, so then
     * neither sendReq nor shareEnd runs.
     */
    public static void sharePicInfo(final Context context, final ShareParam param, final boolean timeLine, final IHostShare.ShareListener bmpListener) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Reporting happens before anything that can throw, so points are requested even
                // when the share itself fails.
                reportToGetPoint(param);

                try {
                    // Writes the full image to a JPEG file; when that fails and the path is null,
                    // the bitmap itself is embedded in the image object instead.
                    String path = compressBimmap(param.getBmp());
                    IWXAPI wxapi = WeiXinSDKManager.getWxApi(context);
                    WXImageObject imgObj;
                    if (TextUtils.isEmpty(path)) {
                        imgObj = new WXImageObject(param.getBmp());
                    } else {
                        imgObj = new WXImageObject();
                        imgObj.setImagePath(path);
                    }
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    Bitmap thumbBmp = ThumbnailUtils.extractThumbnail(param.getBmp(), THUMB_SIZE_DEF, THUMB_SIZE_DEF);
                    if (thumbBmp != null) {
                        byte[] bmpByte = WeiXinImgUtil.bmpToByteArray(thumbBmp, true);
                        if (bmpByte != null) {
                            int length = bmpByte.length / 1024;
                            int index8 = 1;
                            // Each retry crops a square 5 pixels smaller than the last, measured
                            // from the 115 start. Example: a first encoding of 40 KB leads to a
                            // 110 by 110 retry, then 105 by 105, until the encoding is under 32
                            // KB.
                            while (length >= MAX_KB_SIZE) {
                                int sizeStep = THUMB_SIZE_DEF - index8 * 5;
                                thumbBmp = ThumbnailUtils.extractThumbnail(param.getBmp(), sizeStep, sizeStep);
                                bmpByte = WeiXinImgUtil.bmpToByteArray(thumbBmp, true);
                                // A null encoding ends the loop and leaves thumbData null.
                                if (bmpByte == null) {
                                    break;
                                }
                                length = bmpByte.length / 1024;
                                index8++;
                            }
                        }
                        msg.thumbData = bmpByte;

                    }
                    // Requests a collection after the temporary thumbnail bitmaps are no longer
                    // needed.
                    System.gc();

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // A null type makes the transaction id just the current time in milliseconds.
                    req.transaction = buildTransaction(null);
                    req.message = msg;
                    // timeLine selects the timeline scene; otherwise the message goes to a chat
                    // session.
                    req.scene = timeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    wxapi.sendReq(req);
                    // shareEnd is called as soon as sendReq returns, whatever its result.
                    if (bmpListener != null) {
                        bmpListener.shareEnd();
                    }
                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                }
            }

        }).start();

    }

    /**
     * 分享到微信网页
     *
     * @param context
     * @param timeLine
     */
    public static void shareWebpageInfo(Context context, ShareParam param, boolean timeLine) {
        shareWebpageInfo(context, param, timeLine, null);
    }

    /**
     * Fills the first placeholder with the share title and the second with the app name,
     * formatting with the Chinese locale.
     */
    private static String getMsgTitle(String formatString, ShareParam param, String appName) {
        return String.format(Locale.CHINA, formatString, param.getTitle(), appName);
    }

    private static String getDesc(String formatString, String appName) {
        // Fills the description format with the app name only.
        return String.format(Locale.CHINA, formatString, appName);
    }

    private static String getFormatString(Context context, ShareParam param) {
        // Micro-video and essay flags pick their own title formats only when isUseThumbUrl is
        // true, micro video being checked first; every other case uses the general study format.
        return param.isUseThumbUrl() ?
                param.isMicroVideo() ? context.getString(R.string.xjl_app_wx_share_more_video_s) :
                        param.isEssayDetail() ? StringUtils.getString(R.string.xjl_app_wx_share_more_valuable_content_s) :
                                context.getString(R.string.xjl_app_wx_share_use_x_study_s) :
                context.getString(R.string.xjl_app_wx_share_use_x_study_s);
    }

    private static String getFormatDesc(Context context, ShareParam param) {
        // Same choice as getFormatString, but picks the description strings, which take only the
        // app name.
        return param.isUseThumbUrl() ?
                param.isMicroVideo() ? context.getString(R.string.xjl_app_wx_share_more_video) :
                        param.isEssayDetail() ? context.getString(R.string.xjl_app_wx_share_more_valuable_content) :
                                context.getString(R.string.xjl_app_wx_share_use_x_study) :
                context.getString(R.string.xjl_app_wx_share_use_x_study);
    }


    /**
     * Shares a link on a new thread after reporting for points. The thumbnail comes from the thumb
     * URL when isUseThumbUrl is set, then param's bitmap, then the app logo, and any exception is
     * only logged, skipping sendReq and shareEnd.
     */
    public static void shareWebpageInfo(final Context context, final ShareParam param, final boolean shareToTimeLine, final IHostShare.ShareListener bmpListener) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                reportToGetPoint(param);
                try {

                    String appName = context.getResources().getString(R.string.app_name);
                    IWXAPI wxapi = WeiXinSDKManager.getWxApi(context);
                    WXWebpageObject webpage = new WXWebpageObject();
                    // Prefers getUrl_V2 when it is non-empty and falls back to getUrl.
                    webpage.webpageUrl = TextUtils.isEmpty(param.getUrl_V2()) ? param.getUrl() : param.getUrl_V2();
                    XJLLog.d(TAG, "shareWebpageInfo  webpage.webpageUrl : " + webpage.webpageUrl);
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    String formatString = getFormatString(context, param);
                    // Timeline posts get the formatted title, replaced by a fixed per-type string
                    // when checkTimeLineTitle knows the type; chat shares use the raw title.
                    msg.title = shareToTimeLine ? checkTimeLineTitle(getMsgTitle(formatString, param, appName), param)
                            : param.getTitle();
                    String formatDes = getFormatDesc(context, param);
                    XJLLog.e("shareWebpageInfo----", formatDes);

                    // The description is built for both scenes but attached only to chat shares.
                    String desc = checkDesc(getDesc(formatDes, appName), param);
                    if (!shareToTimeLine) {
                        msg.description = desc;
                    }
                    // Enters when a thumb URL is allowed and present, or when a bitmap exists.
                    if ((param.isUseThumbUrl() && !TextUtils.isEmpty(param.getThumbUrl())) || param.getBmp() != null) {
                        Bitmap thumb = null;
                        Bitmap candidate = null;
                        // Inside the block the URL is loaded only when isUseThumbUrl is true and
                        // the URL is non-empty.
                        if (param.isUseThumbUrl() && !TextUtils.isEmpty(param.getThumbUrl())) {
                            candidate = WebImageCache.getInstance().getBitmapSync(param.getThumbUrl());
                            if (candidate != null) {
                                int width = candidate.getWidth();
                                int height = candidate.getHeight();
                                // Only images wider or taller than 115 are cropped; smaller ones
                                // keep their size.
                                if (width > THUMB_SIZE_DEF || height > THUMB_SIZE_DEF) {
                                    candidate = ThumbnailUtils.extractThumbnail(candidate, THUMB_SIZE_DEF, THUMB_SIZE_DEF);
                                }
                                // The RGB_565 copy stores 2 bytes per pixel and no alpha, which
                                // keeps the encoded thumbnail smaller.
                                thumb = candidate.copy(Bitmap.Config.RGB_565, false);
                            }
                        }
                        // param's bitmap is used only when the URL produced no image.
                        if (candidate == null && param.getBmp() != null) {
                            thumb = ThumbnailUtils.extractThumbnail(param.getBmp(), THUMB_SIZE_DEF, THUMB_SIZE_DEF);
                        }

                        if (thumb != null) {
                            byte[] bmpByte = WeiXinImgUtil.bmpToByteArray(thumb, true);
                            if (bmpByte != null) {
                                int length = bmpByte.length / 1024;
                                int index8 = 1;
                                while (length >= MAX_KB_SIZE) {
                                    int sizeStep = THUMB_SIZE_DEF - index8 * 5;
                                    // Retries crop from the same source that produced the first
                                    // thumbnail, so the URL image and the bitmap are never mixed.
                                    if (candidate != null) {
                                        thumb = ThumbnailUtils.extractThumbnail(candidate, sizeStep, sizeStep);
                                    } else {
                                        thumb = ThumbnailUtils.extractThumbnail(param.getBmp(), sizeStep, sizeStep);
                                    }

                                    bmpByte = WeiXinImgUtil.bmpToByteArray(thumb, true);
                                    if (bmpByte == null) {
                                        break;
                                    }
                                    length = bmpByte.length / 1024;
                                    index8++;
                                }

                            }
                            msg.thumbData = bmpByte;
                        }
                    }
                    // Runs when no thumbnail was made or every encoding failed; the app logo,
                    // after BitmapUtil.changeColor, is shrunk with the same 5-pixel steps.
                    if (msg.thumbData == null) {
                        Bitmap shareBmp = BitmapUtil.changeColor(BitmapFactory.decodeResource(context.getResources(), CommonUtil.getAppLogo()));
                        byte[] bmpByte = WeiXinImgUtil.bmpToByteArray(shareBmp, false);
                        if (bmpByte != null) {
                            int length = bmpByte.length / 1024;
                            int index8 = 1;
                            while (length >= MAX_KB_SIZE) {
                                int sizeStep = THUMB_SIZE_DEF - index8 * 5;
                                bmpByte = WeiXinImgUtil.bmpToByteArray(ThumbnailUtils.extractThumbnail(shareBmp, sizeStep, sizeStep), true);
                                if (bmpByte == null) {
                                    break;
                                }
                                length = bmpByte.length / 1024;
                                index8++;
                            }
                        }
                        msg.thumbData = bmpByte;
                    }

                    System.gc();
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Prefixes the time-based transaction id with "webpage".
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = shareToTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    wxapi.sendReq(req);
                    if (bmpListener != null) {
                        bmpListener.shareEnd();
                    }
                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                }
            }

        }).start();
    }

    /**
     * Returns a fixed string for each listed ShareParam type; any other type, or an empty resource
     * string, keeps the formatted title s.
     */
    private static String checkTimeLineTitle(String s, ShareParam shareParam) {
        String title = "";
        switch (shareParam.getType()) {
            case SMALL_VIDEO:
                title = StringUtils.getString(R.string.xjl_share_document_micro_share_video);
                break;
            case ESSAY_DETAIL:
                title = StringUtils.getString(R.string.xjl_share_document_micro_share_text);
                break;
            case SPECIAL_SUBJECT:
                title = StringUtils.getString(R.string.xjl_share_document_micro_share_subject);
                break;
            case LIVE:
                title = StringUtils.getString(R.string.xjl_share_document_live);
                break;
            case LIVE_BACK:
                title = StringUtils.getString(R.string.xjl_share_document_live_back);
                break;
            case COURSE:
                title = StringUtils.getString(R.string.xjl_share_document_course_detail);
                break;
            case STUDY_NOTE:
                title = StringUtils.getString(R.string.xjl_share_document_study_note);
                break;
        }
        return TextUtils.isEmpty(title) ? s : title;
    }

    /**
     * Same type mapping as checkTimeLineTitle, so a known type gets identical title and
     * description text.
     */
    private static String checkDesc(String s, ShareParam shareParam) {
        String desc = "";
        switch (shareParam.getType()) {
            case SMALL_VIDEO:
                desc = StringUtils.getString(R.string.xjl_share_document_micro_share_video);
                break;
            case ESSAY_DETAIL:
                desc = StringUtils.getString(R.string.xjl_share_document_micro_share_text);
                break;
            case SPECIAL_SUBJECT:
                desc = StringUtils.getString(R.string.xjl_share_document_micro_share_subject);
                break;
            case LIVE:
                desc = StringUtils.getString(R.string.xjl_share_document_live);
                break;
            case LIVE_BACK:
                desc = StringUtils.getString(R.string.xjl_share_document_live_back);
                break;
            case COURSE:
                desc = StringUtils.getString(R.string.xjl_share_document_course_detail);
                break;
            case STUDY_NOTE:
                desc = StringUtils.getString(R.string.xjl_share_document_study_note);
                break;
        }
        return TextUtils.isEmpty(desc) ? s : desc;
    }

    /**
     * 分享到微信小程序
     *
     * @param ctx
     * @param param
     */
    public static void shareMiniProgram(Context ctx, ShareParam param) {
        shareMiniProgram(ctx, param, null);
    }

    /**
     * Shares a mini program card to chat only, on a new thread. There is no reporting for points
     * and no outer try/catch: an exception outside the thumbnail encoding ends the thread without
     * sendReq or shareEnd.
     */
    public static void shareMiniProgram(final Context context, final ShareParam param, final IHostShare.ShareListener bmpListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                IWXAPI api = WeiXinSDKManager.getWxApi(context);
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = param.getUrl();
                // The release program type is used only when the config tag equals "prd"; every
                // other environment gets preview.
                miniProgramObj.miniprogramType = TextUtils.equals(PAConfig_XJL.getConfig(EnvConfig.CONFIG_TAG), "prd") ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
                miniProgramObj.path = param.getMiniProgramPath();    // 小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = param.getTitle();                    // 小程序消息title
                if (!TextUtils.isEmpty(param.getDesc())) {
                    // Descriptions longer than 200 characters are cut to 200 and written back into
                    // param, so the caller's object changes too.
                    if (param.getDesc().length() > 200) {//描述过长时截取前200个字符
                        param.setDesc(param.getDesc().substring(0, 200));
                    }
                }
                msg.description = param.getDesc();               // 小程序消息desc
                if (!TextUtils.isEmpty(param.getThumbUrl()) || param.getBmp() != null) {
                    Bitmap bmpRaw = null;
                    Bitmap thumb = null;
                    // Here the bitmap takes priority over the thumb URL, the reverse of
                    // shareWebpageInfo.
                    if (param.getBmp() != null) {
                        bmpRaw = param.getBmp();
                        thumb = bmpRaw.copy(Bitmap.Config.RGB_565, false);
                    }
                    if (bmpRaw == null && !TextUtils.isEmpty(param.getThumbUrl())) {
                        //当bmpRaw没有值时 才尝试从缩略图地址加载
                        bmpRaw = WebImageCache.getInstance().getBitmapSync(param.getThumbUrl());
                        if (bmpRaw != null) {
                            thumb = bmpRaw.copy(Bitmap.Config.RGB_565, false);
                        }
                    }
                    //微信分享所允许缩略图的体积容量有限,最大128K，将缩略图大小控制在128K以内，分多次尝试压缩,
                    //比例控制使缩放步长尽量减少,使压缩后的图片大小更加接近128K
                    //扩展边比例为5：4

                    if (thumb != null) {
                        byte[] bmpByte;
                        try {
                            bmpByte = WeiXinImgUtil.bmpToByteArray(thumb, true);
                            if (bmpByte != null) {
                                int length = bmpByte.length / 1024;
                                XJLLog.i(TAG, "bmpKb = " + length + ", width = " + thumb.getWidth() + ",height = " + thumb.getHeight());
                                // An encoding already under 128 KB is still cropped again to 5:4
                                // at the same width, so every thumbnail ends with that shape; the
                                // loop below then checks the new size.
                                if (length < MINI_PROGRAM_MAX_KB_SIZE) {
                                    //条件成立说明原始图片一开始就不超过128k了
                                    int width = thumb.getWidth();
                                    // Crops from bmpRaw rather than the previous thumbnail, so
                                    // each attempt starts from the full source image.
                                    thumb = ThumbnailUtils.extractThumbnail(bmpRaw, width, (int) ((4.00 / 5) * width));
                                    bmpByte = WeiXinImgUtil.bmpToByteArray(thumb, true);
                                    if (bmpByte != null) {
                                        length = bmpByte.length / 1024;
                                    }
                                    //可直接放行
                                }
                                int count = 0;
                                double curRatio = 1;
                                double preRatio = curRatio;
                                while (length >= MINI_PROGRAM_MAX_KB_SIZE) {
                                    // Encoded size grows roughly with area, so the width is
                                    // divided by the square root of the overshoot. Example: 200 KB
                                    // gives sqrt(200/128) = 1.25, turning a 500-pixel-wide
                                    // thumbnail into 400 by 320. Ratios under 1.1 are raised to
                                    // 1.1, so each step removes about 9 percent of the width.
                                    double changeRatio = Math.sqrt(length * 1.00 / MINI_PROGRAM_MAX_KB_SIZE);
                                    curRatio = changeRatio < 1.1 ? 1.1 : changeRatio;
                                    int width = (int) (thumb.getWidth() / curRatio);
                                    thumb = ThumbnailUtils.extractThumbnail(bmpRaw, width, (int) ((4.00 / 5) * width));
                                    bmpByte = WeiXinImgUtil.bmpToByteArray(thumb, true);
                                    if (bmpByte != null) {
                                        length = bmpByte.length / 1024;
                                    }
                                    count++;
                                    XJLLog.i(TAG, "result bmpKb = " + length + ", width = " + thumb.getWidth() + ",height = " + thumb.getHeight() + ",count = " + count + ",ratio = " + curRatio);
                                    // If the result lands more than 10 KB under the cap, the ratio
                                    // changed from the last round and fewer than four attempts
                                    // were made, one finer retry uses the midpoint ratio.
                                    // Continuing the example: preRatio 1 and curRatio 1.25 give
                                    // 1.125, and width becomes 400 × 1.25 × 1 / 1.125, about 444.
                                    if (length < MINI_PROGRAM_MAX_KB_SIZE && (MINI_PROGRAM_MAX_KB_SIZE - length) > 10 && preRatio != curRatio && count < 4) {
                                        //再尝试减少缩放步长，期望比例变化量为（preRatio,curRatio）的中位值。
                                        //终止条件：小于128k且逼近128k，步长够精细。以及尝试次数太多。
                                        changeRatio = (preRatio + curRatio) / 2;
                                        //根据最新比例确定当前宽度,得到新的待压缩尺寸
                                        width = (int) ((double) width * curRatio * preRatio / changeRatio);
                                        thumb = ThumbnailUtils.extractThumbnail(bmpRaw, width, (int) ((4.00 / 5) * width));
                                        bmpByte = WeiXinImgUtil.bmpToByteArray(thumb, true);
                                        if (bmpByte != null) {
                                            length = bmpByte.length / 1024;
                                        }
                                        count++;
                                        XJLLog.i(TAG, "result--2 bmpKb = " + length + ", width = " + thumb.getWidth() + ",height = " + thumb.getHeight() + ",count = " + count + ",ratio = " + changeRatio);
                                        // The refined ratio becomes current; if its encoding is
                                        // 128 KB or more, the loop goes on from this thumbnail.
                                        curRatio = changeRatio;
                                    }
                                    // Keeping the ratio just used lets the next midpoint and the
                                    // preRatio != curRatio test compare against it.
                                    preRatio = curRatio;
                                }
                            }
                            msg.thumbData = bmpByte;
                        } catch (Exception e) {
                            // Encoding failures are only logged; thumbData stays null and the
                            // default image below is used.
                            XJLLog.printStacktrace(e);
                        }
                    }
                }
                if (msg.thumbData == null) {
                    // Falls back to param's default drawable, encoded once without any size check.
                    Bitmap shareBmp = BitmapFactory.decodeResource(context.getResources(), param.getDefResId());
                    byte[] bmpByte = WeiXinImgUtil.bmpToByteArray(shareBmp, true);
                    msg.thumbData = bmpByte;
                }

                System.gc();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram"); // 用于唯一标识一个请求
                req.message = msg;
                // Mini program cards always go to a chat session.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
                api.sendReq(req);
                if (bmpListener != null) {
                    bmpListener.shareEnd();
                }
            }
        }).start();
    }

    private static String buildTransaction(final String type) {
        // A null type yields the bare millisecond time; otherwise the type is prefixed, so two
        // calls with the same type in the same millisecond get equal ids.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Writes the bitmap as a JPEG to a fixed file name under the external DCIM/Camera folder and
     * returns its path, or null on failure. Every call overwrites the same file.
     */
    private static String compressBimmap(Bitmap bitmap) {
        File sdCard = Environment.getExternalStorageDirectory();
        File shareFileDir = new File(sdCard, "/DCIM/Camera");
        if (!shareFileDir.exists()) {
            shareFileDir.mkdirs();
        }
        FileOutputStream os = null;
        try {
            File file = new File(shareFileDir, "shareImage.jpg");
            os = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality; compress's boolean result is not checked,
            // so the path is returned even if it reports failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            return file.getAbsolutePath();
        } catch (Exception ex) {
            XJLLog.printStacktrace(ex);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
