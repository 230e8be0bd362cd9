package com.pingan.course.module.smallvideo.util;

public class SmallVideoUtil {
}
