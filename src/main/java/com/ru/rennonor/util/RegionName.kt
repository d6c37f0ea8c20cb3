/*
 * Repeats the Region display names as compile-time constants; each string equals the regionName of
 * the same-named Region entry, so edit both together.
 */
package com.ru.rennonor.util

/**
 * Имена регионов
 */

object RegionName {
    const val VLADIMIR = "Владимир и обл."
    const val YEKATERINBURG = "Екатеринбург и обл."
    const val KAZAN = "Казань и Татарстан"
    const val KALUGA = "Калуга и обл."
    const val VELIKIY_NOVGOROD = "Великий Новгород и обл."
    const val SAINT_PETERSBURG = "Санкт-Петербург и обл."
    const val TULA = "Тула и обл."
    const val YAROSLAVL = "Ярославль и обл."
    const val MOSCOW = "Москва и Московская обл."
    const val TVER = "Тверь и обл."
}
