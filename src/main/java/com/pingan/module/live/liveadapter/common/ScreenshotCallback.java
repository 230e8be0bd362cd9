/*
 * Receives a screenshot of the live picture asked for through SdkInterface.saveScreenshot.
 */
package com.pingan.module.live.liveadapter.common;

public interface ScreenshotCallback {
}
