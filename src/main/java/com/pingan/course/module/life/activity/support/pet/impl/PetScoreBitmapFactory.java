/*
 * Renders a pet's score as the common poster from PetShare data; PetHelper picks it for type 2.
 */
package com.pingan.course.module.life.activity.support.pet.impl;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pingan.course.module.life.activity.support.pet.ImplBitmapFactory;
import com.pingan.course.module.life.core.http.PetShare;
import com.pingan.xueyuan.R;

/** The picture of a pet's score. */
public class PetScoreBitmapFactory implements ImplBitmapFactory<PetShare.Entity> {

    @Override
    public Bitmap generateBitmap(Activity activity, PetShare.Entity data) {
        // The headline names the pet, and the single line is the score formatted through a string
        // resource.
        return ImplBitmapFactory.drawPoster(0xFF2F7BEE, activity.getString(R.string.pet_share_score_headline, data.petName),
                new String[]{activity.getString(R.string.pet_share_score, data.score)}, data.qrCodeUrl);
    }
}
