/*
 * Exposes the WeChat sharing features through the IHrxShareService interface, registered with
 * ARouter under the route path so other modules can look it up without depending on this package.
 * Every share method forwards its arguments unchanged to a freshly built WXShareHelper, except
 * actionStart, which goes straight to WXShareActivity and skips the helper's app-id and install
 * checks. Install status and teardown go to the WeiXinSDKManager singleton.
 */
package com.pingan.hrx.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.arouter.share.IHrxShareService;
import com.pingan.hrx.share.helper.WXShareHelper;
import com.pingan.hrx.share.wxshare.WXShareActivity;
import com.pingan.hrx.share.wxshare.WeiXinSDKManager;

@Route(path = "/hrxShare/HrxShareManagerService")
public class HrxShareManagerService implements IHrxShareService {


    @Override
    public void openShare(Context context,boolean showmessage,boolean showbrower,int sharetype,String LinkURL, String Title, String Description, String thumb,String mediaTagName,String activityCode) {
        WXShareHelper.getInstance().openShare(context,showmessage,showbrower,sharetype,LinkURL,Title,Description,thumb,mediaTagName,activityCode);
    }

    @Override
    public void openShare(Context context, int sharetype,String LinkURL, String Title, String Description, String thumb,String mediaTagName,String activityCode) {
        WXShareHelper.getInstance().openShare(context,sharetype,LinkURL,Title,Description,thumb,mediaTagName,activityCode);
    }

    @Override
    public void openPicShare2(Context context, int sharetype, String LinkURL, String Title, String Description, String thumb, String mediaTagName, String fragment, String activityCode) {
        // The helper's parameter order differs here: fragment lands in its activityCode slot and
        // activityCode lands in its mshareImg slot, which is the value forwarded to
        // WXShareActivity.
        WXShareHelper.getInstance().openPicShare2(context, sharetype, LinkURL, Title, Description, thumb, mediaTagName, fragment, activityCode);
    }

    @Override
    public void openPicShareJSNative(Context context, int sharetype, String LinkURL, String Title, String Description, String thumb, String mediaTagName, String activityCode, int mIsShared) {
        // Passing Page_From_JSNative keeps the loaded image at full size instead of cutting it
        // down to 100x100; mIsShared picks chat (0) or timeline (1), and any other value does
        // nothing.
        WXShareHelper.getInstance().openPicShare3(context, sharetype, LinkURL, Title, Description, thumb, mediaTagName, activityCode, mIsShared, WXShareHelper.Page_From_JSNative);
    }

    @Override
    public void openPicShare(Context context,int sharetype, String LinkURL, String Title, String Description, String thumb,String mediaTagName,String activityCode,int[] mshareImg) {
        WXShareHelper.getInstance().openPicShare(context,sharetype,LinkURL,Title,Description,thumb,mediaTagName,activityCode,mshareImg);
    }

    @Override
    public void init(Context context) {
        // Only logs; no state is set up here, so the share calls do not depend on init having run
        // first.
        Log.i("HRXShare", "HrxShareManagerService init");
    }

    @Override
    public boolean isWXAppInstalled(Context mContext) {
        return WeiXinSDKManager.getInstance().isWXAppInstalled(mContext);
    }

    @Override
    public void release() {
        WeiXinSDKManager.getInstance().release();
    }

    @Override
    public void actionStart(Context context, int sharetype, String linkURL, String title, String description, String thumb,String mediaTagName,String activityCode) {
        WXShareActivity.actionStart(context,sharetype,linkURL,title,description,thumb,mediaTagName,activityCode);
    }

    @Override
    public void WXsharePic(Context context,final boolean isTimelineCb, Bitmap bitmap, String url,String thumbImgUrl) {
    }

}
