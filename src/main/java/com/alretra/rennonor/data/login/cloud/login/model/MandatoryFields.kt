/*
 * Lists profile fields, and each one ties its JSON key to a QuestionType and a Russian display
 * label. Gson reads and writes each field by its @SerializedName key.
 */
package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The required flag is a mutable var on a single enum constant that every caller shares, so
 * setting it changes it for all users of that constant.
 */
@Keep
enum class MandatoryFields(
    val value: String,
    val questionType: QuestionType,
    val displayName: String,
    var required: Boolean = false
) : Serializable {

    @SerializedName("name")
    NAME("name", QuestionType.Text, "Имя"),

    @SerializedName("surname")
    SURNAME("surname", QuestionType.Text, "Фамилия"),

    @SerializedName("gender")
    GENDER("gender", QuestionType.Gender, "Пол"),

    @SerializedName("birthDate")
    BIRTH_DATE("birthDate", QuestionType.Date, "Дата рождения"),

    @SerializedName("region")
    REGION("region", QuestionType.Region, "Регион"),

    @SerializedName("card")
    CARD("card", QuestionType.Card, "Карта")
}
