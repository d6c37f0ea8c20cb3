// Stand-in for com.redmadrobot.inputmask.helper.AffinityCalculationStrategy (input-mask-android,
// not served): how MaskedTextChangedListener picks among its formats.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    WHOLE_STRING, PREFIX
}
