/*
 * Validates and converts an API diamonds balance: the diamond count is required and must be
 * non-negative, while a missing INR value falls back to 0.
 */
package network.mapper

import app.topup.DiamondsBalance
import app.upload.Converter
import io.garbebex.network.entity.diamonds.ApiDiamondsBalance

class DiamondsBalanceMapper() : Converter<ApiDiamondsBalance, DiamondsBalance> {

    fun toDiamondBalance(from: ApiDiamondsBalance) : DiamondsBalance {
        val diamondBalance = from.diamonds?.toFloat() ?: throw IllegalArgumentException("DiamondBalance cannot be null")

        // Written as !(x >= 0) so that a NaN count is rejected too, since NaN >= 0 is false.
        if(!(diamondBalance >= 0)){
            throw IllegalArgumentException("DiamondBalance cannot be negative")
        }
        val diamondBalanceInINR = from.diamondsInInr?.toFloat()?: 0.0F
        return DiamondsBalance(
            diamondBalance,
            diamondBalanceInINR
        )
    }

    override fun convert(from: ApiDiamondsBalance): DiamondsBalance = toDiamondBalance(from)
}
