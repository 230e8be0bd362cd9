/*
 * Draws the poster of a won prize through drawPoster from SharePrize data.
 */
package com.pingan.course.module.life.activity.support.pet.impl;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pingan.course.module.life.activity.support.pet.ImplBitmapFactory;
import com.pingan.course.module.life.core.http.SharePrize;
import com.pingan.xueyuan.R;

/** The picture of a won prize: who won what. */
public class CommonAwardBitmapFactory implements ImplBitmapFactory<SharePrize.Entity> {

    @Override
    public Bitmap generateBitmap(Activity activity, SharePrize.Entity data) {
        // The headline names the winner through a string resource. Prize name and description are
        // the two lines below, and a null one is skipped.
        return ImplBitmapFactory.drawPoster(0xFFE8563F, activity.getString(R.string.share_prize_headline, data.userName),
                new String[]{data.prizeName, data.prizeDesc}, data.qrCodeUrl);
    }
}
