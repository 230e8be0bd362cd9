package com.pingan.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.cpgroup.hrx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "luoshu01";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "v3.1.0";
}
