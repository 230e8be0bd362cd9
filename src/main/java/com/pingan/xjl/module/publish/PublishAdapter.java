package com.pingan.xjl.module.publish;

public class PublishAdapter {
}
