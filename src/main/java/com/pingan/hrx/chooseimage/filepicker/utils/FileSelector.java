/*
 * Opens the system document picker for a set of file extensions and hands back the picked files as
 * local copies. selectNineFilesActivityWithFilter turns the extensions into MIME types, builds an
 * ACTION_OPEN_DOCUMENT intent and adds a headless PickFragment, which starts the picker and
 * receives its result. On return the fragment removes itself, copies each picked document into the
 * app's cache and calls the listener with the request code, the picker's result code and either a
 * paths intent or null. The fragment's fields are set before it is added and are not saved, so
 * they last only for this request.
 */
package com.pingan.hrx.chooseimage.filepicker.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Lets the user pick up to a number of files of the given types (extensions such as "pdf" or
 * "docx") with the system document picker. The picked documents are copied into the app's cache
 * and the listener gets their paths as the "paths" string list of the result intent; a cancelled
 * pick, or one with more files than allowed, gives a null intent.
 */
public enum FileSelector {
    /**
     * Single instance; the enum holds no state, because each request keeps its own in a new
     * fragment.
     */
    INSTANCE;

    private static final String TAG = "FileSelector";

    public interface OnFileSelectListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    public void selectNineFilesActivityWithFilter(Activity activity, int requestCode, String[] fileTypes, int count,
                                                  OnFileSelectListener listener) {
        ArrayList<String> mimeTypes = new ArrayList<>();
        for (String type : fileTypes) {
            // An extension that MimeTypeMap does not know gives no type and is dropped from the
            // filter.
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.trim().toLowerCase());
            if (mime != null) {
                mimeTypes.add(mime);
            }
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeTypes.size() == 1 ? mimeTypes.get(0) : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        if (mimeTypes.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        PickFragment fragment = new PickFragment();
        fragment.request = intent;
        fragment.requestCode = requestCode;
        fragment.count = count;
        fragment.listener = listener;
        FragmentManager manager = activity.getFragmentManager();
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * Headless fragment that starts the picker and receives its result for the caller.
     */
    public static class PickFragment extends Fragment {
        Intent request;
        int requestCode;
        int count;
        OnFileSelectListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Recreated by the system without its caller: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(request, requestCode);
        }

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            super.onActivityResult(code, resultCode, data);
            // Removed first, whatever the outcome, so the fragment does not stay attached after
            // its one result.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Intent result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                // A multiple selection arrives in ClipData, while a single pick may arrive only
                // through getData, so both are read.
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                ArrayList<String> paths = copyToCache(uris);
                // Paths are sent only when every document was copied and there are no more than
                // count. For example, count 3 with four picks, or one unreadable file, gives the
                // listener a null intent.
                if (!paths.isEmpty() && paths.size() == uris.size() && paths.size() <= count) {
                    result = new Intent().putStringArrayListExtra("paths", paths);
                }
            }
            listener.onResult(code, resultCode, result);
        }

        private ArrayList<String> copyToCache(ArrayList<Uri> uris) {
            ArrayList<String> paths = new ArrayList<>();
            ContentResolver resolver = getActivity().getContentResolver();
            File dir = new File(getActivity().getCacheDir(), "picked");
            dir.mkdirs();
            for (Uri uri : uris) {
                // Each file gets its own random folder, so two documents with the same display
                // name do not overwrite each other.
                File sub = new File(dir, UUID.randomUUID().toString());
                sub.mkdirs();
                File file = new File(sub, displayName(resolver, uri));
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    paths.add(file.getAbsolutePath());
                } catch (Exception e) {
                    android.util.Log.e(TAG, "cannot read " + uri, e);
                }
            }
            return paths;
        }

        private static String displayName(ContentResolver resolver, Uri uri) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Only the last name part is kept, so a display name containing slashes still
                    // lands in its own folder.
                    return new File(cursor.getString(0)).getName();
                }
            } catch (Exception ignored) {
                // no name column: fall back to the last path segment
            }
            String last = uri.getLastPathSegment();
            // When the URI has no last segment, the current time in milliseconds is used as the
            // name.
            return last == null ? String.valueOf(System.currentTimeMillis()) : new File(last).getName();
        }
    }
}
