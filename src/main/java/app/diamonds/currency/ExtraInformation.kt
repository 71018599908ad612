package app.diamonds.currency

// VM stores summary data here
data class ExtraInformation(
    val tax: TaxedPrice,
    val recharge: TaxedPrice
)
