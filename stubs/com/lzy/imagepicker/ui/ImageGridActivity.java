/*
 * Stand-in for the ImagePicker library's grid screen (not served): lists the device's pictures
 * (MediaStore) in a grid; in single mode a tap returns that picture, in multi mode taps select up
 * to the limit and the done button returns them. With EXTRAS_TAKE_PICKERS it goes straight to
 * the camera and returns the photo taken. Results: RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_CAMERA = 1001;

    private final List<ImageItem> images = new ArrayList<>();
    /**
     * The selection lives only in this activity, not in the ImagePicker instance where the library
     * keeps it, so a recreated screen starts with nothing selected.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private File photoFile;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            takePicture();
            return;
        }
        // The library loads pictures in the background through a loader and groups them into
        // folders; this stub queries MediaStore on the main thread here and shows one flat list,
        // newest first.
        loadImages();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new GridAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onPicked(images.get(position), view));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(v -> finishWith(selected));
        doneButton.setVisibility(ImagePicker.getInstance().isMultiMode() ? View.VISIBLE : View.GONE);
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = c.getString(0);
                item.name = c.getString(1);
                item.size = c.getLong(2);
                item.mimeType = c.getString(3);
                images.add(item);
            }
        } catch (Exception ignored) {
            // no readable media store: an empty grid
        }
    }

    /**
     * Unlike the library, a tap in multi mode toggles the selection at once rather than opening a
     * preview screen, and a selected cell is marked by half alpha instead of a check box.
     */
    private void onPicked(ImageItem item, View view) {
        ImagePicker picker = ImagePicker.getInstance();
        if (!picker.isMultiMode()) {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item);
            finishWith(one);
            return;
        }
        if (selected.remove(item)) {
            view.setAlpha(1f);
        } else if (selected.size() < picker.getSelectLimit()) {
            selected.add(item);
            view.setAlpha(0.5f);
        }
        doneButton.setEnabled(!selected.isEmpty());
    }

    private void takePicture() {
        File dir = getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            ImageItem item = new ImageItem();
            item.path = photoFile.getAbsolutePath();
            item.name = photoFile.getName();
            item.size = photoFile.length();
            item.mimeType = "image/jpeg";
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item);
            finishWith(one);
        } else {
            finish();
        }
    }

    private void finishWith(ArrayList<ImageItem> items) {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
            int size = parent.getWidth() / 3;
            view.setLayoutParams(new GridView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(Color.LTGRAY);
            view.setAlpha(selected.contains(images.get(position)) ? 0.5f : 1f);
            if (ImagePicker.getInstance().getImageLoader() != null) {
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this, images.get(position).path, view, size, size);
            }
            return view;
        }
    }
}
