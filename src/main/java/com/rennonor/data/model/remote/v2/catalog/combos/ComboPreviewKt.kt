package com.rennonor.data.model.remote.v2.catalog.combos

/** Maps this preview to the combo model, marked with the given availability. */
fun ComboPreview.toAvailableComboPreview(isAvailable: Boolean) =
        com.rennonor.data.model.remote.combo.ComboPreview(
                isAvailable,
                color,
                firstTag,
                name,
                picture,
                secondTag,
                thirdTag,
                timeFrom,
                timeTo
        )
