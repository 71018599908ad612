package contract

import android.content.Intent
import androidx.activity.result.ActivityResult

/** The result contract under the name the payment code uses: kind 6 launches a payment screen for its result. */
typealias PaymentResultContract = ResultContract<Intent, ActivityResult>
