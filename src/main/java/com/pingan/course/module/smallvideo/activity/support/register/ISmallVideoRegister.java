package com.pingan.course.module.smallvideo.activity.support.register;

public interface ISmallVideoRegister {
}
