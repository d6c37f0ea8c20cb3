/*
 * Declares the user actions a profile screen forwards, including submitting name, phone and
 * optional email.
 */
package app.session

interface ProfileActions {
    fun onBack()
    fun onSkip()
    fun onConfirm()
    fun submitProfile(fullName: String, phone: String, email: String?)
    fun onDismiss()
    fun onRetry()
}
