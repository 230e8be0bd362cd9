package com.pingan.common.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pingan.common.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String ZN_APP_VERSION = "1.1.9.2";
  public static final String COMPONENT_TYPE = "ZHINIAO";
  public static final boolean HRX_CONFIG_ENABLED = true;
  public static final boolean IS_APP = true;
  public static final boolean isEncrypt = true;
  // TYPE
  public static final String TYPE_ZHINIAO = "ZHINIAO";
  public static final String TYPE_SDK_SIMPLIFY = "SDK_SIMPLIFY";
  public static final String TYPE_SDK_INTERACTIVE = "SDK_INTERACTIVE";
  public static final boolean isPrd = true;
  public static final boolean isSdk = !"ZHINIAO".equals(COMPONENT_TYPE);
}
