package ui.quality.state

/** The quality screen's actions under the name its merged content lambda casts them to. */
typealias ActionCallback = astroquality.AstroQualityActions
