/*
 * DetailActivity that shows the handed-over fragment in landscape; the manifest entry sets the window
 * attributes.
 */
package com.pingan.base.activity;

public class DetailLandActivity extends DetailActivity {
}
