/*
 * Names five question kinds; @Keep stops shrinking from removing or renaming them.
 */
package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep

@Keep
enum class QuestionType {
    Gender, Region, Date, Card, Text
}
