package com.ru.rennonor.util.extention

/**
 * Server flags sent as 0/1: only 1 counts as true.
 */
fun Int.toBoolean(): Boolean = this == 1
