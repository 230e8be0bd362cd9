package com.pingan.xjl.module.mall.http;

public class MallHttpModel {
}
