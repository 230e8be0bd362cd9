package com.pingan.xjl.module.public_area;

public class BannerInfoDao {
}
