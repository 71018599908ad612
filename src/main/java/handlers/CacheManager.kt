package handlers

/** The UPI cache the diamonds home view model is built with (it only holds it); no caller uses a member of it yet. */
class CacheManager
