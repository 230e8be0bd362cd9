package com.pingan.xjl.binding;

/**
 * Picture transformations a bound ImageView can ask for (ImageViewBindings.setImage).
 */
public enum Transformation {
    CenterCrop,
    CircleCrop,
    RoundedCorners
}
