/*
 * Holds the string keys sent as analytics event names, grouped by screen under the section
 * comments. A key is either a fixed name, a prefix ending in a hyphen that callers complete with a
 * suffix, or a template with %d filled through String.format. The keys mix hyphens, underscores
 * and spaced title case, so each must be passed exactly as written.
 */
package com.ru.rennonor.util

/**
 * Each const val is copied into calling code at compile time. Changing a value makes the analytics
 * side receive a different event name rather than a renamed one.
 */
object YandexMetricsEvents {
    const val EVENT_MAIN_DELIVERY_CLICK = "main_delivery_click"

    const val EVENT_QR_ERROR_FROM_SERVER = "qr-error-from-server-with-desc"
    const val EVENT_QR_FROM_SERVER = "qr-from-server"
    /**
     * This is only a prefix: a value appended at the call site completes the event name, so the
     * trailing hyphen must stay.
     */
    const val EVENT_CATALOG_ITEM = "catalog-item-"
    const val EVENT_ACTIONS_TIME_ROLL = "actions-time-roll"
    const val EVENT_LOGIN_PHONE = "login_phone"
    const val EVENT_LOGIN_LOYALTY_CARD = "login_loyalty_card"
    const val EVENT_REGISTRATION_PHONE = "registration_phone"
    const val EVENT_PHONE_ENTRANCE = "recovery-phone-entrance"
    const val EVENT_PHONE_SMS_ENTRANCE = "recovery-phone-sms-entrance"
    const val EVENT_RECOVERY_SCREEN = "event-recovery-screen"

    //коупоны
    const val EVENT_ACTIONS_ROLL = "actions-roll"
    const val EVENT_PARTNERS_ROLL = "partners-roll"
    const val EVENT_PROMO_GOODS_ROLL = "promo-goods-roll"
    const val EVENT_LISTS_DONE_CLICK = "lists-done-click"
    const val EVENT_ALL_PRODUCTS_CLICK = "promo-goods-all-click"

    //списки
    const val EVENT_LISTS_FILTER_CLICK = "lists-filter-click"
    const val EVENT_LISTS_FILTER_WEEK = "lists-filter-week"
    const val EVENT_LISTS_FILTER_MONTH = "lists-filter-month"
    const val EVENT_LISTS_FILTER_HALF_YEAR = "lists-filter-half-year"

    //лента
    const val EVENT_LISTS_ADD_CLICK = "lists-add-click"

    const val EVENT_NOTIFICATIONS_HEADER_CLICK = "notifications_header_click"
    const val EVENT_NOTIFICATIONS_READ_ALL_CLICK = "notifications-readall-click"
    const val EVENT_NOTIFICATIONS_FIRST_CLICK = "notifications-first-click"
    const val EVENT_NOTIFICATIONS_READ_SECOND_CLICK = "notifications-second-click"
    const val EVENT_NOTIFICATIONS_OTHERS_CLICK = "notifications-others-click"

    //списки
    const val EVENT_SHOPPING_LISTS_CLICK = "Shopping Lists Click"
    /**
     * This key and the one above it use spaces and capitals, and the name is sent with its case
     * and spaces exactly as written.
     */
    const val EVENT_QR_FROM_MAIN_CLICK = "QR From Main Click"

    //просмотр акции
    const val EVENT_ACTIONS_COUNT = "actions-"

    //партнеры
    const val EVENT_PARTNERS_CLICK = "partners-%d-click"
    /**
     * This key and EVENT_PARTNERS_CLICK above are %d templates. String.format must get an integer,
     * and other argument types throw IllegalFormatConversionException. Each distinct number
     * produces a separate event name.
     */
    const val EVENT_PARTNERS_COUNT = "partners-%d"

    // просмотр акции, фильтр
    const val EVENT_ACTIONS_BANNER_CLICK = "actions-banner-%d-click"

    //промо-товары
    const val EVENT_PROMO_GOODS_COUNT = "promo-goods-"

