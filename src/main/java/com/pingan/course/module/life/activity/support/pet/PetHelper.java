/*
 * Turns a pet into a share picture and shows it in a layer over the activity. makePicture picks
 * the source: a non-empty cardUrl is downloaded through Glide and stamped with a QR code.
 * Otherwise the pet's data is fetched with PetShare and rendered by the factory chosen from type.
 * showPetSharePic runs that Flowable through XJLApiExecutor, optionally saves the result and shows
 * it. It calls the OnCloseListener when the layer is dismissed or when the picture fails.
 */
package com.pingan.course.module.life.activity.support.pet;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.life.activity.support.pet.impl.PetCardBitmapFactory;
import com.pingan.course.module.life.activity.support.pet.impl.PetGrowthBitmapFactory;
import com.pingan.course.module.life.activity.support.pet.impl.PetMetarialBitmapFactory;
import com.pingan.course.module.life.activity.support.pet.impl.PetScoreBitmapFactory;
import com.pingan.course.module.life.core.http.PetShare;
import com.pingan.course.utils.ZxingUtil;
import com.pingan.jar.utils.ImageUtil;
import com.pingan.xjl.utils.view.dialog.LayerUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Makes a pet's share picture and shows it over the page: either the card picture a page names
 * (cardUrl, with the QR code of qrcodeStr drawn in its corner) or the picture of pet id's state for
 * type 1 material, 2 score, 3 card, 4 growth book. needSave also puts it in the album. Closing the
 * picture, or a picture that could not be made, tells the OnCloseListener.
 */
public class PetHelper {

    private static final String TAG = "PetHelper";
    /**
     * Side of the square QR code stamped on a card picture, in pixels; the poster factories use
     * their own 260.
     */
    private static final int QR_SIZE = 200;

    public interface OnCloseListener {
        void onClose();
    }

    private final Activity mActivity;

    public PetHelper(Activity activity) {
        mActivity = activity;
    }

    public void showPetSharePic(final int type, String id, final String cardUrl, final boolean needSave,
                                final String qrcodeStr, final OnCloseListener listener) {
        Flowable<Bitmap> picture = makePicture(type, id, cardUrl, qrcodeStr);
        XJLApiExecutor.execute(picture, new XJLApiSubscriber<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                // The picture may arrive after the activity started finishing. In that case no
                // layer is shown and the listener is not called.
                if (mActivity.isFinishing()) {
                    return;
                }
                if (needSave) {
                    ImageUtil.saveImage(bitmap, mActivity);
                }
                LayerUtil.showPetSharePicViewHolder(mActivity, bitmap,
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (listener != null) {
                                    listener.onClose();
                                }
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.i(TAG, "pet picture failed: " + e.getMessage());
                if (listener != null) {
                    listener.onClose();
                }
            }
        }, mActivity);
    }

    /** The picture as showPetSharePic makes it, built when subscribed to. */
    public Flowable<Bitmap> makePicture(final int type, String id, final String cardUrl, final String qrcodeStr) {
        // An empty or null cardUrl falls through to the pet data path; id is only used on that
        // path.
        if (!TextUtils.isEmpty(cardUrl)) {
            // fromCallable defers the download until the Flowable is subscribed. get() blocks
            // until Glide delivers the bitmap or throws, and a throw reaches onError.
            return Flowable.fromCallable(() -> withQrCode(Glide.with(mActivity).load(cardUrl).asBitmap()
                    .into(-1, -1).get(), qrcodeStr));
        } else {
            return new PetShare(id).build().map(new Function<GenericResp<PetShare.Entity>, Bitmap>() {
                @Override
                public Bitmap apply(GenericResp<PetShare.Entity> resp) {
                    // A missing response, a failure flag or an empty body becomes an exception, so
                    // the subscriber's onError runs instead of onNext.
                    if (resp == null || !resp.isSuccess() || resp.getBody() == null) {
                        throw new IllegalStateException(resp == null ? "no pet" : resp.getMessage());
                    }
                    ImplBitmapFactory<PetShare.Entity> factory = factoryOf(type);
                    if (factory == null) {
                        // A type outside 1 to 4 has no factory and fails here, after the request
                        // has already run.
                        throw new IllegalArgumentException("no picture of type " + type);
                    }
                    return factory.generateBitmap(mActivity, resp.getBody());
                }
            });
        }
    }

    /**
     * Builds a new factory on each call; factoryOf(2) gives the score picture and factoryOf(0)
     * gives null.
     */
    static ImplBitmapFactory<PetShare.Entity> factoryOf(int type) {
        switch (type) {
            case 1:
                return new PetMetarialBitmapFactory();
            case 2:
                return new PetScoreBitmapFactory();
            case 3:
                return new PetCardBitmapFactory();
            case 4:
                return new PetGrowthBitmapFactory();
            default:
                return null;
        }
    }

    /** The card with the QR code of qrContent in its lower right corner (the card as is without one). */
    private static Bitmap withQrCode(Bitmap card, String qrContent) {
        Bitmap qr = ZxingUtil.createQRCodeBitmap(qrContent, QR_SIZE, QR_SIZE, "1");
        if (qr == null) {
            return card;
        }
        // Canvas needs a mutable bitmap, so the QR code is drawn on a mutable ARGB_8888 copy, not
        // on the downloaded card.
        Bitmap result = card.copy(Bitmap.Config.ARGB_8888, true);
        // The QR code sits 24 pixels in from the right and bottom edges. On a 720 by 1080 card its
        // top left corner is at (496, 856).
        new Canvas(result).drawBitmap(qr, result.getWidth() - QR_SIZE - 24, result.getHeight() - QR_SIZE - 24, null);
        return result;
    }
}
