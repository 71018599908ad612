package app.messaging

/** This number as the screens show amounts: MessagingUtils.formatDecimal (two decimals at most, none for whole numbers). */
fun Number.formatDecimal(): String = MessagingUtils.formatDecimal(this)
