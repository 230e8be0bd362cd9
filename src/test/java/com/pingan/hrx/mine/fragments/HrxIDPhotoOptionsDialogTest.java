/*
 * Feeds HrxIDPhotoOptionsDialog an image-picker result and checks the JSON string its listener
 * receives. A real JPEG is first written to the cache folder so the picked path points at a
 * decodable file.
 */
package com.pingan.hrx.mine.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** The ID photo dialog hands its listener what the user chose. */
@RunWith(RobolectricTestRunner.class)
public class HrxIDPhotoOptionsDialogTest {

    @Test
    public void albumPicture_reachesTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The 40 by 30 bitmap is saved as a JPEG at quality 90, so the dialog reads a real image
        // file rather than an empty one.
        File picture = new File(activity.getCacheDir(), "id-card.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        HrxIDPhotoOptionsDialog dialog = new HrxIDPhotoOptionsDialog(activity);
        ArrayList<String> messages = new ArrayList<>();
        // The listener takes one String per result, and messages::add records each one in order.
        dialog.setIDCardPhotoListener(messages::add);
        ImageItem picked = new ImageItem();
        picked.path = picture.getAbsolutePath();
        // Request code 100 and ImagePicker's result code stand in for the picker's answer, and the
        // picked item travels as an ArrayList under the picker's result key.
        dialog.onFragmentResult(100, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(picked))));

        // One choice gives exactly one message.
        assertEquals(1, messages.size());
        JsonObject card = new JsonParser().parse(messages.get(0)).getAsJsonObject();
        // The message's "success" field is "1", and data.imageList holds one entry for the one
        // picture.
        assertEquals("1", card.get("success").getAsString());
        assertEquals(1, card.getAsJsonObject("data").getAsJsonArray("imageList").size());
    }
}
