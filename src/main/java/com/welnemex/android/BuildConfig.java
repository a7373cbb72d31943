package com.welnemex.android;

/**
 * Build constants, as the Android build would generate them. DEFAULT_ENVIRONMENT is the label (toString) of the
 * {@link EnvironmentConfigDefaults} entry the app starts with.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.asthmapolis.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String DEFAULT_ENVIRONMENT = "Production";

  private BuildConfig() {
  }
}
