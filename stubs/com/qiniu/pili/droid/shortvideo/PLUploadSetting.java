/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Upload options (the app uses the defaults).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
