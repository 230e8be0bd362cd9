package com.pingan.xjl.module.discuss.http;

public class DiscussHttpModel {
}
