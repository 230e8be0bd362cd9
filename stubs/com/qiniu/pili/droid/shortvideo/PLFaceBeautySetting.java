/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Face-beauty options (the app passes none).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
}
