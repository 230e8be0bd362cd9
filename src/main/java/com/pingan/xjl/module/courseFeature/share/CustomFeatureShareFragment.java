package com.pingan.xjl.module.courseFeature.share;

public class CustomFeatureShareFragment {
}
