package com.pingan.xjl.module.courseDetail.audiocourse;

public interface IAudioPlayer {
}
