/*
 * Returns a hard-coded fully qualified class name; the string is never computed, and nothing here
 * checks it against a loaded class.
 */
package app.user;

public final class BalanceViewModelName {
  public static String getClassName() {
    return "com.rennonor.user.BalanceViewModel";
  }
}
