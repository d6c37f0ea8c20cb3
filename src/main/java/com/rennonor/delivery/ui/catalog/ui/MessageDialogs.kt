/*
 * Composes the catalog screen's overlays from the given state and callbacks. The address-change
 * confirmation appears only while its flag is set, and the amount bottom sheet is always composed
 * with its visibility left to the ModalBottomSheetState. The error dialog receives the nullable
 * message.
 */
package com.rennonor.delivery.ui.catalog.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import confirmdialog.ConfirmChangeAddressDialog
import errordialog.showErrorDialog
import teldevia.TeldeViaSheet
import teldevia.TeldeViaSheetState

/**
 * The sheet is fed from the teldeViaState argument. In the error dialog, Retry first calls
 * onErrorDialogDismissed and then onRetryFetchCatalogClicked, while dismissing calls only the
 * former.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageDialogs(
    state: CatalogScreenUiState,
    teldeViaState: TeldeViaSheetState,
    teldeViaSheetState: ModalBottomSheetState,
    onAmountValueChange: (Int) -> Unit,
    onAmountConfirmClicked: () -> Unit,
    errorMessage: String?,
    onErrorDialogDismissed: () -> Unit,
    onRetryFetchCatalogClicked: () -> Unit,
    onDialogDismissClicked: () -> Unit,
    onConfirmChangeAddressClicked: () -> Unit
) {
    // диалог подтверждения смены адреса
    if (state.confirmChangeAddressDialogVisible) {
        // The dialog stays composed until the caller resets confirmChangeAddressDialogVisible,
        // since both of its actions are simply forwarded.
        ConfirmChangeAddressDialog(
            onDismissRequest = onDialogDismissClicked,
            onConfirmDialogClicked = onConfirmChangeAddressClicked
        )
    }

    //Боттошн шит выбора количества товара
    TeldeViaSheet(
        modalBottomSheetState = teldeViaSheetState,
        state = teldeViaState,
        onAmountValueChange = onAmountValueChange,
        onAmountConfirmClicked = onAmountConfirmClicked
    )

    //диалог ошибки
    showErrorDialog(
        errorMessage,
        "Повторить",
        onDismissClicked = {
            onErrorDialogDismissed.invoke()
        },
        onConfirmClicked = {
            onErrorDialogDismissed.invoke()
            onRetryFetchCatalogClicked.invoke()
        }
    )
}
