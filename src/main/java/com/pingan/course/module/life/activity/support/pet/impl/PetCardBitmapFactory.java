/*
 * Renders a pet's card as the common poster from PetShare data; PetHelper picks it for type 3.
 */
package com.pingan.course.module.life.activity.support.pet.impl;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pingan.course.module.life.activity.support.pet.ImplBitmapFactory;
import com.pingan.course.module.life.core.http.PetShare;
import com.pingan.xueyuan.R;

/** A pet's card: its name and level, with its owner. */
public class PetCardBitmapFactory implements ImplBitmapFactory<PetShare.Entity> {

    @Override
    public Bitmap generateBitmap(Activity activity, PetShare.Entity data) {
        // The headline names the owner. Below it come the pet's name and its level formatted by a
        // string resource, then the QR code of qrCodeUrl.
        return ImplBitmapFactory.drawPoster(0xFFF5A623, activity.getString(R.string.pet_share_card_headline, data.ownerName),
                new String[]{data.petName, activity.getString(R.string.pet_share_level, data.level)}, data.qrCodeUrl);
    }
}
