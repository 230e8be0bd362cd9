/*
 * Lets the user pick up to maxCount files for an assignment (through the system document picker)
 * and hands them back to the caller as a "file_data_key" list of Documents.
 */
package com.pingan.course.module.trainingcourse.activity.fragment.assignment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.base.activity.BaseFragment;
import com.pingan.course.module.trainingcourse.core.entity.Document;
import com.pingan.hrx.chooseimage.filepicker.utils.FileSelector;

import java.io.File;
import java.util.ArrayList;

/**
 * Has no layout of its own. As soon as its activity is created it opens the picker, turns the
 * picked paths into Documents, sets them as the activity result and then calls finish().
 */
public class FileSelectFragment extends BaseFragment {
    private static final String KEY_MAX_COUNT = "max_count";
    /**
     * Request code under which the picker's result comes back to the callback below.
     */
    private static final int REQUEST_CODE = 10002;

    public static FileSelectFragment newInstance(int maxCount) {
        FileSelectFragment fragment = new FileSelectFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MAX_COUNT, maxCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A restored instance skips the launch, so recreating the activity does not open a second
        // picker.
        if (savedInstanceState != null) {
            return;
        }
        // Missing arguments or a missing key fall back to a single file.
        int maxCount = getArguments() == null ? 1 : getArguments().getInt(KEY_MAX_COUNT, 1);
        FileSelector.INSTANCE.selectNineFilesActivityWithFilter(getActivity(), REQUEST_CODE, new String[0], maxCount,
                (requestCode, resultCode, data) -> {
                    Activity activity = getActivity();
                    // The result can arrive after the fragment has lost its activity; then no
                    // result is set and finish() is not called.
                    if (activity == null) {
                        return;
                    }
                    // Paths come back under "paths"; a null intent or a missing list counts as
                    // nothing picked.
                    ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra("paths");
                    if (paths != null) {
                        ArrayList<Document> documents = new ArrayList<>();
                        for (String path : paths) {
                            Document document = new Document();
                            document.setPath(path);
                            // The title is the last path segment, e.g. "/sdcard/a/report.pdf"
                            // gives "report.pdf".
                            document.setTitle(new File(path).getName());
                            documents.add(document);
                        }
                        // Only a non-null path list sets RESULT_OK; otherwise the activity result
                        // is left as it was, but finish() below still runs.
                        activity.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("file_data_key", documents));
                    }
                    finish();
                });
    }
}
