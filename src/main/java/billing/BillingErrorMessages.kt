/*
 * Maps a billing error to a localized message string, using the flag to choose between two
 * messages for a few errors.
 */
package billing

import android.content.ContextWrapper
import io.components.billing.domain.entity.BillingError

class BillingErrorMessages {

    fun resolveMessage(context: ContextWrapper, error: BillingError, useAlternativeMessage: Boolean): String {
        // The mapping depends on the enum ordinal, so reordering the BillingError constants
        // changes which message each error gets; ordinals 0, 2, 7, 8 and any above 9 get the
        // fallback.
        return when (error.ordinal) {
            1 -> context.getString(2132017819)
            3 -> context.getString(2132017818)
            4 -> context.getString(2132017820)
            5 -> context.getString(2132017824)
            6, 9 -> if (useAlternativeMessage) context.getString(2132018619) else context.getString(2132017823)
            else -> context.getString(2132017194)
        }
    }
}
