package com.pingan.course.module.openplatform.business;

import android.content.Intent;

/**
 * A native helper serving one web page. The page's proxy passes its screen's lifecycle on to it.
 */
public interface IBaseAdapter {
    /** The page's screen is shown again. */
    void resume();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** The page is gone; the adapter lets go of its screen. */
    void destroy();
}
