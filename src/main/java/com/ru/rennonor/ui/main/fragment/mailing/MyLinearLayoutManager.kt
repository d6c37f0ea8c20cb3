/*
 * LinearLayoutManager whose two constructors forward to the parent unchanged, differing only in
 * turning off predictive item animations.
 */
package com.ru.rennonor.ui.main.fragment.mailing

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class MyLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet,
        orientation: Int,
        defStyleRes: Int
    ) : super(context, attrs, orientation, defStyleRes)

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used for predictive animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false

}
