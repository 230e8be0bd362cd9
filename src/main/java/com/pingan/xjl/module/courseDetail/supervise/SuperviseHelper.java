package com.pingan.xjl.module.courseDetail.supervise;

public class SuperviseHelper {
}
