/*
 * Does the work of the cover screen: writes the chosen video frame as a PNG into the small-video
 * cover folder (off the main thread, answering onCoverToPNGSuccess on the main thread), and opens
 * the system picture picker for a cover from the album. The picked picture is copied into the
 * cover folder and announced as a PicLibEvent of type SELECTED, which the cover screen listens
 * for.
 */
package com.pingan.module.smallvideo.newShortVideo.cover.controller;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.pingan.common.core.live.PicLibEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoFileUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCoverController {

    private static final String TAG = "VideoCoverController";
    private static final String PICKER_TAG = "VideoCoverAlbumPicker";
    /**
     * Checked in onActivityResult, so results carrying any other request code are ignored.
     */
    private static final int REQUEST_PICK = 0x3c1;

    public interface IConverListener {
        void onCoverToPNGSuccess(String targetPicturePath);
    }

    private final IConverListener mListener;
    /**
     * Bound to the main looper, so onCoverToPNGSuccess always runs on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public VideoCoverController(IConverListener listener) {
        mListener = listener;
    }

    /**
     * Creates the cover folder when missing; each file is named from the current time in
     * milliseconds plus the suffix, e.g. cover_<millis>.png.
     */
    private static File newCoverFile(String suffix) {
        File dir = new File(ShortVideoFileUtils.getInstance().getSmallVideoCoverDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "cover_" + System.currentTimeMillis() + suffix);
    }

    /**
     * Writes on a new thread named TAG, so the bitmap must stay usable until that thread has
     * compressed it.
     */
    public void convertToPNG(String videoPath, final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File target = newCoverFile(".png");
                try {
                    OutputStream os = new FileOutputStream(target);
                    try {
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    } finally {
                        os.close();
                    }
                } catch (IOException e) {
                    // After an IOException, including a failure to open the target file, only a
                    // log line is written and the listener is never called.
                    XJLLog.e(TAG, "convertToPNG: " + e.getMessage());
                    return;
                }
                // Reached only after the stream is closed, so the path handed over points at a
                // complete file.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onCoverToPNGSuccess(target.getAbsolutePath());
                    }
                });
            }
        }, TAG).start();
    }

    public void openAlbum(Activity activity, int maxCount) {
        FragmentManager fm = activity.getFragmentManager();
        // A picker fragment still attached from an earlier call is removed first, so only one
        // picker waits for a result; commitAllowingStateLoss lets both commits go through even
        // after the activity has saved its state.
        Fragment old = fm.findFragmentByTag(PICKER_TAG);
        if (old != null) {
            fm.beginTransaction().remove(old).commitAllowingStateLoss();
        }
        fm.beginTransaction().add(new AlbumPickerFragment(), PICKER_TAG).commitAllowingStateLoss();
    }

    /**
     * Headless fragment that starts the system picker and receives its answer.
     */
    public static class AlbumPickerFragment extends Fragment {
        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Started only on first creation; a fragment restored from saved state does not open
            // the picker a second time and still receives the result.
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Needs our request code, RESULT_OK and a picture uri; a cancel or an empty answer
            // posts no event.
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                String path = copyToCoverDir(data.getData());
                if (path != null) {
                    EventBus.getDefault().post(new PicLibEvent(PicLibEvent.PicLibEventType.SELECTED, new String[]{path}));
                }
            }
            // The fragment removes itself after every result, picked or cancelled.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        private String copyToCoverDir(Uri uri) {
            // The target file is only named here; it is not created unless the source stream
            // opens.
            File target = newCoverFile(".jpg");
            try {
                InputStream in = getActivity().getContentResolver().openInputStream(uri);
                if (in == null) {
                    return null;
                }
                try {
                    OutputStream os = new FileOutputStream(target);
                    try {
                        byte[] buf = new byte[16 * 1024];
                        int n;
                        // Copies in 16 KB blocks until read returns -1 at the end of the stream.
                        while ((n = in.read(buf)) > 0) {
                            os.write(buf, 0, n);
                        }
                    } finally {
                        os.close();
                    }
                } finally {
                    // The nested finally blocks close the output and then the input even when a
                    // read or write fails.
                    in.close();
                }
                return target.getAbsolutePath();
            } catch (IOException e) {
                // Any IOException, including FileNotFoundException from openInputStream, gives
                // null, so no SELECTED event is posted.
                XJLLog.e(TAG, "copy picked cover: " + e.getMessage());
                return null;
            }
        }
    }
}