    /**
     * Spaced title-case names are case-sensitive strings, so "Advertising Material Click" and a
     * lower-case spelling would be counted as different events.
     */
    const val EVENT_ADVERTISING_MATERIAL_CLICK = "Advertising Material Click"
    const val EVENT_NOTIFICATION_DETAILS_CLICK = "Notification Details Click"
    const val EVENT_SHOPS_CLICK_TAPBAR = "Shops Click"
    const val EVENT_ALL_SALES_CLICK_TAPBAR = "All Sales Click"
    const val EVENT_CLICK_PROFILE = "Profile Click"
    const val EVENT_MAIN_SCANNER = "main_scanner_event"
    const val EVENT_CLICK_HISTORY = "History Click"

    //Баннер EBill
    const val EVENT_BANNER_EBILL = "event_banner_ebill"

    //Написать нам
    const val EVENT_CLICK_FEEDBACK = "click_\u0441ontact_us"
    /**
     * EVENT_CLICK_FEEDBACK, just above, contains a non-ASCII character written as a Unicode
     * escape. The same text retyped with ASCII letters will not equal it, so refer to the
     * constant.
     */
    const val EVENT_DIRECTORY_SEARCH = "directory_search_event"
    const val EVENT_NOTIFICATIONS_CLICK = "Notifications Click"
    const val EVENT_SCANNER_SHOP_SELECT = "scanner-shop-select"
    const val EVENT_MAP_SHOP_SELECT = "map-shop-select"

    //отмена регистрации
    const val EVENT_CLICK_DEREGISTRATION = "Click_deregistration"
    const val EVENT_CLICK_DEREGISTRATION_OTHER = "Click_deregistration_other"
    const val EVENT_CLICK_DEREGISTRATION_NOT_AGREE_LOYALTY_PROGRAM =
        "Click_deregistration_not_agree_loyalty_program"
    const val EVENT_CLICK_DEREGISTRATION_EXPENSIVE = "Click_deregistration_expensive"
    const val EVENT_CLICK_DEREGISTRATION_DISSATISFIED_SERVICE =
        "Click_deregistration_dissatisfied_service"
    const val EVENT_CLICK_DEREGISTRATION_NOT_SUITABLE_STORE =
        "Click_deregistration_not_suitable_store"

    //отмена регистрации

    //главный экран
    const val EVENT_REFERRAL_CODE_COPIED = "referral_code_copied"
    const val EVENT_PRODUCT_SCANNER = "product_scanner_event"
    const val EVENT_MAIN_SCROLL_END = "event_main_scroll_end"

    //связаться с нами
    const val EVENT_CLICK_CONTACTUS_QUESTIONS_ANSWERS = "click_contactus_questions_answers"
    const val EVENT_CLICK_CONTACTUS_CHAT_BOT = "click_contactus_chat_bot"
    const val EVENT_CLICK_CONTACTUS_WRITE = "click_contactus_write"
    const val EVENT_CLICK_CONTACTUS_HOTLINE = "click_contactus_hotline"
    const val EVENT_CLICK_EXPRESS_KASSA = "click_express_kassa"

    //связаться с нами

    //лента
    const val EVENT_STORIES_SHOW = "stories-show"
    const val EVENT_CLICK_VIEW_STORIES = "click_view_stories"
    const val EVENT_FULL_STORY_VIEW = "full_story_view"
    //лента

    //профиль
    const val EVENT_CABINET_ACTIVATE_CARD = "cabinet-activate-card"
    const val EVENT_CABINET_ABOUT = "cabinet-about"
    const val EVENT_UNLOGIN_CLICK = "unlogin_click"
    const val EVENT_ON_CAR = "click_route_to_store_car"
    const val EVENT_WALKING = "click_route_to_store_foot"
    //профиль

    //main page / коупоны
    const val EVENT_CLICK_ON_CATALOG_MAIN = "click_on_catalog_main"
    const val EVENT_CLICK_ON_CATALOG_TAPBAR = "click_on_catalog_tapbar"
    const val EVENT_SCAN_BARCODE = "event_scan_barcode"
    const val EVENT_CLICK_CHOOSE_STORE_ON_CATALOG = "click_choose_store_on_catalog"
    const val EVENT_CLICK_ACTIVE_COUPONS = "click_active_coupons"
    //main page / коупоны

    // client bottom navigation
    const val EVENT_TAP_BAR_MAIN_CLICK = "tapbar-main-click"
    const val EVENT_TAP_BAR_PROFILE_CLICK = "tapbar-profile-click"
    const val EVENT_TAP_BAR_MAP_CLICK = "tapbar-map-click"
    // client bottom navigation
}
