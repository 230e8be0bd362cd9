/*
 * Shows WeChat share dialogs and sends links or images to a WeChat chat or the timeline. The
 * openShare variants build a bottom HrxCustomDialog and, on click, check that a WeChat app id is
 * configured and WeChat is installed before handing link shares to WXShareActivity with a scene
 * flag of "0" or "1". The picture paths run the same checks, then load the thumb URL with Glide in
 * actionStart, resize it and pass it to WXsharePic, which builds the WXMediaMessage and sends it
 * through the WeiXinSDKManager API. openPicShare also routes choices 2 to 4 to the hosting
 * BaseActivity's social share helper.
 */
package com.pingan.hrx.share.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.socialshare.callback.SocialShareCallback;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.widget.HrxAllShareDialog;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.share.wxshare.WXShareActivity;
import com.pingan.hrx.share.wxshare.WeiXinSDKManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thirdlib.config.ConfigManager;

/**
 * Keeps no shared state beyond the dialog just shown; each public method builds its own IWXAPI
 * from the configured app id and registers it before use.
 */
public class WXShareHelper {
    private static WXShareHelper mInstance;
    /**
     * Builds a new helper on every call and overwrites mInstance, so two callers never share an
     * instance or its hrxCustomDialog field.
     */
    public static WXShareHelper getInstance() {
        mInstance = new WXShareHelper();
        return mInstance;
    }
    /**
     * Holds the dialog built by either openShare overload; it is replaced on each call and only
     * used within that call.
     */
    private HrxCustomDialog hrxCustomDialog;

    private WXShareHelper() {

    }


