package com.pingan.xjl.module.im.common.pictureselector;

public class PictureSelector {
}
