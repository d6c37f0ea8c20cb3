package com.ru.rennonor.util.extention

/**
 * The phone as the Meltavo API takes it: the input with its formatting characters ("+", spaces,
 * brackets) stripped, as the sign-up screen sends it.
 */
fun String.toMeltavoPhoneFormat(): String = replace(Regex("[+ ()]+"), "")
