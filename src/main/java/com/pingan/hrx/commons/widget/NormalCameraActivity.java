/*
 * onCreate picks a target JPEG file in the app's external Pictures folder, or in internal storage,
 * and starts the camera to write to it. The file path is saved in the instance state, so a
 * recreated activity keeps the path instead of starting the camera again. onActivityResult turns
 * the captured file into a one-item ImageItem list under the picker's result code. Every other
 * outcome finishes without setting a result.
 */
package com.pingan.hrx.commons.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Takes one photo with the device camera (front or back as asked in the "imageview" bundle) and
 * returns it like the image picker does (EXTRA_RESULT_ITEMS); nothing is returned when the user
 * backs out.
 */
public class NormalCameraActivity extends Activity {
    /**
     * Only results carrying this request code are accepted in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 2101;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is recreated while the camera is open, only the file is restored and the
        // camera is not launched a second time.
        if (savedInstanceState != null && savedInstanceState.getString("photo") != null) {
            photo = new File(savedInstanceState.getString("photo"));
            return;
        }
        Bundle args = getIntent().getBundleExtra("imageview");
        File dir = getExternalFilesDir("Pictures");
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        // The name includes the current time in milliseconds, so each launch writes a new file.
        photo = new File(dir, "CAM_" + System.currentTimeMillis() + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7 a plain file address is refused; the camera gets the file through the FileProvider.
        capture.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo) : Uri.fromFile(photo));
        // The front-camera request is sent only when the bundle asks for it; without the bundle
        // the camera app's default is used.
        if (args != null && args.getBoolean("isCameraFront", false)) {
            capture.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (Exception e) {
            // If no camera app can handle the intent, the activity closes without a result.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            outState.putString("photo", photo.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Besides RESULT_OK, the file must actually exist before it is returned.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photo.exists()) {
            ImageItem item = new ImageItem();
            item.path = photo.getAbsolutePath();
            item.name = photo.getName();
            item.size = photo.length();
            item.mimeType = "image/jpeg";
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            Intent result = new Intent();
            result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            // The picker's RESULT_CODE_ITEMS is used instead of RESULT_OK, so callers must check
            // that code.
            setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        }
        finish();
    }
}
