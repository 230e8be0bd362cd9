package com.pingan.hrx.chooseimage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pingan.hrx.chooseimage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "v3.1.0";
  public static final String SERVER_HOST = "https://hr.example/app-api/";
}
