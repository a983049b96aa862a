package com.garromex.worker;

public final class BuildConfig {
  // 定义应用程序的包名。
  public static final String APPLICATION_ID = "com.garromex.worker";
  // 定义构建类型，用于区分不同的版本（如：release、debug 等）。
  public static final String BUILD_TYPE = "release";
  // DEBUG 是一个布尔值，指示当前版本是否为调试版本。
  public static final boolean DEBUG = false;
  // 定义应用程序的版本号。
  public static final int VERSION_CODE = 63;
  // 定义应用程序的版本名称，通常用于向用户显示。
  public static final String VERSION_NAME = "2.3.0";
}
