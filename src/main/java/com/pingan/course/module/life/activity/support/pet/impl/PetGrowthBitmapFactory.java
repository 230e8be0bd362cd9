/*
 * Renders a pet's growth book as the common poster from PetShare data; PetHelper picks it for type
 * 4.
 */
package com.pingan.course.module.life.activity.support.pet.impl;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pingan.course.module.life.activity.support.pet.ImplBitmapFactory;
import com.pingan.course.module.life.core.http.PetShare;
import com.pingan.xueyuan.R;

/** A pet's growth book: level, growth and the tasks done. */
public class PetGrowthBitmapFactory implements ImplBitmapFactory<PetShare.Entity> {

    @Override
    public Bitmap generateBitmap(Activity activity, PetShare.Entity data) {
        // Under the headline naming the pet come three lines: level, growth and task count, each
        // from its own string resource, drawn at 320, 384 and 448 pixels down.
        return ImplBitmapFactory.drawPoster(0xFF8E5BD8, activity.getString(R.string.pet_share_growth_headline, data.petName),
                new String[]{activity.getString(R.string.pet_share_level, data.level), activity.getString(R.string.pet_share_growth, data.growth),
                        activity.getString(R.string.pet_share_tasks, data.taskCount)}, data.qrCodeUrl);
    }
}