    /**
     * Shows the three-row share dialog. showmessage wins over showbrower: with both true the third
     * row is SMS, with only showbrower it opens LinkURL in a browser, and with neither the row is
     * hidden so only friend and moment remain.
     */
    public void openShare(final Context context, final boolean showmessage, final boolean showbrower, final int sharetype, final String LinkURL, final String Title, final String Description, final String thumb, final String mediaTagName, final String activityCode) {
        LogUtils.i("WXSHARE:", sharetype + " , "+ LinkURL + " , "+ Title + " , "+ Description + " , "+ thumb + " , "+ mediaTagName + " , "+ activityCode + " ");
        // The api is created here but only queried later inside the click listener, which captures
        // it; the listener's app id check reads the config again at click time.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, ConfigManager.getInstancs().getWxAppId());
        api.registerApp(ConfigManager.getInstancs().getWxAppId());

        // Order matters: the listener maps arrs[0] to chat, arrs[1] to timeline and arrs[2] to the
        // SMS or browser row, and the same array is passed to the dialog.
        final int[] arrs = {R.id.ll_shart_to_firend, R.id.ll_shart_to_moment, R.id.ll_shart_to_message};
        hrxCustomDialog = new HrxCustomDialog(context, R.layout.dialog_sharewx_laoyout, Gravity.BOTTOM, arrs);
        hrxCustomDialog.show();
        // These rows are looked up in the shown dialog; the third row's icon and label are swapped
        // to match whichever action it will perform.
        LinearLayout ll_shart_to_message = (LinearLayout)hrxCustomDialog.findViewById(R.id.ll_shart_to_message);
        ImageView iv_share_icon = (ImageView)hrxCustomDialog.findViewById(R.id.iv_share_icon);
        TextView tv_share_name = (TextView)hrxCustomDialog.findViewById(R.id.tv_share_name);
        if(showmessage){
            //分享短信
            ll_shart_to_message.setVisibility(View.VISIBLE);
            iv_share_icon.setImageResource(R.mipmap.share_message);
            tv_share_name.setText(R.string.commons_short_msg);
        }else{
            if(showbrower){
                //打开浏览器
                ll_shart_to_message.setVisibility(View.VISIBLE);
                iv_share_icon.setImageResource(R.mipmap.open_in_browser);
                tv_share_name.setText("在浏览器中打开");
            }else{
                ll_shart_to_message.setVisibility(View.GONE);
            }
        }

        hrxCustomDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(HrxCustomDialog dialog, View v) throws Exception {
                int id = v.getId();
                // Both WeChat rows repeat the same two guards: an empty app id shows the
                // unsupported toast using the current activity's string, and a missing WeChat app
                // shows an install toast; either returns without starting WXShareActivity.
                if (id == arrs[0]) {
                    if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
                        ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (!api.isWXAppInstalled()) {
                        ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The last argument is "0" here and "1" for the moment row, not the caller's
                    // activityCode; WXShareActivity receives it in that slot.
                    WXShareActivity.actionStart(context,sharetype,LinkURL,Title,Description,thumb,mediaTagName,"0");
                } else if (id == arrs[1]) {
                    if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
                        ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (!api.isWXAppInstalled()) {
                        ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
                        return;
                    }
                    WXShareActivity.actionStart(context,sharetype,LinkURL,Title,Description,thumb,mediaTagName,"1");
                } else if (id == arrs[2]) {
                    // The third row rechecks the same flags that were used to build it, so the
                    // action always matches the label shown.
                    if(showmessage){
                        //分享短信
                        Uri smsToUri = Uri.parse("smsto:");
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
                        // Description becomes the message body; the request code is 1002 and
                        // context is cast to Activity, so this row only works when the dialog was
                        // opened from an Activity.
                        sendIntent.putExtra("sms_body", Description);
                        sendIntent.setType("vnd.android-dir/mms-sms");
                        ((Activity)context).startActivityForResult(sendIntent, 1002);
                    }else{
                        if(showbrower){
                            //打开浏览器
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(LinkURL));
                            //查看是否安装了浏览器，只有安装了浏览器才可以跳转
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                ComponentName componentName = intent.resolveActivity(context.getPackageManager());
                                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                            } else {
                                ToastManager.show_center("您还未安装浏览器", Toast.LENGTH_SHORT);
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Two-row variant with only chat and timeline; it uses the dialog_sharewx layout and the same
     * guards, so arrs must stay in that order.
     */
    public void openShare(final Context context,final int sharetype,final String LinkURL, final String Title, final String Description, final String thumb,final String mediaTagName,final String activityCode) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, ConfigManager.getInstancs().getWxAppId());
        api.registerApp(ConfigManager.getInstancs().getWxAppId());
        final int[] arrs = {R.id.ll_shart_to_firend, R.id.ll_shart_to_moment};
        hrxCustomDialog = new HrxCustomDialog(context, R.layout.dialog_sharewx, Gravity.BOTTOM, arrs);
        hrxCustomDialog.show();
        hrxCustomDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(HrxCustomDialog dialog, View v) throws Exception {
                int id = v.getId();
                if (id == arrs[0]) {
                    if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
                        ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (!api.isWXAppInstalled()) {
                        ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
                        return;
                    }
                    WXShareActivity.actionStart(context,sharetype,LinkURL,Title,Description,thumb,mediaTagName,"0");
                } else if (id == arrs[1]) {
                    if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
                        ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (!api.isWXAppInstalled()) {
                        ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
                        return;
                    }
                    WXShareActivity.actionStart(context,sharetype,LinkURL,Title,Description,thumb,mediaTagName,"1");
                }
            }
        });
    }
    /**
     * Skips the dialog: runs the guards at once and starts WXShareActivity, forwarding mshareImg
     * in the slot that openShare fills with "0" or "1".
     */
    public void openPicShare2(final Context context,final int sharetype,final String LinkURL, final String Title, final String Description, final String thumb,final String mediaTagName,final String activityCode,final String mshareImg) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, ConfigManager.getInstancs().getWxAppId());
        api.registerApp(ConfigManager.getInstancs().getWxAppId());

