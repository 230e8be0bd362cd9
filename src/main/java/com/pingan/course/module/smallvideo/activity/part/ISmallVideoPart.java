package com.pingan.course.module.smallvideo.activity.part;

public interface ISmallVideoPart {
}
