package app.topup

/**
 * The user's diamond balance and its value in INR.
 */
data class DiamondsBalance(
    val balance: Float,
    val balanceInInr: Float
)
