/*
 * DetailActivity that shows the handed-over fragment with hardware acceleration, in landscape; the manifest entry sets the window
 * attributes.
 */
package com.pingan.base.activity;

public class DetailHWLandActivity extends DetailActivity {
}
