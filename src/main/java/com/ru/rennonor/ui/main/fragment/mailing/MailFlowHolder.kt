/*
 * Process-wide singleton exposing one SingleLiveEvent stream of Mail values.
 */
package com.ru.rennonor.ui.main.fragment.mailing

import com.rennonor.data.model.remote.Mail
import livedata.SingleLiveEvent

object MailFlowHolder {
    val mailFlow = SingleLiveEvent<Mail>()
}
