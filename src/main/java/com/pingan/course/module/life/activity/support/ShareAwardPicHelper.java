/*
 * Fetches award or pet data from the server, renders it into a Bitmap inside a Flowable, and opens
 * a picture share dialog that also offers saving. sharePic goes through a SharePrize request, then
 * createBitmap with CommonAwardBitmapFactory. sharePet goes through a PetShare request, then
 * createPetBitmap, where the type picks the renderer. Both requests and both render flows run
 * through XJLApiExecutor with the activity. Both paths end in share(), which registers this helper
 * as the share listener.
 */
package com.pingan.course.module.life.activity.support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.pingan.base.bridge.IHostShare;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.life.activity.support.pet.ImplBitmapFactory;
import com.pingan.course.module.life.activity.support.pet.impl.CommonAwardBitmapFactory;
import com.pingan.course.module.life.activity.support.pet.impl.PetCardBitmapFactory;
import com.pingan.course.module.life.activity.support.pet.impl.PetGrowthBitmapFactory;
import com.pingan.course.module.life.activity.support.pet.impl.PetMetarialBitmapFactory;
import com.pingan.course.module.life.activity.support.pet.impl.PetScoreBitmapFactory;
import com.pingan.course.module.life.core.http.PetShare;
import com.pingan.course.module.life.core.http.SharePrize;
import com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl;
import com.pingan.xueyuan.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class ShareAwardPicHelper implements IHostShare.ShareListener {
    private final static String TAG = "common_share";
    /**
     * Used for request execution, toasts, bitmap rendering and the share dialog.
     */
    private final Activity mActivity;

    public ShareAwardPicHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * 分享
     */
    public void sharePic(int type, String id) {
        // id and type go to SharePrize in that order; a successful body continues to createBitmap.
        XJLApiExecutor.execute(
                new SharePrize(id,type).build(),
                new XJLApiSubscriber<GenericResp<SharePrize.Entity>>() {
                    @Override
                    public void onNext(GenericResp<SharePrize.Entity> response) {
                        XJLLog.i(TAG, "后台 -- sharePrize: code = " + response.getCode() +
                                ", message = " + response.getMessage());

                        // Only a successful reply with a non-null body proceeds; any other reply
                        // shows the server message as a toast.
                        if (response != null && response.getBody() != null && response.isSuccess()) {
                            XJLLog.i(TAG, "后台 -- sharePrize: body = " + response.getBody().toString());
                            createBitmap(response.getBody());
                        } else {
                            ToastN.show(mActivity, response.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request toasts the throwable's message and logs the failure.
                        ToastN.show(mActivity, t.getMessage(), Toast.LENGTH_SHORT);
                        XJLLog.i(TAG, "获取到了生成分享图的信息失败");
                    }
                },
                mActivity);
    }

    /**
     * Only id is sent to the server; type is used locally to choose the renderer. Unlike sharePic,
     * failures show no toast: unsuccessful replies are dropped and errors are only logged.
     */
    public void sharePet(int type, String id) {
        XJLApiExecutor.execute(
                new PetShare(id).build(),
                new XJLApiSubscriber<GenericResp<PetShare.Entity>>() {
                    @Override
                    public void onNext(GenericResp<PetShare.Entity> response) {
                        if (response != null && response.getBody() != null && response.isSuccess()) {
                            createPetBitmap(response.getBody(), type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        XJLLog.i("pet_bitmap", "获取到了生成分享图的信息失败");
                    }
                },
                mActivity);
    }

    /**
     * 生成bitmap
     */
    private void createPetBitmap(PetShare.Entity body, int type) {
        XJLApiExecutor.execute(generateShareImageFlow(body, type),
                new XJLApiSubscriber<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {

                        // A null bitmap ends the flow without sharing.
                        if (bitmap == null) {
                            return;
                        }
                        XJLLog.i("pet_bitmap", "成功生成分享图");
                        share(bitmap);
                    }

                    @Override
                    public void onError(Throwable t) {
                        XJLLog.i("pet_bitmap", "成功生成分享图失败了");
                        t.printStackTrace();
                    }
                },
                mActivity
        );
    }

    /**
     * Rendering happens on subscription. Any Throwable from the factory lookup or from
     * generateBitmap goes to onError, which createPetBitmap only logs.
     */
    private Flowable<Bitmap> generateShareImageFlow(final PetShare.Entity data, final int type) {
        return Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> emitter) {
                try {
                    emitter.onNext(getBitmapFactory(type).generateBitmap(mActivity, data));
                } catch (Throwable throwable) {
                    emitter.onError(throwable);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Maps 1 to material, 2 to score, 3 to the card and 4 to the growth book, creating a new
     * factory each call; any other value returns null.
     */
    private ImplBitmapFactory<PetShare.Entity> getBitmapFactory(int type) {
        switch (type) {
            case 1:
                // 材料
                return new PetMetarialBitmapFactory();
            case 2:
                // 成绩
                return new PetScoreBitmapFactory();
            case 3:
                // 亲情卡
                return new PetCardBitmapFactory();
            case 4:
                // 成长手册
                return new PetGrowthBitmapFactory();
        }
        return null;
    }

    private void createBitmap(SharePrize.Entity body) {
        XJLApiExecutor.execute(generateShareImageFlow(body),
                new XJLApiSubscriber<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {

                        if (bitmap == null) {
                            return;
                        }
                        XJLLog.i(TAG, "成功生成分享图");
                        share(bitmap);
                    }

                    @Override
                    public void onError(Throwable t) {
                        XJLLog.i(TAG, "成功生成分享图失败了");

                        t.printStackTrace();
                    }
                },
                mActivity
        );
    }

    /**
     * The share type is SHARE_PIC with the save-picture flag set, and this helper is passed as
     * listener so the begin and end callbacks below receive events.
     */
    private void share(Bitmap bitmap) {
        ShareParam param = new ShareParam();
        param.setType(ShareParam.ShareType.SHARE_PIC);
        param.setBmp(bitmap);
        param.setNeedSavePic(true);
        ShareBridgeImpl share = ShareBridgeImpl.getShare(mActivity, this);
        share.showShareDialog(param, R.layout.share_platform_layout);
    }

    /**
     * Same shape as the pet flow but always uses the common award renderer, and it logs the
     * throwable's message before forwarding it.
     */
    private Flowable<Bitmap> generateShareImageFlow(final SharePrize.Entity data) {
        return Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> emitter) {
                try {
                    emitter.onNext(new CommonAwardBitmapFactory().generateBitmap(mActivity, data));
                } catch (Throwable throwable) {
                    XJLLog.i(TAG, throwable.getMessage());
                    emitter.onError(throwable);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * No-op: the helper keeps no share-progress state, so nothing happens when sharing starts or
     * ends.
     */
    @Override
    public void shareBegin(ShareParam.ShareWay way) {

    }

    @Override
    public void shareEnd() {

    }

}
