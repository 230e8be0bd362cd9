/*
 * Stand-in for the Qiniu short-video SDK (not served; native). How the preview fills its view.
 */
package com.qiniu.pili.droid.shortvideo;

public enum PLDisplayMode {
    FULL, FIT
}
