package com.welvilor.domain;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.welvilor.domain";
  public static final String BUILD_TYPE = "release";
  public static final String API_BASIC_USERNAME = "f2f-consumer-app";
  public static final String PROJECT_CODE = "F2F";
  public static final String VERSION_PLATFORM_NAME = "F2F-android-consumer";
  public static final String FLAVOR = "f2fProd";
}
