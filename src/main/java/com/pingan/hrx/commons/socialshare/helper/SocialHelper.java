/*
 * Routes share requests to platforms. shareWX turns an entity's params into a WeChat request and
 * sends it through the WeChat SDK: it sends a web page when a target URL is set, and otherwise
 * loads the picture with Glide first. shareQQ and shareWB report an error at once. socialShare
 * maps a way code to a QQ, QZone or Weibo picture entity and passes it on. Each outcome is
 * reported through the given SocialShareCallback.
 */
package com.pingan.hrx.commons.socialshare.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pingan.hrx.commons.socialshare.callback.SocialShareCallback;
import com.pingan.hrx.commons.socialshare.entities.QQShareEntity;
import com.pingan.hrx.commons.socialshare.entities.ShareEntity;
import com.pingan.hrx.commons.socialshare.entities.WBShareEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thirdlib.config.ConfigManager;

/**
 * Sends a ShareEntity to its platform. WeChat goes through the WeChat SDK; this build carries no
 * QQ or Weibo SDK, so those shares report an error to the callback.
 */
public class SocialHelper {
    /**
     * socialShare compares these codes as strings. Any other value, including null, ends in
     * socialError.
     */
    public static final String WAY_QQ = "2";
    public static final String WAY_QZONE = "3";
    public static final String WAY_WB = "4";

    public void shareWX(final Activity activity, ShareEntity entity, final SocialShareCallback callback) {
        if (entity == null) {
            callback.socialError("share content is empty");
            return;
        }
        // The API object is created before the checks because isWXAppInstalled needs it.
        // registerApp runs only after both checks pass.
        final String appId = ConfigManager.getInstancs().getWxAppId();
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        if (TextUtils.isEmpty(appId) || !api.isWXAppInstalled()) {
            callback.socialError("微信未安装或未配置");
            return;
        }
        api.registerApp(appId);
        final int type = entity.getType();
        // Only TYPE_WX_TIMELINE is sent to the timeline scene. Any other type, including a QQ or
        // Weibo type, is sent to a chat.
        final boolean timeline = type == ShareEntity.TYPE_WX_TIMELINE;
        final Bundle params = entity.getParams();
        String targetUrl = params.getString(ShareEntity.KEY_TARGET_URL);
        // A non-empty targetUrl takes priority: the share becomes a web page card with a title and
        // summary, and no picture is loaded.
        if (!TextUtils.isEmpty(targetUrl)) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = targetUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = params.getString(ShareEntity.KEY_TITLE);
            msg.description = params.getString(ShareEntity.KEY_SUMMARY);
            send(api, msg, timeline, type, callback);
            return;
        }
        // Without a link, the picture is fetched asynchronously as a Bitmap. shareWX returns
        // before the callback fires, and the message is sent only once the image is ready.
        Glide.with(activity).load(params.getString(ShareEntity.KEY_IMG_URL)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = new WXImageObject(resource);
                send(api, msg, timeline, type, callback);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                callback.socialError("图片加载失败");
            }
        });
    }

    private void send(IWXAPI api, WXMediaMessage msg, boolean timeline, int type, SocialShareCallback callback) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes each transaction string distinct from earlier
        // ones.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // shareSuccess is called as soon as sendReq returns true, with the entity's TYPE_ value as
        // the share way.
        if (api.sendReq(req)) {
            callback.shareSuccess(type);
        } else {
            callback.socialError("微信分享失败");
        }
    }

    public void shareQQ(Activity activity, ShareEntity entity, SocialShareCallback callback) {
        callback.socialError("QQ分享不可用");
    }

    public void shareWB(Activity activity, ShareEntity entity, SocialShareCallback callback) {
        callback.socialError("微博分享不可用");
    }

    /**
     * Shares the picture imgUrl to the platform named by way (WAY_QQ, WAY_QZONE or WAY_WB).
     */
    public void socialShare(Activity activity, String type, String title, String summary, String targetUrl,
                            String imgUrl, String way, SocialShareCallback callback) {
        // The app's display label is read from the package manager and stored as appName in the QQ
        // entities.
        String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        if (WAY_QQ.equals(way)) {
            shareQQ(activity, QQShareEntity.createImageInfo(imgUrl, appName), callback);
        } else if (WAY_QZONE.equals(way)) {
            shareQQ(activity, QQShareEntity.createImageInfo2QZone(imgUrl, appName), callback);
        } else if (WAY_WB.equals(way)) {
            shareWB(activity, WBShareEntity.createImageTextInfo(imgUrl, title), callback);
        } else {
            callback.socialError("unknown share way " + way);
        }
    }

    /**
     * Results of the QQ and Weibo share screens; with neither SDK in this build, none arrive.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
