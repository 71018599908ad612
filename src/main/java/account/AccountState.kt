package account

import balance.Balance

/**
 * The signed-in account as CallController.stateSource gives it: its user's wallet (null until the first balance
 * load), which tells whether video cards are left.
 */
class AccountState(val user: Balance?)
