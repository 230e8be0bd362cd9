package com.pingan.course.module.smallvideo.activity.interfaces;

public interface SmallVideoTabInterface {
}
