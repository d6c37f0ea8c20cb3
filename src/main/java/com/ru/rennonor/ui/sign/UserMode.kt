package com.ru.rennonor.ui.sign

import androidx.annotation.Keep

@Keep
enum class UserMode {
    /**
     * Пользователь "Анонимный"
     */
    ANONYMOUS,

    BASIC,

    NONE,

    /**
     * Пользователь "По карте"
     */
    CARD
}
