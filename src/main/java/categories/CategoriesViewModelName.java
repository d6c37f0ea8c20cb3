/*
 * Returns a hard-coded fully qualified class name; the string is never computed, and nothing here
 * checks it against a loaded class.
 */
package categories;

public final class CategoriesViewModelName {
  public static String getClassName() {
    return "com.rennonor.delivery.ui.categories.ui.CategoriesViewModel";
  }
}
