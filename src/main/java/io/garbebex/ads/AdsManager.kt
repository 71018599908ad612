package io.garbebex.ads

/**
 * A type app.fcm.handler.ServiceProvider 18 asks Koin for (by class); nothing else names it or calls a member of it.
 */
class AdsManager
