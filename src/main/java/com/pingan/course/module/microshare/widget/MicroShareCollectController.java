/*
 * Provides a shared singleton that adds a resource to favourites or removes it through
 * FavoriteComponentImpl, then reports the outcome to one registered IMicroShareCollect callback.
 * microCollect chooses save or delete from isSingle. Both response consumers return early once the
 * fragment's activity is destroyed. The callback falls back to EmptyCollect, which only logs, so
 * getiMicroShareCollect never returns null. syncCollect sends a separate sync request through
 * MicroShareCollectApi and reports to the same callback.
 */
package com.pingan.course.module.microshare.widget;

import android.app.Activity;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceDeleteRequestEvent;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceSaveRequestEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceDeleteResponseEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceSaveResponseEvent;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareCollectApi;
import com.pingan.course.module.microshare.video.interfaces.IMicroShareCollect;
import com.pingan.module.favorite.FavoriteComponentImpl;

/**
 * 描述：分享视屏共用的收藏功能
 */
public class MicroShareCollectController {

    public static final String TAG = "MicroShareCollectController";
    private static volatile MicroShareCollectController instance = null;
    /**
     * Single callback shared by every caller of the singleton; each setiMicroShareCollect replaces
     * the previous one, so the last caller to register receives all results.
     */
    private IMicroShareCollect iMicroShareCollect;

    /**
     * The second null check inside the lock stops a thread that was waiting on the lock from
     * creating another instance after the first one has been built.
     */
    public static MicroShareCollectController getInstance() {
        if (instance == null) {
            synchronized (MicroShareCollectController.class) {
                if (instance == null) {
                    instance = new MicroShareCollectController();
                }
            }
        }
        return instance;
    }

    public MicroShareCollectController() {

    }

    /**
     * Lazily installs the logging fallback, so response handlers can call back without checking
     * for null.
     */
    public IMicroShareCollect getiMicroShareCollect() {
        if (iMicroShareCollect == null) {
            iMicroShareCollect = new EmptyCollect();
        }
        return iMicroShareCollect;
    }

    public void setiMicroShareCollect(IMicroShareCollect iMicroShareCollect) {
        this.iMicroShareCollect = iMicroShareCollect;
    }

    /**
     * 收藏逻辑的控制
     */
    public void microCollect(int collectStatus, boolean isSingle, String resourceId, String resourceAuthor, String resourceImage, String resourceName, Activity baseActivity, BaseFragment baseFragment) {
        // isSingle chooses the operation: false saves the resource as a favourite and true deletes
        // it. collectStatus does not affect the choice.
        if (!isSingle) {
            FavoriteResourceSaveRequestEvent event = new FavoriteResourceSaveRequestEvent();
            event.resourceId = resourceId;
            event.resourceAuthor = resourceAuthor;
            event.resourceImage = resourceImage;
            event.resourceName = resourceName;
            event.resourceIntroduction = "";
            event.baseActivity = baseActivity;
            // A fixed type code is sent with every save; the introduction is always empty.
            event.resourceType = "7";
            event.consumer = new XJLConsumer<FavoriteResourceSaveResponseEvent>() {
                @Override
                public void accept(FavoriteResourceSaveResponseEvent... favoriteResourceSaveResponseEvents) {
                    // baseFragment is dereferenced here, so it must be non-null whenever a
                    // response arrives.
                    if (baseFragment.checkActivityIsDestroy()) {
                        return;
                    }
                    // Only the first element of the response varargs is read.
                    if (favoriteResourceSaveResponseEvents[0].isSuccess) {
                        XJLLog.i(TAG, "request collection success......");
                        getiMicroShareCollect().onCollectSuccess();
                    } else {
                        getiMicroShareCollect().onCollectFailure();
                        XJLLog.e(TAG, "request collection failure......");
                    }
                }
            };
            // A new FavoriteComponentImpl is created for each request, and the event carries its
            // own activity and consumer.
            new FavoriteComponentImpl().toFavoriteSave(event.baseActivity, event, event.consumer);
        } else {
            FavoriteResourceDeleteRequestEvent event = new FavoriteResourceDeleteRequestEvent();
            event.resourceId = resourceId;
            event.baseActivity = baseActivity;
            event.consumer = new XJLConsumer<FavoriteResourceDeleteResponseEvent>() {
                @Override
                public void accept(FavoriteResourceDeleteResponseEvent... favoriteResourceDeleteResponseEvents) {
                    // Delete responses get the same destroyed-activity guard as saves, so a late
                    // result never reaches a closed screen.
                    if (baseFragment.checkActivityIsDestroy()) {
                        return;
                    }
                    if (favoriteResourceDeleteResponseEvents[0].isSuccess) {
                        getiMicroShareCollect().onDisCollectSuccess();
                    } else {
                        getiMicroShareCollect().onDisCollectFailure();
                    }
                }
            };
            new FavoriteComponentImpl().toFavoriteDelete(event.baseActivity, event, event.consumer);
        }
    }

    private void syncCollect(boolean isNeedSynCollect, String resourceId, int resourceUseType, BaseFragment baseFragment) {
        // The boolean is sent as 1 or 0. A successful response reports onCollectSynSuccess; any
        // error is reported through onCollectSynFail.
        XJLApiExecutor.execute(
                new MicroShareCollectApi(
                        resourceUseType,
                        resourceId,
                        (isNeedSynCollect ? 1 : 0)
                ).build(), new XJLApiSubscriber<GenericResp>() {

                    @Override
                    public void onNext(GenericResp resp) {
                        getiMicroShareCollect().onCollectSynSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getiMicroShareCollect().onCollectSynFail();
                    }
                }, baseFragment.getContext()
        );
    }

    /**
     * 默认的空实现，只打印日志
     */
    public class EmptyCollect implements IMicroShareCollect {

        /**
         * EmptyCollect is an inner class tied to the singleton; every callback only writes an info
         * log tagged with TAG.
         */
        @Override
        public void onCollectSuccess() {
            XJLLog.i(TAG, "EmptyCollect.onCollectSuccess()");
        }

        @Override
        public void onCollectSynSuccess() {
            XJLLog.i(TAG, "EmptyCollect.onCollectSynSuccess()");
        }

        @Override
        public void onCollectSynFail() {
            XJLLog.i(TAG, "EmptyCollect.onCollectSynFail()");
        }

        @Override
        public void onCollectFailure() {
            XJLLog.i(TAG, "EmptyCollect.onCollectFailure()");
        }

        @Override
        public void onDisCollectSuccess() {
            XJLLog.i(TAG, "EmptyCollect.onDisCollectSuccess()");
        }

        @Override
        public void onDisCollectFailure() {
            XJLLog.i(TAG, "EmptyCollect.onDisCollectFailure()");
        }
    }
}
