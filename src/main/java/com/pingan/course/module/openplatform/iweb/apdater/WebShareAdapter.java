/*
 * Bridges share requests from a web page to the app's native share UI and reports the results
 * back. share builds a ShareParam and then either opens the share dialog or shares straight to one
 * channel through a lazily created ShareBridgeImpl. The caller's callback is parked in
 * mShareCallback and settled later, when a ShareEvent arrives on the main thread through EventBus.
 * Other entry points generate bank, pet or award pictures, or turn the title bar image into a
 * share button. The constructor registers with EventBus, so destroy must be called to unregister
 * and drop the Activity; after that, every entry point that checks mActivity returns early.
 */
package com.pingan.course.module.openplatform.iweb.apdater;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.pingan.base.bridge.IHostShare;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.ShareEvent;
import com.pingan.common.core.bean.StartShareEvent;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.auth.AuthController;
import com.pingan.course.module.downgrade.controller.DowngradeController;
import com.pingan.course.module.life.activity.support.ShareAwardPicHelper;
import com.pingan.course.module.life.activity.support.SharePicHelper;
import com.pingan.course.module.life.activity.support.pet.PetHelper;
import com.pingan.course.module.openplatform.business.IShare;
import com.pingan.course.module.openplatform.iweb.WebViewRepository;
import com.pingan.course.module.openplatform.iweb.listener.WebBehaviorListener;
import com.pingan.course.module.openplatform.view.share.ShareImageHelper;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;
import com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl;
import com.pingan.xueyuan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebShareAdapter implements IShare, IHostShare.ShareListener {

    private static final String TAG = "WebShareAdapter";
    private Activity mActivity;

    private final WebBehaviorListener mWebBehaviorListener;

    private final WebViewParam mWebViewParam;
    private final IXJLWebView mWebView;

    /**
     * Set when a share starts from a page whose URL contains cardExchangePage; resume consumes it
     * once to notify the page.
     */
    private boolean isFromSharePage = false;
    /**
     * Pending callback of the latest share call. A newer share replaces it, and it is cleared
     * after one result, so a caller hears back at most once.
     */
    private OnShareCallBack mShareCallback;
    private ShareBridgeImpl mShareViewHelper;
    /**
     * Business code of the latest share call. "1" routes StartShareEvent to the callback; anything
     * else, including null before any share, takes the page-URL path.
     */
    private String currentShareBusiness;


    public WebShareAdapter(Activity activity, WebBehaviorListener webBehaviorListener,
        WebViewParam webViewParam, IXJLWebView webView) {
        this.mActivity = activity;
        this.mWebBehaviorListener = webBehaviorListener;
        this.mWebViewParam = webViewParam;
        this.mWebView = webView;
        // Pairs with unregister in destroy; without destroy the bus keeps this adapter, and so its
        // Activity, reachable.
        EventBus.getDefault().register(this);
    }

    @Override
    public void share(final String shareBusiness, final ShareType shareType, String[] shareTypes, final String url,
        final String title, final String desc, final String thumbUrl, OnShareCallBack callback) {
        // && binds tighter than ||, so this fails with code -100 when IM sharing is requested
        // under downgrade, or whenever the Activity is gone, whatever the share type.
        if (DowngradeController.getInstance().isNeedDowngrade() && shareType == ShareType.IM
            || mActivity == null) {
            if (callback != null) {
                callback.OnFailure(-100, "down grade!");
            }
            return;
        }
        // Stored before the channel checks so that the IM-disabled branch and later ShareEvents
        // can reach it.
        mShareCallback = callback;

        currentShareBusiness = shareBusiness;

        ShareParam param = new ShareParam();
        // Business "2" selects the PANORAMA type; every other value, null included, uses INFO.
        if ("2".equals(shareBusiness)) {
            param.setType(ShareParam.ShareType.PANORAMA);
        } else {
            param.setType(ShareParam.ShareType.INFO);
        }
        param.setUrl(url);
        param.setThumbUrl(thumbUrl);
        param.setTitle(title);
        param.setDesc(desc);
        param.setShareTypes(shareTypes);
        // With no explicit channel the user picks one in the dialog; otherwise the share goes
        // straight to shareToSNS.
        if (shareType == null) {
            getShareViewHelper().showShareDialog(param);
        } else {
            switch (shareType) {
                // WEIXIN_FRIEND maps to the timeline way and WEIXIN to the friend way; other types
                // leave the way unset before shareToSNS.
                case WEIXIN_FRIEND:
                    param.setWay(ShareParam.ShareWay.WEIXIN_TIMELINE);
                    break;
                case WEIXIN:
                    param.setWay(ShareParam.ShareWay.WEIXIN_FRIEND);
                    break;
                case IM:
                    // If IM is not enabled, the user gets a toast and the callback fails with 888
                    // at once. It is then cleared so that no later ShareEvent reports again.
                    if (AuthController.getInstance().isImEnable()) {
                        param.setWay(ShareParam.ShareWay.IM);
                    } else {
                        ToastN.show(mActivity, StringUtils.getString(R.string.zn_share_unopen_im_service),
                            Toast.LENGTH_SHORT);
                        if (mShareCallback != null) {
                            mShareCallback.OnFailure(888, StringUtils.getString(R.string.wx_share_fail));
                            mShareCallback = null;
                        }
                        return;
                    }
                    break;
                default:
                    break;
            }
            getShareViewHelper().shareToSNS(param);
        }
    }

    @Override
    public void bankDataShare(final String url, final JsonObject banksGroupResp) {
        XJLLog.i(TAG, "bankDataShare url " + url);
        // Loading is shown before the Activity check, and it is cancelled in both onNext and
        // onError of the image job.
        if (mWebBehaviorListener != null) {
            mWebBehaviorListener.addLoading();
        }
        if (mActivity == null) {
            return;
        }
        // The bank image is generated asynchronously. On success it is shown in a
        // BANK_YEARLY_SHARE dialog obtained from ShareBridgeImpl.getShare rather than the cached
        // helper; on error a share-failed toast appears.
        XJLApiExecutor.execute(ShareImageHelper.generateBankShareImage(mActivity, url, banksGroupResp),
            new XJLApiSubscriber<Bitmap>() {
                @Override
                public void onNext(Bitmap bmp) {
                    if (mWebBehaviorListener != null) {
                        mWebBehaviorListener.cancelLoading();
                    }
                    ShareParam param = new ShareParam();
                    param.setType(ShareParam.ShareType.BANK_YEARLY_SHARE);
                    param.setBmp(bmp);
                    ShareBridgeImpl.getShare(mActivity).showShareDialog(param);
                }

                @Override
                public void onError(Throwable e) {
                    if (mWebBehaviorListener != null) {
                        mWebBehaviorListener.cancelLoading();
                    }
                    ToastN.show(mActivity, R.string.wx_share_fail, Toast.LENGTH_SHORT);
                }
            }, mActivity);
    }

    @Override
    public void generateSharePic(final int petId, final String petName) {
        if (mActivity == null) {
            return;
        }
        new PetHelper(mActivity).showPetSharePic(petId, petName, "", false, null, null);
    }

    @Override
    public void sharePic(final ShareType shareType, int appAccountId, String petName, String rewardId, boolean isPet,
        OnShareCallBack callback) {
        if (mActivity == null) {
            return;
        }
        // The callback goes to SharePicHelper directly; mShareCallback and ShareEvent play no part
        // here.
        new SharePicHelper(mActivity).sharePetPic(shareType, appAccountId, petName, rewardId, isPet, callback);
    }


    @Override
    public void shareAwardPic(int awardId, String rewardSql, OnShareCallBack callback) {
        if (mActivity == null) {
            return;
        }
        mShareCallback = callback;
        new ShareAwardPicHelper(mActivity).sharePic(awardId, rewardSql);
    }

    @Override
    public void shareShow(String type, final String url, String thumbUrl, String title,
        String desc, String isHiddenOptionMenu, OnShareOptionCallBack shareOptionCallBack) {
        if (mActivity == null) {
            return;
        }
        // Both title views are looked up by name from the web view. If either is missing, nothing
        // changes, and the text button is not even hidden.
        View titleRightButton = WebViewRepository.getView(mWebView, "titleRightButton");
        View titleRightImageView = WebViewRepository.getView(mWebView, "titleRightImageView");
        if (titleRightButton != null && titleRightImageView != null) {
            // The text button always hides; the image button becomes the share entry unless
            // isHiddenOptionMenu is exactly "true".
            titleRightButton.setVisibility(View.GONE);
            if (!"true".equals(isHiddenOptionMenu)) {
                // Values go into the shared mWebViewParam, not the click closure, so a later
                // shareShow call changes what an existing listener shares. The same URL also feeds
                // StartShareEvent's cardExchangePage check.
                mWebViewParam.setThumbUrl(thumbUrl);
                mWebViewParam.setTitle(title);
                mWebViewParam.setDesc(desc);
                mWebViewParam.setUrl(url);
                titleRightImageView.setVisibility(View.VISIBLE);
                titleRightImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareParam param = new ShareParam();
                        param.setUrl(mWebViewParam.getUrl());
                        param.setThumbUrl(mWebViewParam.getThumbUrl());
                        // The thumb URL doubles as the image URL, and the page URL as the original
                        // URL, for the STUDY_MAP_NEW share type.
                        param.setImageUrl(mWebViewParam.getThumbUrl());
                        param.setTitle(mWebViewParam.getTitle());
                        param.setDesc(mWebViewParam.getDesc());
                        param.setId(mWebViewParam.getId());
                        param.setOriUrl(mWebViewParam.getUrl());
                        param.setType(ShareParam.ShareType.STUDY_MAP_NEW);
                        getShareViewHelper().showShareDialog(param);
                    }
                });
            } else {
                titleRightImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Built once on first use with the current Activity and this adapter, then reused by share and
     * the title bar button.
     */
    public ShareBridgeImpl getShareViewHelper() {
        if (mShareViewHelper == null) {
            mShareViewHelper = new ShareBridgeImpl();
            mShareViewHelper.initFirst(mActivity, this, "");
        }
        return mShareViewHelper;
    }

    /**
     * shareBegin and shareEnd show and hide the page's loading indicator; both do nothing without
     * a behavior listener.
     */
    @Override
    public void shareBegin(ShareParam.ShareWay shareWay) {
        if (mWebBehaviorListener != null) {
            mWebBehaviorListener.addLoading();
        }
    }

    @Override
    public void shareEnd() {
        if (mWebBehaviorListener != null) {
            mWebBehaviorListener.cancelLoading();
        }
    }

    @Override
    public void destroy() {
        // After this, the mActivity guards make the share entry points return without doing
        // anything.
        EventBus.getDefault().unregister(this);
        mActivity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartShareEvent event) {
        // Only business "1" forwards the start event, and only when the channel type is non-empty
        // and a callback is pending.
        if ("1".equals(currentShareBusiness)) {
            if (!TextUtils.isEmpty(event.getType()) && mShareCallback != null) {
                mShareCallback.OnStartShare(event.getType());
            }
        } else {
            String url = mWebViewParam.getUrl();
            if (!TextUtils.isEmpty(url)) {
                // For other businesses, starting a share from a cardExchangePage URL sets the flag
                // and runs NewYearShareToast(2) in the page; resume later runs NewYearShareToast()
                // once.
                if (url.contains("cardExchangePage")) {
                    isFromSharePage = true;
                    if (mWebBehaviorListener != null) {
                        mWebBehaviorListener.loadUrl("javascript:NewYearShareToast(2)");
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareEvent event) {
        // Maps the outcome onto the pending callback: SHARED_FAIL gives 999, SHARED_CANCEL gives
        // 888, and SHARED_SUCCESS or any other type counts as success. The callback is then
        // cleared, and events that arrive with no pending callback are ignored.
        if (mShareCallback != null) {
            if (ShareEvent.ShareEventType.SHARED_SUCCESS == event.getType()) {
                mShareCallback.OnSuccess();
            } else if (ShareEvent.ShareEventType.SHARED_FAIL == event.getType()) {
                mShareCallback.OnFailure(999, StringUtils.getString(R.string.wx_share_fail));
            } else if (ShareEvent.ShareEventType.SHARED_CANCEL == event.getType()) {
                mShareCallback.OnFailure(888, StringUtils.getString(R.string.wx_share_cancel));
            } else {
                mShareCallback.OnSuccess();
            }
            mShareCallback = null;
        }
    }

    @Override
    public void resume() {
        // The flag is reset before the JS call so the page is notified once per share, not on
        // every resume.
        if (isFromSharePage) {
            isFromSharePage = false;
            if (mWebBehaviorListener != null) {
                mWebBehaviorListener.loadUrl("javascript:NewYearShareToast()");
            }
        }
    }
}
