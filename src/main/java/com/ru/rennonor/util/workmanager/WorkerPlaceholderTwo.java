/*
 * Empty final class; it declares nothing and does nothing at runtime.
 */
package com.ru.rennonor.util.workmanager;

public final class WorkerPlaceholderTwo {
}
