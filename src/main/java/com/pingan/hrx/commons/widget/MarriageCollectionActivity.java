package com.pingan.hrx.commons.widget;

/**
 * Photographs one page of a marriage certificate (its page type in the "imageview" bundle) with
 * the device camera and returns it like the image picker does.
 */
public class MarriageCollectionActivity extends NormalCameraActivity {
}
