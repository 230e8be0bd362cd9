/*
 * Runs without a screen of its own. actionStart packs the arguments into the intent, and onCreate
 * either shares at once or waits for Glide to load the thumb. share builds a WeChat webpage
 * message from that same intent, sends it through WeiXinSDKManager's API object and finishes. Both
 * Glide outcomes lead to share, and the static helpers turn the picture into the thumb's JPEG
 * bytes.
 */
package com.pingan.hrx.share.wxshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Sends one link to WeChat and closes: the link, title and description arrive as extras, the
 * thumb url is loaded as the card's picture (the app icon when there is none or it fails), and the
 * last extra picks the scene: "1" the timeline, anything else a chat. WeChat's answer comes back
 * to WXEntryActivity.
 */
public class WXShareActivity extends Activity {
    private static final String EXTRA_SHARE_TYPE = "sharetype";
    private static final String EXTRA_LINK_URL = "linkURL";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_DESCRIPTION = "description";
    private static final String EXTRA_THUMB = "thumb";
    private static final String EXTRA_MEDIA_TAG_NAME = "mediaTagName";
    private static final String EXTRA_SCENE = "activityCode";
    /**
     * The thumb is scaled to 100 by 100 pixels whatever its shape.
     */
    private static final int THUMB_SIZE = 100;

    public static void actionStart(Context context, int sharetype, String linkURL, String title, String description,
                                   String thumb, String mediaTagName, String activityCode) {
        Intent intent = new Intent(context, WXShareActivity.class)
                .putExtra(EXTRA_SHARE_TYPE, sharetype)
                .putExtra(EXTRA_LINK_URL, linkURL)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_DESCRIPTION, description)
                .putExtra(EXTRA_THUMB, thumb)
                .putExtra(EXTRA_MEDIA_TAG_NAME, mediaTagName)
                .putExtra(EXTRA_SCENE, activityCode);
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String thumb = getIntent().getStringExtra(EXTRA_THUMB);
        // A missing or empty thumb skips Glide, and the card gets the app icon instead.
        if (TextUtils.isEmpty(thumb)) {
            share(null);
            return;
        }
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(thumb).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                share(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                share(null);
            }
        });
    }

    private void share(Bitmap picture) {
        Intent intent = getIntent();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = intent.getStringExtra(EXTRA_LINK_URL);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = intent.getStringExtra(EXTRA_TITLE);
        msg.description = intent.getStringExtra(EXTRA_DESCRIPTION);
        msg.mediaTagName = intent.getStringExtra(EXTRA_MEDIA_TAG_NAME);
        if (picture == null) {
            // BitmapFactory returns null for an icon it cannot decode, in which case the message
            // goes out without thumbData.
            picture = BitmapFactory.decodeResource(getResources(), getApplicationInfo().icon);
        }
        if (picture != null) {
            // The aspect ratio is not kept: a 400 by 200 picture is squeezed to 100 by 100.
            Bitmap thumb = Bitmap.createScaledBitmap(picture, THUMB_SIZE, THUMB_SIZE, true);
            // Only the white-background copy is recycled, since nothing else uses it.
            msg.thumbData = bmpToByteArray(drawableBitmapOnWhiteBg(this, thumb), true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction tag, so WeChat's answer can be
        // matched to it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only the exact string "1" selects the timeline; null or any other value sends to a chat.
        req.scene = "1".equals(intent.getStringExtra(EXTRA_SCENE))
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WeiXinSDKManager.getInstance().getWxApi(this).sendReq(req);
        // Finishes right after sending, without waiting for WeChat's answer.
        finish();
    }

    /**
     * WeChat shows a transparent thumb on black: the picture is drawn onto a white canvas of the
     * same size first.
     */
    public static Bitmap drawableBitmapOnWhiteBg(Context context, Bitmap bitmap) {
        // ARGB_8888 at the source size, so the copy matches the bitmap pixel for pixel.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        // Drawn at 0,0 with no paint, so transparent pixels show the white underneath.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG has no alpha channel, which is why the white backing is drawn first; quality 100
        // applies no extra loss.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            // After recycle the bitmap cannot be drawn, so pass needRecycle true only for a bitmap
            // nobody still needs.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
