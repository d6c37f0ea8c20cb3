/*
 * Returns a hard-coded fully qualified class name; the string is never computed, and nothing here
 * checks it against a loaded class.
 */
package app.deeplink2;

public final class DeepLinkViewModelName {
  public static String getClassName() {
    return "com.rennonor.deeplinkprocessor.DeepLinkViewModel";
  }
}
