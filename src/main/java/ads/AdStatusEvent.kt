package ads

/**
 * An ad was shown, clicked or failed to load; carries nothing.
 */
class AdStatusEvent : AdEvent()
