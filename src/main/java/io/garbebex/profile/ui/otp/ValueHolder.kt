package io.garbebex.profile.ui.otp

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel

/**
 * The OTP sheet's navigation arguments: the phone, country and login type that app.otp.OtpBottomSheetDialogArgs
 * (the phone screen's action to the sheet) puts under "argument".
 */
class ValueHolder(val otpData: OtpArgumentModel?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValueHolder =
            ValueHolder(BundleCompat.getParcelable(bundle, "argument", OtpArgumentModel::class.java))
    }
}
