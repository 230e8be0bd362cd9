/*
 * Bundles a Context, a list of picture paths, a flag and a start index for picture viewing. All
 * four are final and stored as given.
 */
package com.pingan.component.event;

import android.content.Context;

import java.util.List;

/**
 * Component 查看图片.
 *
 */

public class PreviewPicEvent extends ComponentEvent {

    private final Context mContext;
    private final List<String> mAbsolutePath;
    private final int mFlag;
    private final int mIndex;

    /**
     * The index is not checked against the list size, and the list reference is kept rather than
     * copied.
     */
    public PreviewPicEvent(Context context, List<String> absolutePath, int flag, int index) {
        mContext = context;
        mAbsolutePath = absolutePath;
        mFlag = flag;
        mIndex = index;
    }

    public Context getContext() {
        return mContext;
    }

    public List<String> getAbsolutePath() {
        return mAbsolutePath;
    }

    public int getFlag() {
        return mFlag;
    }

    public int getIndex() {
        return mIndex;
    }
}
