/*
 * DetailActivity that shows the handed-over fragment over the previous screen with a translucent window; the manifest entry sets the window
 * attributes.
 */
package com.pingan.base.activity;

public class TransparentActivity extends DetailActivity {
}
