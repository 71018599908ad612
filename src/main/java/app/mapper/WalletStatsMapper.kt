package app.mapper

import app.upload.Converter
import io.garbebex.network.entity.profile.ApiUserWalletStats
import kotlin.math.roundToInt
import wallet.WalletStats

class WalletStatsMapper : Converter<ApiUserWalletStats, WalletStats> {

  override fun convert(from: ApiUserWalletStats): WalletStats {
    return with(from) {
      // Missing API values become zero. Fractional diamonds and beans are rounded to the nearest
      // Int, and a NaN there throws.
      WalletStats(
        diamonds = diamonds?.roundToInt() ?: 0,
        diamondInInr = diamondsInInr ?: 0f,
        coins = beans?.roundToInt() ?: 0,
        coinsInInr = beansInInr ?: 0f,
        vCards = videoCards ?: 0,
        vStars = astroVCard ?: 0
      )
    }
  }
}
