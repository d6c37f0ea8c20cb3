package app.network.api

/**
 * Retrofit service of ApiClient. No request of it is made anywhere, so it declares none.
 */
interface ApiService
