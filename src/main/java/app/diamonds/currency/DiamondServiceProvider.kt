/*
 * Supplies the rupee fragment's ToastHelper from its Koin scope when kind is 0, and returns the
 * fragment itself for any other kind.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.diamonds.currency

import io.garbebex.diamonds.ui.home.DiamondCurrencyRupeeFragment
import org.koin.android.ext.android.getKoinScope
import toast.ToastHelper

class DiamondServiceProvider(
    val fragment: DiamondCurrencyRupeeFragment,
    val kind: Int
    ) : () -> Any? {



    override fun invoke(): Any? {

        return when(kind) {
            0 -> {
                    // The lookup runs on every invocation.
                    fragment.getKoinScope().get<ToastHelper>(ToastHelper::class, null, null)
            }
            else -> fragment
        }
    }
}
