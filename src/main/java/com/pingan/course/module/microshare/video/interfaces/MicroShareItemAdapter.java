package com.pingan.course.module.microshare.video.interfaces;

public interface MicroShareItemAdapter {
}
