/*
 * Maps API wallet stats to a Balance, setting each missing field to zero.
 */
package app.mapper

import app.upload.Converter
import io.garbebex.network.entity.profile.ApiUserWalletStats
import kotlin.math.roundToInt
import balance.Balance

class WalletStatsMapper : Converter<ApiUserWalletStats, Balance> {

  override fun convert(from: ApiUserWalletStats): Balance {
    return with(from) {
      // beans fill coins and astroVCard fills vStars; 2.5 diamonds round to 3.
      Balance(
        diamonds = diamonds?.roundToInt() ?: 0,
        diamondsInInr = diamondsInInr ?: 0f,
        coins = beans?.roundToInt() ?: 0,
        coinsInInr = beansInInr ?: 0f,
        vCards = videoCards ?: 0,
        vStars = astroVCard ?: 0
      )
    }
  }
}
