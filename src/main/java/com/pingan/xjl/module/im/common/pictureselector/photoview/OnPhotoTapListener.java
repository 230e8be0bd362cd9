package com.pingan.xjl.module.im.common.pictureselector.photoview;

public interface OnPhotoTapListener {
}
