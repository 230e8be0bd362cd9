package com.pingan.course.module.mine.core.entity;

public class MyFollowListPacket {
}
