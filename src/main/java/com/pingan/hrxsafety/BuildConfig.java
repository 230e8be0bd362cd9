package com.pingan.hrxsafety;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pingan.hrxsafety";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "v3.1.0";
  public static final String SECURE_ALGORITHM = "AES";
  public static final String SECURE_PRIVATE_KEY = "ghQJJhoX5uWLxrzl";
  public static final String SECURE_PUBLIC_KEY = "2LRiRV7mktifKZ15";
}
