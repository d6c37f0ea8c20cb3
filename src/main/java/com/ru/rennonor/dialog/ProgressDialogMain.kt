/*
 * A Hilt-injected fragment whose entire view is a ProgressBar built in code, with no layout file.
 */
package com.ru.rennonor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.rennonor.common.utils.Hilt_ProgressDialogMain
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shared blocking progress dialog shown by showProgress/showProgressDialog.
 */
@AndroidEntryPoint
class ProgressDialogMain : Hilt_ProgressDialogMain() {

    /**
     * A ProgressBar with the default style is indeterminate, so it spins without any progress
     * updates.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ProgressBar(inflater.context)
}
