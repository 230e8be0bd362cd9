package com.pingan.hrx.messages;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pingan.hrx.messages";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "v3.1.0";
  public static final String SERVER_HOST = "https://hr.example/app-api/";
  public static final String LUOSHU_ENV = "HRX2_DEVOPS_ZHENGDA";
  public static final String environment = "stg_luoshu_default";
  public static final int LOG_MODE = 1;
  public static final String punchcard = "https://hr.example/";
  public static final String scheme = "hrxtob";
  public static final int h5VersionCode = 4;
}
