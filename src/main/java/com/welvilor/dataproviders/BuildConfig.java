package com.welvilor.dataproviders;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.welvilor.dataproviders";

  public static final String BUILD_TYPE = "release";

  public static final int DB_VERSION = 4;

  public static final String FLAVOR = "f2fProd";
}
