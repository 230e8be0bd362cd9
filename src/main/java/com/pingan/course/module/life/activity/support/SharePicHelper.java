/*
 * Makes a pet picture with PetHelper.makePicture, passing no QR text. Once the picture arrives, it
 * hands it to the share bridge as a picture share and registers this object on the default
 * EventBus to hear the outcome. The callback waits in a field between the call and the event.
 * onEventMainThread turns the final ShareEvent into OnSuccess or OnFailure, and a picture that
 * could not be made reports OnFailure(-1) directly. The callback is nulled after use, so it hears
 * at most one outcome.
 */
package com.pingan.course.module.life.activity.support;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.ShareEvent;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.life.activity.support.pet.PetHelper;
import com.pingan.course.module.openplatform.business.IShare;
import com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shares a pet's picture (the card picture a page names, or the picture of the pet's state for the
 * type) straight to one channel, saving it in the album first when asked; the callback hears how
 * the share went.
 */
public class SharePicHelper {
    private final Activity mActivity;
    private IShare.OnShareCallBack mCallback;

    public SharePicHelper(Activity activity) {
        mActivity = activity;
    }

    public void sharePetPic(final IShare.ShareType shareType, int type, String id, String cardUrl,
                            final boolean needSave, IShare.OnShareCallBack callback) {
        // A second call before the first share ends replaces the callback, so only the newer
        // caller hears a result.
        mCallback = callback;
        XJLApiExecutor.execute(new PetHelper(mActivity).makePicture(type, id, cardUrl, null),
                new XJLApiSubscriber<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        ShareParam param = new ShareParam();
                        param.setType(ShareParam.ShareType.SHARE_PIC);
                        param.setBmp(bitmap);
                        param.setNeedSavePic(needSave);
                        // WEIXIN_FRIEND shares to WEIXIN_TIMELINE, IM shares to IM, and any other
                        // type shares to WEIXIN_FRIEND.
                        param.setWay(shareType == IShare.ShareType.WEIXIN_FRIEND ? ShareParam.ShareWay.WEIXIN_TIMELINE
                                : shareType == IShare.ShareType.IM ? ShareParam.ShareWay.IM : ShareParam.ShareWay.WEIXIN_FRIEND);
                        // EventBus rejects registering the same subscriber twice, hence the check.
                        // Registering before shareToSNS keeps the result event from being missed.
                        if (!EventBus.getDefault().isRegistered(SharePicHelper.this)) {
                            EventBus.getDefault().register(SharePicHelper.this);
                        }
                        ShareBridgeImpl.getShare(mActivity).shareToSNS(param);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallback != null) {
                            mCallback.OnFailure(-1, e.getMessage());
                            mCallback = null;
                        }
                    }
                }, mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareEvent event) {
        ShareEvent.ShareEventType type = event.getType();
        // These are intermediate events, so the helper stays registered and keeps waiting for a
        // final one.
        if (type == ShareEvent.ShareEventType.SHARE_ACTION || type == ShareEvent.ShareEventType.SHARE_PUSH) {
            return;
        }
        EventBus.getDefault().unregister(this);
        if (mCallback == null) {
            return;
        }
        if (type == ShareEvent.ShareEventType.SHARED_FAIL) {
            // The codes are 999 for a failed share, 888 for a cancelled one (the IM cancel
            // included) and -1 for a picture that could not be made.
            mCallback.OnFailure(999, "share failed");
        } else if (type == ShareEvent.ShareEventType.SHARED_CANCEL || type == ShareEvent.ShareEventType.SHARE_IM_CANCEL) {
            mCallback.OnFailure(888, "share cancelled");
        } else {
            mCallback.OnSuccess();
        }
        mCallback = null;
    }
}
