/*
 * Parcelable result values that EarningsActivity returns under the "EARNINGS_RESULT" intent extra.
 */
package io.garbebex.home.core.ui.earnings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class EarningResultAction : Parcelable {

    @Parcelize
    object OpenEditProfile : EarningResultAction()

    @Parcelize
    object Nothing : EarningResultAction()
}
