/*
 * DetailActivity that shows the handed-over fragment following the device rotation; the manifest entry sets the window
 * attributes.
 */
package com.pingan.base.activity;

public class DetailAutoOrientActivity extends DetailActivity {
}
