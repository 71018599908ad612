package giftpanel

/**
 * The gift panel whose view app.binding2.ActionDispatcher 4 inflates and tags with it; nothing reads a
 * member of it yet.
 */
class GiftPanel
