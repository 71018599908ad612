package chat.messages.adapter

/**
 * The chat list's listener under the name its holders use: the screen's callback holder (app.base.BaseState;
 * ValtaRaState and BillingState), which each holder casts to the kind it serves.
 */
typealias MessageCallbacks = app.base.BaseState