        if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
            ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
            return;
        }
        if (!api.isWXAppInstalled()) {
            ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
            return;
        }
        WXShareActivity.actionStart(context,sharetype,LinkURL,Title,Description,thumb,mediaTagName,mshareImg);

    }

    /**
     * Compared only by equality in actionStart: Page_From_JSNative keeps the loaded image at full
     * size, while any other value, such as Page_From_Unknown, allows the 100x100 downscale.
     */
    public static final int Page_From_JSNative = 770;
    public static final int Page_From_Unknown = 495;


    /**
     * mIsShared selects the scene: 0 sends to chat (isTimelineCb false), 1 to the timeline (true);
     * any other value returns with no toast and no share. Page_From is passed to actionStart
     * unchanged.
     */
    public void openPicShare3(final Context context, final int sharetype, final String LinkURL, final String Title, final String Description, final String thumb, final String mediaTagName, final String activityCode, int mIsShared, final int Page_From) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, ConfigManager.getInstancs().getWxAppId());
        api.registerApp(ConfigManager.getInstancs().getWxAppId());
        if(mIsShared==0) {
            if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
                ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
                return;
            }
            if (!api.isWXAppInstalled()) {
                ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
                return;
            }
            // thumb is the image URL to load; LinkURL later decides in WXsharePic whether a
            // webpage or the bitmap itself is sent.
            actionStart(context, thumb,false,LinkURL,Page_From);
        }else if(mIsShared==1){
            if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
                ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
                return;
            }
            if (!api.isWXAppInstalled()) {
                ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
                return;
            }
            actionStart(context, thumb,true,LinkURL,Page_From);
        }
    }

    /**
     * Shows HrxAllShareDialog built from mshareImg and dispatches on the clicked view's tag, which
     * must be an Integer because it is cast and unboxed; a null or other-typed tag would throw
     * inside the listener.
     */
    public void openPicShare(final Context context,final int sharetype,final String LinkURL, final String Title, final String Description, final String thumb,final String mediaTagName,final String activityCode,final int[] mshareImg) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, ConfigManager.getInstancs().getWxAppId());
        api.registerApp(ConfigManager.getInstancs().getWxAppId());
        HrxAllShareDialog hrxCustomDialog = new HrxAllShareDialog(context,mshareImg);
        hrxCustomDialog.show();
        hrxCustomDialog.setOnMyItemClickListener(new HrxAllShareDialog.OnMyItemClickListener() {


            @Override
            public void OnMyItemClick(HrxAllShareDialog dialog, View v) throws Exception {
                int mIsShared = (int) v.getTag();
                // Tags 0 and 1 mirror openPicShare3 with Page_From_Unknown, so a loaded image
                // larger than 100 on both sides is scaled to 100x100 before sending.
                if(mIsShared==0) {
                    if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
                        ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (!api.isWXAppInstalled()) {
                        ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
                        return;
                    }
                    WXShareHelper.this.actionStart(context, thumb,false,LinkURL,Page_From_Unknown);
                }else if(mIsShared==1){
                    if (TextUtils.isEmpty(ConfigManager.getInstancs().getWxAppId())) {
                        ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_share_nosupport_wechat), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (!api.isWXAppInstalled()) {
                        ToastManager.show_center("您还没有安装微信", Toast.LENGTH_SHORT);
                        return;
                    }
                    WXShareHelper.this.actionStart(context, thumb,true,LinkURL,Page_From_Unknown);
                }else if(mIsShared==2){
                    // Tags 2, 3 and 4 leave WeChat: context must be a BaseActivity,
                    // initSocialShare must run before socialInitHelper is used, and the tag's
                    // number is passed as a string alongside thumb; success only logs, while
                    // failure logs and toasts the error.
                    BaseActivity baseActivity = (BaseActivity) context;
                    baseActivity.initSocialShare();
                    baseActivity.socialInitHelper.socialShare(baseActivity,"1" ,"", "", "",thumb,"2", new SocialShareCallback() {
                        @Override
                        public void shareSuccess(int shareway) {
                            LogUtils.i("分享成功" + shareway);
                        }

                        @Override
                        public void socialError(String error) {
                            LogUtils.i("分享失败" + error);
                            ToastManager.showToast("分享失败:"+error);
                        }
                    });
                }else if(mIsShared==3){
                    BaseActivity baseActivity = (BaseActivity) context;
                    baseActivity.initSocialShare();
                    baseActivity.socialInitHelper.socialShare(baseActivity,"1" ,"", "", "",thumb,"3", new SocialShareCallback() {
                        @Override
                        public void shareSuccess(int shareway) {
                            LogUtils.i("分享成功" + shareway);
                        }

                        @Override
                        public void socialError(String error) {
                            LogUtils.i("分享失败" + error);
                            ToastManager.showToast("分享失败:"+error);
                        }
                    });
                }else if(mIsShared==4){
                    BaseActivity baseActivity = (BaseActivity) context;
                    baseActivity.initSocialShare();
                    baseActivity.socialInitHelper.socialShare(baseActivity,"1" ,"", "", "",thumb,"4", new SocialShareCallback() {
                        @Override
                        public void shareSuccess(int shareway) {
                            LogUtils.i("分享成功" + shareway);
                        }

                        @Override
                        public void socialError(String error) {
                            LogUtils.i("分享失败" + error);
                            ToastManager.showToast("分享失败:"+error);
                        }
                    });
                }

            }
        });
    }


    /**
     * Loads thumb asynchronously with Glide as a Bitmap and continues in the callbacks, so the
     * share happens after this method returns.
     */
    private void actionStart(final Context context, final String thumb, final boolean isTimelineCb, final String linkURL, final int Page_From) {
        Glide.with(context)
                .load(thumb)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap loadedImage, GlideAnimation<? super Bitmap> glideAnimation) {
                        Bitmap image ;
                        // Example: from JSNative an 800x600 image is copied at full size;
                        // otherwise 800x600 becomes 100x100 (aspect ratio not kept), while 300x80
                        // or 100x100 passes through untouched because both sides must exceed 100.
                        if(Page_From==Page_From_JSNative){
                            image = Bitmap.createBitmap(loadedImage);
                        }else{
                            if(loadedImage.getHeight()> 100 && loadedImage.getWidth()> 100) {
                                image = Bitmap.createScaledBitmap(loadedImage, 100, 100, true);
                            }else{
                                image = loadedImage ;
                            }
                        }

                        // localPath is always empty here, so WXsharePic sends the bitmap unless
                        // linkURL is non-empty.
                        WXsharePic(context,isTimelineCb,image,"",linkURL);
                    }
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The failed load is not retried and no share request is sent; the user
                        // only sees the toast.
                        super.onLoadFailed(e, errorDrawable);
                        ToastManager.show_center("分享图片失败",Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Builds and sends one WeChat request. A non-empty linkURL wins and makes a webpage message;
     * otherwise a non-empty localPath makes an image from that file, or else the bitmap itself is
     * the image.
     */
    public void WXsharePic(Context context,final boolean scene, Bitmap bitmap,String localPath,String linkURL){
        IWXAPI wxApi = WeiXinSDKManager.getInstance().getWxApi(context);
        WXMediaMessage msg = null;
        if(!TextUtils.isEmpty(linkURL)){
            //用链接分享，将图片分享到链接
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = linkURL;
            msg = new WXMediaMessage(wxWebpageObject);
        }else{
            WXImageObject imageObject ;
            if(!TextUtils.isEmpty(localPath)){
                //用本地图片分享
                imageObject = new WXImageObject();
                imageObject.setImagePath(localPath);
            }else{
                //直接用Bitmap分享图片
                imageObject = new WXImageObject(bitmap);
            }
            msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
        }

        //thumbData作为分享图片的缩略图的字段被保留下来
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bmp = WXShareActivity.drawableBitmapOnWhiteBg(context, bmp);
        msg.thumbData = WXShareActivity.bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "img" followed by the current time in milliseconds, so two sends
        // within the same millisecond get the same id.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // true sends to the timeline and false to a one-to-one chat; callers pass their
        // isTimelineCb flag here.
        req.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }
    /**
     * A null type yields only the millisecond timestamp; "img" yields "img" followed by that
     * timestamp.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
