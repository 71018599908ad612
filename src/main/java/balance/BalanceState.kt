package balance

/**
 * The balance together with the bonus balance; each part is replaced on its own.
 */
data class BalanceState(
    val balance: Balance = Balance(0, 0f, 0, 0f, 0, 0),
    val bonusBalance: Int = 0,
)
