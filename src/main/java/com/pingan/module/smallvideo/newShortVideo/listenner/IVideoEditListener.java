/*
 * Defines three integer ids, 0 to 2, and HTTP success and failure callbacks keyed by id, plus
 * access to a Fragment.
 */
package com.pingan.module.smallvideo.newShortVideo.listenner;

import android.support.v4.app.Fragment;

public interface IVideoEditListener {
    public static final int ESSAYEDIT_TAB     = 0;
    public static final int ESSAYEDIT_DETAILS = 1;
    public static final int ESSAYEDIT_COMMIT  = 2;

    Fragment getFragment();

    void onHttpFail(int id, Object json);

    void onHttpSuccess(int id, Object json);
}
