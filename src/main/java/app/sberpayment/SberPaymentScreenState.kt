package app.sberpayment

/**
 * State of the SberPay payment screen: whether the "cannot be handled" dialog is shown.
 */
data class SberPaymentScreenState(
    val cannotBeHandledDialogVisible: Boolean = false,
)
