/*
 * Holds one onboarding page: a drawable resource id and two texts.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding

data class ScanAndGoOnboardingSlide(
    val image: Int,
    val title: String,
    val subtitle: String
)
