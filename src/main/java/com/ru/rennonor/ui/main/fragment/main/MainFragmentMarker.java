/*
 * Has no fields or methods, so it carries no behaviour and can act only as a type reference.
 */
package com.ru.rennonor.ui.main.fragment.main;

public final class MainFragmentMarker {
}
