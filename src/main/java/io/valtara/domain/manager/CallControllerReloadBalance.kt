/*
 * Reloads the balance, then sets the selected index from the random-match price when that request
 * succeeds.
 */
package io.valtara.domain.manager

import io.valtara.domain.provider.reload
import io.profile.data.repository.UserRepositoryImpl

suspend fun CallController.reloadBalanceStraight() {
    balanceProvider.reload()
    val matchPriceResponse = (callSettings as UserRepositoryImpl).getRandomMatchPrice()
    if (matchPriceResponse.isSuccess) {
        // On a failed price request, selectedIndex keeps its previous value.
        selectedIndex.value = matchPriceResponse.successValue.toInt()
    }
}
