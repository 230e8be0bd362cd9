/*
 * Fetches a jump-info record for a public id, shows its image in a given ImageView and, on tap,
 * opens the page that record describes before notifying the caller. One lazily created instance is
 * shared, and every request it starts goes into one CompositeDisposable, which onDestory disposes
 * to cancel requests still in flight. Navigation goes through gotoAdsLink, which turns the record
 * into a DiscoveryElement for the discovery module's page router.
 */
package com.pingan.course.module.startup.activity.support;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pingan.base.XBaseApplication;
import com.pingan.base.module.http.api.startup.queryPageJumpInfo;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.xjl.module.discovery.core.entity.DiscoveryElement;
import com.pingan.xjl.module.discovery.core.entity.DiscoveryElementTransfer;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页启动页动态
 */
public class CommonSplashManager {

    private static CommonSplashManager sInstance = null;
    private static final String TAG = "CommonSplashManager";

    private CommonSplashManager() {

    }

    /**
     * Creation happens under a class lock, so callers racing here still receive a single instance.
     */
    public static CommonSplashManager getInstance() {
        synchronized (SplashManager.class) {
            if (sInstance == null) {
                sInstance = new CommonSplashManager();
            }
        }
        return sInstance;
    }

    /**
     * 轮播公共图跳商品和公共
     * @param info
     * @param context
     */
    public void gotoAdsLink(final queryPageJumpInfo.Entity.JumpInfoBean info, Activity context) {
        // Records without an item type never navigate. When called from the click handler, the
        // caller's listener still runs afterwards.
        if (StringUtils.isEmpty(info.itemType)) {
            return;
        }

        DiscoveryElement element = new DiscoveryElement();
        element.setElementType(info.itemType);
        element.setElementId(info.itemId);
        element.setElementImage(info.itemImg);
        element.setElementTitle(info.itemTitle);
        element.setElementLink(info.itemLink);
        DiscoveryElementTransfer.transferToPage(context, element, "", "");
    }


    public interface OnAdsClickListener {
        void onClick();
    }

    public void downLoadAds(String publicId, final ImageView view, final int defaultRes, final OnAdsClickListener listener, final Activity context) {
        if (StringUtils.isEmpty(publicId)) {
            return;
        }
        XJLApiSubscriber<GenericResp<queryPageJumpInfo.Entity>> subscriber = new XJLApiSubscriber<GenericResp<queryPageJumpInfo.Entity>>() {
            @Override
            public void onNext(GenericResp<queryPageJumpInfo.Entity> entityGenericResp) {
                // Only a successful reply with a body and info changes the view. Any other reply,
                // and any error, leaves the view and its click handling as they were.
                if (entityGenericResp.isSuccess() && entityGenericResp.getBody() != null && entityGenericResp.getBody().info != null) {
                    final queryPageJumpInfo.Entity.JumpInfoBean info = entityGenericResp.getBody().info;
                    // Loading through the application context keeps the image request off the
                    // activity's lifecycle. The defaultRes image shows until the real image
                    // arrives.
                    Glide.with(XBaseApplication.getXJLApplicationContext()).load(info.schoolPageImg).placeholder(defaultRes).into(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //根据跳转页面链接地址跳转
                            gotoAdsLink(info, context);
                            // This runs after navigation has started, and listener must not be
                            // null or the tap throws.
                            listener.onClick();
                        }
                    });

                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        };

        //添加到请求缓存器中，当退出后关闭异步请求，避免内存溢出
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(XJLApiExecutor.globalExecute(new queryPageJumpInfo(publicId).build(),
                subscriber));
    }

    //用于维护所有异步请求执行类
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    /**
     * After dispose, the container is dropped, so a later downLoadAds on this shared instance
     * creates a fresh one and its request runs normally.
     */
    public void onDestory() {
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
