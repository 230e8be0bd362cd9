/*
 * DetailActivity that shows the handed-over fragment with hardware acceleration (video and web pages); the manifest entry sets the window
 * attributes.
 */
package com.pingan.base.activity;

public class DetailHWActivity extends DetailActivity {
}
