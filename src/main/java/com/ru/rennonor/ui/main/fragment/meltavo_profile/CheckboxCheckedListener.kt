/*
 * Treats the switches of a checkbox question as a single-choice group. Turning one on turns the
 * others off, stores its view id as the selection and shows its hint text when the selection
 * differs from the initial one. Turning on answer 19 while no e-mail is known opens the e-mail
 * verification sheet and flips the switch back instead. Each accepted switch-on reports an
 * analytics event.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ru.rennonor.ui.main.fragment.meltavo_profile.email.EmailVerifyBottomSheetFragment
import com.rennonor.data.model.remote.meltavo.FixedAnswer
import com.yandex.metrica.YandexMetrica

internal class CheckboxCheckedListener(
    private val answer: FixedAnswer,
    private val field: ProfileMeltavoFragment.CheckboxQuestionField,
    private val fragment: ProfileMeltavoFragment,
    private val checkbox: SwitchCompat
) : Function2<View, Boolean, Unit> {

    override fun invoke(view: View, isChecked: Boolean) {
        if (isChecked) {
            // The e-mail option (id 19) can only be switched on once an e-mail is known
            if ((answer.id == null || answer.id != 19L)
                || field.currentEmail != null) {

                field.switches.forEach {
                    if (it.id != checkbox.id)
                        // Turning a sibling off runs that sibling's own listener, which resets
                        // selectedId to 0; the assignment below therefore has to come after this
                        // loop.
                        it.setChecked(!isChecked)
                }
                // The stored selection is the switch's view id, not the answer id.
                field.selectedId = view.id.toLong()
                field.updateChangeState(field.selectedId != field.initialId)
                // The hint text view is created with the id following its checkbox
                val errorViewId = checkbox.id + 1
                val tvError = field.binding.llStart.findViewById<TextView>(errorViewId)!!
                tvError.visibility = if (field.isChanged) View.VISIBLE else View.GONE

                if (answer.id == null || answer.id != 19L)
                    YandexMetrica.reportEvent("event__ebill_switcher_FNS")
                else
                    YandexMetrica.reportEvent("event__ebill_switcher_email")
            } else {
                EmailVerifyBottomSheetFragment().show(
                    fragment.childFragmentManager,
                    "EMAIL"
                )

                // Flipping the switch back re-enters this listener with isChecked false, which
                // clears the selection and its hint.
                checkbox.setChecked(!isChecked)
            }
        } else {
            field.selectedId = 0L
            field.updateChangeState(field.selectedId != field.initialId)
            val errorViewId = checkbox.id + 1
            val tvError = field.binding.llStart.findViewById<TextView>(errorViewId)!!
            tvError.visibility = if (field.isChanged) View.VISIBLE else View.GONE
        }
    }
}
