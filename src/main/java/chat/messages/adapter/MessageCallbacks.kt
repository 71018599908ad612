package chat.messages.adapter

/**
 * The chat list's listener under the name its holders use: the item MessageTypeAdapter keeps for the row's view
 * type (ValtaRaState, BillingState, AppConfigHolder, a GiftMessage, or null), which each holder casts to the kind
 * it serves.
 */
typealias MessageCallbacks = Any?
