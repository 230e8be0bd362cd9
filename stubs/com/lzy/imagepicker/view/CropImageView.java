/*
 * Stand-in for the ImagePicker library's crop view (not served): only its crop frame styles are
 * used by the app; this stand-in picker does not crop.
 */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
