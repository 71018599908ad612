package app.ads

/**
 * Times an ad impression; when it runs out the tracker's callback is told, if the tracker holds
 * both an impression and a callback.
 */
class ImpressionTimer(val tracker: ImpressionTracker)

class ImpressionTracker(val impression: AdImpression?, val callback: Any?)

class AdImpression(val details: AdDetails)

class AdDetails(val name: String)
