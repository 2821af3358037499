package com.welvilor.campfire.ca;

/**
 * The app's build constants for the f2fProd release build (the flavour and build type of the
 * domain and dataproviders BuildConfig); the README says where each flag's value comes from.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1030000;
  public static final String VERSION_NAME = "1.3.0";
  // Fields from product flavor: f2fProd
  public static final boolean REQUIRED_ID_NO = false;
  public static final boolean REQUIRED_MGM = true;
  public static final boolean SHOW_BADGES = true;
  public static final boolean SHOW_FEATURE_REWARDS = true;
  public static final boolean SHOW_INSTAGRAM_FEED = true;
  public static final boolean WITH_PURCHASE = false;
  public static final boolean WITH_SHOP = false;
}
