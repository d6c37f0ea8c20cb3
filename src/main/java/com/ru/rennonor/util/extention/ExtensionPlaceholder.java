/*
 * Empty final class: it declares no fields or methods and holds no behavior.
 */
package com.ru.rennonor.util.extention;

public final class ExtensionPlaceholder {
}
