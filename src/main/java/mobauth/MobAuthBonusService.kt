package mobauth

/**
 * Retrofit service of the mobile-auth bonus host. No endpoint of it is called.
 */
interface MobAuthBonusService
