/*
 * Shows a bottom sheet that cannot be cancelled and sums up one UPI diamond transaction read from
 * the fragment arguments: a status message, diamond quantity, paid amount, order id and a status
 * icon. Tapping the avatar view is the only way shown to close it; that tap tells the weakly held
 * listener to remove its notification, then dismisses. The transaction must be in the arguments
 * before the view is created, or getTransaction throws.
 */
package ui.diamonds.upi

import io.garbebex.app.R
import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding6.ProfileHeaderBinding
import app.di8.LazyDependencyProvider
import app.liveroom.viewmodel.ViewModelFactoryProvider
import app.valtara.membersheet.BaseBottomSheet
import app.messaging.formatDecimal
import app.ui.compose.setEdgePadding
import coil3.load
import io.garbebex.diamonds.ui.home.root.TransactionNotificationRemover
import io.diamonds.domain.entity.DiamondUpiTransaction
import room.members.readDiamondTransaction
import java.lang.ref.WeakReference
import java.security.InvalidParameterException
import kotlin.LazyThreadSafetyMode

class DiamondUpiTransactionDialog : BaseBottomSheet<ProfileHeaderBinding>(R.layout.profile_header, false) {
    /**
     * Held weakly so the dialog does not keep the notification owner alive; if it was collected,
     * the dialog still dismisses.
     */
    var listener: WeakReference<TransactionNotificationRemover>? = null

    private val lazyDependency = LazyDependencyProvider(this)
    private val viewModelFactory by lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryProvider(this, lazyDependency))

    override fun dismissWithListener() {
        listener?.get()?.removeNotification()
        // Allowing state loss avoids an exception when the host has already saved its state.
        dismissAllowingStateLoss()
    }

    override fun getTheme() = R.style.ThemeOverlay_ZamZam_BottomSheetDialog_Fixed

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.avatar.setOnClickListener {
            dismissWithListener()
        }
        binding.root.setEdgePadding(5, true)
        val transaction = getTransaction()
        // The when has no else branch, so every status value must map to a message here and to an
        // icon below.
        val title = when (transaction.status) {
            DiamondUpiTransaction.Status.Success -> getString(R.string.payment_success_message)
            DiamondUpiTransaction.Status.Pending -> getString(R.string.payment_pending_message)
            DiamondUpiTransaction.Status.Failure -> getString(R.string.payment_failed_message)
        }
        binding.titleText.text = title

        binding.secondaryText.text = transaction.diamondsQuantity.toString()

        binding.primaryText.text = transaction.paidAmount.formatDecimal()

        binding.tertiaryText.text = transaction.orderId

        val drawableRes = when (transaction.status) {
            DiamondUpiTransaction.Status.Success -> R.drawable.checked_green
            DiamondUpiTransaction.Status.Pending -> R.drawable.pending_yellow
            DiamondUpiTransaction.Status.Failure -> R.drawable.error_red
        }
        binding.ivTransactionStatusIcon.load(drawableRes)
    }

    @Suppress("DEPRECATION")
    fun getTransaction(): DiamondUpiTransaction {
        val arguments = arguments
        if (arguments != null) {
            // From API 33 the readDiamondTransaction helper reads the value; older versions use
            // the deprecated getParcelable under the key transaction.
            val transaction: DiamondUpiTransaction? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.readDiamondTransaction()
            } else {
                arguments.getParcelable("transaction")
            }
            if (transaction != null) {
                return transaction
            }
        }
        // Reached when the arguments are missing or hold no transaction.
        throw InvalidParameterException("transaction must not be null")
    }
}
