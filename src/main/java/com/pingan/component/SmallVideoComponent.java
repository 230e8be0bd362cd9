/*
 * Small-video entry points: shooting, publishing and watermarking a local video. Added through
 * overrideRegister, so find returns null when no implementation loads.
 */
package com.pingan.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.pingan.component.data.smallVideo.listener.PLHandleListener;

import org.jetbrains.annotations.NotNull;

public interface SmallVideoComponent extends IComponent {

    void startToShoot(@NotNull Activity context);

    void init(@NotNull Application context);

    void startToPublish(@NotNull Activity context, String import_filenames, String bg_img_filenames, int svType,
                        String bg_img_SDsizes, int durationms, String music_filename, int width, int height,
                        String title, int audioType, int isOriginal, String publishType, String cdrmAreaName);

    void setWaterToLocalVideo(Context mContext, boolean isCustomer, String outputFolder, ViewGroup cacheViewGroup,
                              boolean isReview, PLHandleListener callback);
}
