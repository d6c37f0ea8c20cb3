/*
 * Callback contract an owner implements to react to mail removal, list updates and opening.
 */
package com.ru.rennonor.ui.main.fragment.mailing

import com.rennonor.data.model.remote.Mail
import java.io.Serializable

interface MailActionInterface : Serializable {
    fun onMailRemoved()

    fun onMailsUpdated()

    fun onMailOpened(mail: Mail)
}
