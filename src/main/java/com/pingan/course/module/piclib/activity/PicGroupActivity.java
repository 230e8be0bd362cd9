/*
 * Started through action, this activity sets no content view of its own. onCreate launches the
 * camera or a system picker once, onActivityResult turns the result into local paths and posts
 * them on the default EventBus, and the activity then finishes either way. Camera photos are read
 * back from ImageUtil.savaPhotoFile, so that call must give the same file when the camera starts
 * and when its result is read.
 */
package com.pingan.course.module.piclib.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.pingan.common.core.live.PicLibEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to count pictures from the album (or takes one with the camera when asked) and hands
 * their local paths to whoever listens for PicLibEvent SELECTED. Pictures the album returns as
 * content are copied into the app's image folder first. Nothing picked: nothing is posted.
 */
public class PicGroupActivity extends Activity {
    private static final String TAG = "PicGroupActivity";
    private static final String EXTRA_COUNT = "count";
    private static final String EXTRA_REQUEST_CODE = "request_code";
    private static final String EXTRA_CAMERA = "show_camera";
    /**
     * Request codes of the two pickers; onActivityResult tells the results apart by them.
     */
    private static final int PICK_ALBUM = 1;
    private static final int TAKE_PHOTO = 2;

    private int mCount;

    public static void action(Context context, int count, int requestCode, boolean showCamera) {
        Intent intent = new Intent(context, PicGroupActivity.class);
        intent.putExtra(EXTRA_COUNT, count);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_CAMERA, showCamera);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing, zero or negative count becomes 1. It is read before the restore check below,
        // so a recreated instance still caps its result.
        mCount = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
        // After a recreation the picker is already open and its result still arrives in
        // onActivityResult, so launching it again would open a second picker.
        if (savedInstanceState != null) {
            return;
        }
        try {
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(ImageUtil.savaPhotoFile()));
                startActivityForResult(camera, TAKE_PHOTO);
            } else {
                Intent album = new Intent(Intent.ACTION_GET_CONTENT);
                album.setType("image/*");
                // Multiple selection is offered only when more than one picture may be picked; the
                // count cap below trims any extra pictures the picker returns.
                album.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mCount > 1);
                startActivityForResult(Intent.createChooser(album, null), PICK_ALBUM);
            }
        } catch (Exception e) {
            // If a picker cannot be started, for example when no app handles the intent, the
            // activity ends without posting anything.
            XJLLog.e(TAG, "no picker: " + e);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays empty for a cancelled pick, an unknown request code or missing data, so nothing is
        // posted.
        List<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO) {
                paths.add(ImageUtil.savaPhotoFile().getAbsolutePath());
            } else if (requestCode == PICK_ALBUM && data != null) {
                List<Uri> uris = new ArrayList<>();
                // Several picks arrive in ClipData, and a single pick may arrive only through
                // getData, so both are checked.
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    // Example: with mCount 3 and five uris, at most three paths are kept, and a
                    // uri that fails to copy does not use up a slot.
                    if (paths.size() >= mCount) {
                        break;
                    }
                    String path = toLocalPath(uri);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
        }
        if (!paths.isEmpty()) {
            EventBus.getDefault().post(new PicLibEvent(PicLibEvent.PicLibEventType.SELECTED,
                    paths.toArray(new String[0])));
        }
        finish();
    }

    /**
     * File uris are used as they are; any other uri is copied into a new file beside the camera
     * photo file. The nanoTime in the name keeps copies made in one pick from overwriting each
     * other. Returns null if the stream cannot be opened or the copy fails.
     */
    private String toLocalPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File target = new File(ImageUtil.savaPhotoFile().getParentFile(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            XJLLog.e(TAG, "copy failed: " + e);
            return null;
        }
    }
}
