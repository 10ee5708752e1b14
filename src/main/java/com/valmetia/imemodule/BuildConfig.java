package com.valmetia.imemodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.valmetia.imemodule";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final String versionName = "20260202.12";
  public static final String AppCommitHead = "";
  public static final String AppBuildTime = "";
  public static final Boolean offline = false;
}
