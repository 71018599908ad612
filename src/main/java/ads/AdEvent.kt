package ads

/**
 * What a native ad controller reports to its screen: the ad loaded, its view went away, or a status change.
 */
abstract class AdEvent
