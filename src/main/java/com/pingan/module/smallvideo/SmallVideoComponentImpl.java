/*
 * Adapts this module to the SmallVideoComponent contract by forwarding each call to a module
 * helper: shooting goes to SmallVideoHelper, start-up goes to SmallVideoMgr, and watermarking goes
 * to the PLVideoHelper singleton. The class holds no state of its own, so any instance can serve
 * any call. init is where the Application reaches SmallVideoMgr.
 */
package com.pingan.module.smallvideo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.Keep;
import android.view.ViewGroup;

import com.pingan.component.SmallVideoComponent;
import com.pingan.component.data.smallVideo.listener.PLHandleListener;
import com.pingan.component.event.ComponentEvent;
import com.pingan.module.smallvideo.helper.SmallVideoHelper;
import com.pingan.module.smallvideo.newShortVideo.base.SmallVideoMgr;
import com.pingan.module.smallvideo.newShortVideo.util.PLVideoHelper;

import org.jetbrains.annotations.NotNull;

@Keep
public class SmallVideoComponentImpl implements SmallVideoComponent {
    @Override
    public void startToShoot(@NotNull Activity context) {
        SmallVideoHelper.jumpToShoot(context);
    }

    @Override
    public void init(@NotNull Application context) {
        SmallVideoMgr.init(context);
    }

    @Override
    public void startToPublish(@NotNull Activity context, String import_filenames, String bg_img_filenames, int svType,
                               String bg_img_SDsizes, int durationms, String music_filename, int width, int height,
                               String title, int audioType, int isOriginal, String publishType, String cdrmAreaName) {
    }

    @Override
    public void handleEvent(ComponentEvent componentEvent) {
    }

    /**
     * Work is handed to the shared PLVideoHelper instance, and the outcome is reported only
     * through callback.
     */
    @Override
    public void setWaterToLocalVideo(Context mContext, boolean isCustomer, String outputFolder, ViewGroup cacheViewGroup,
                                     boolean isReview, final PLHandleListener callback) {
        //为视频加水印
        PLVideoHelper.getInstance().setWaterToLocalVideoWithViewGroup(mContext, isCustomer, outputFolder, cacheViewGroup,
                isReview, callback);
    }

}
