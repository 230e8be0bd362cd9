package com.pingan.xjl.module.banner;

public class BannerDao {
}
