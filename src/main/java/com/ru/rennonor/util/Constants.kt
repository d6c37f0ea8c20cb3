/*
 * Shared values: the selectable regions, the platform name, server error codes, reCAPTCHA
 * endpoints and the preference keys used for the stored region, token refresh and rating prompts.
 */
package com.ru.rennonor.util

/**
 * Regions in the order they are listed for selection.
 */
val REGIONS = listOf(Region.VLADIMIR, Region.YEKATERINBURG, Region.KAZAN, Region.KALUGA, Region.VELIKIY_NOVGOROD, Region.SAINT_PETERSBURG, Region.TULA, Region.YAROSLAVL, Region.MOSCOW, Region.TVER)
const val PLATFORM_ANDROID = "android"
/**
 * These two codes mark responses that ask for a second factor or a captcha.
 */
const val TWO_FACTOR_AUTHENTICATION_CODE_REQUIRED = "TwoFactorAuthenticationCodeRequired"
const val CAPTCHA_RESPONSE_REQUIRED = "CaptchaResponseRequired"
/**
 * One reCAPTCHA route each for sign-up, sign-in and password reset.
 */
const val SIGN_UP_RECAPTCHA_ROUTE = "https://loyalty.example/publicapi/v1.2/recaptcha/Registration/BeginRegistration"
const val SIGN_IN_RECAPTCHA_ROUTE = "https://loyalty.example/publicapi/v1.2/recaptcha/token"
const val RESET_PASSWORD_RECAPTCHA_ROUTE = "https://loyalty.example/publicapi/v1.2/recaptcha/ResetPassword/Start"
const val PREF_REGION_KEY = "region"
/**
 * Preference keys under which the times of the last token update and of rating prompts are stored.
 */
const val LAST_TIME_TOKEN_UPDATED= "lastFBTokenUpdate"
const val LAST_RATED_30_DAYS_AGO= "lastRated30daysAgo"
const val LAST_RATED_STORE_DAYS_AGO= "lastRatedStoreDaysAgo"
const val LAST_SKIPPED_RATE_DAYS_AGO= "lastSkippedRateDaysAgo"
const val LAST_SKIPPED_STORE_RATE_DAYS_AGO= "lastSkippedStoreRateDaysAgo"
