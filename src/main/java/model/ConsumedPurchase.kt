package model

/**
 * A purchase found in the history and consumed: its purchase token and its product id (extra).
 */
class ConsumedPurchase(val token: String, val extra: String)
