/**
 * Build constants, written by hand in the form the Android build generates them.
 */
package net.midetia.android;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "net.midetia.android";
  // Read by RetrofitWrapper; the stand-in server is reached over plain HTTP on loopback.
  public static final boolean USE_SSL_CERTIF = false;
}
