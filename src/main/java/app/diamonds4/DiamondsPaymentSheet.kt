/*
 * Shows a bottom sheet for choosing how to pay for a diamonds purchase. It reads diamondsCount,
 * currency and price from the fragment arguments and throws InvalidParameterException if any of
 * them is missing. Each of three clickable rows gets a PaymentOptionClickListener with its own
 * index. The third row is shown only when the remote feature config enables the Google Play
 * payment flow. Closing through dismissWithListener cancels the pending onSelected resumer before
 * the sheet goes away.
 */
package app.diamonds4

import io.garbebex.app.R

import android.os.Bundle
import android.view.View
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.diamonds.domain.acquire.AcquireCancellationResumer
import io.garbebex.featureconfig.entity.GarbebexFeature
import java.security.InvalidParameterException
import app.databinding6.CardContentBinding
import app.valtara.membersheet.BaseBottomSheet
import viewext.setEdgePadding
import app.liveroom.viewmodel.ViewModelFactoryProvider

class DiamondsPaymentSheet : BaseBottomSheet<CardContentBinding>(R.layout.fragment_payment_method_chooser, false) {

    /**
     * Resumer that dismissWithListener cancels; when it is null, that method only closes the
     * sheet.
     */
    var onSelected: AcquireCancellationResumer? = null

    init {
        // View-model delegate that is created but never read.
        lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryProvider(this, DiamondsLazyProvider(this, 1), 7))
    }

    /**
     * Resolved from the fragment's scope on first read, which happens inside onViewCreated; index
     * 0 makes DiamondsLazyProvider return the RemoteFeatureConfig.
     */
    private val featureConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DiamondsLazyProvider(this, 0))

    override fun getTheme(): Int {
        return R.style.GarbebexDialogTheme
    }

    override fun dismissWithListener() {
        onSelected?.cancel()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the sheet do not close it.
        isCancelable = false
        (requireBinding() as CardContentBinding).apply {
            iconView.setOnClickListener(
                PaymentOptionClickListener(
                    this@DiamondsPaymentSheet,
                    0
                )
            )
            actionLayout.setOnClickListener(
                PaymentOptionClickListener(
                    this@DiamondsPaymentSheet,
                    1
                )
            )
            containerLayout.setOnClickListener(
                PaymentOptionClickListener(
                    this@DiamondsPaymentSheet,
                    2
                )
            )
            cardLayout.setEdgePadding(
                5,
                true
            )
            arguments?.getString("diamondsCount")?.let {
                subtitleText.text =
                    getString(R.string.diamond_content_subtitle_title, it)

                val currency = arguments?.getString("currency")
                    ?: throw InvalidParameterException("currency must not be null")

                val price = arguments?.getString("price")
                    ?: throw InvalidParameterException("price must not be null")

                // Currency and price are joined with no space, so currency "₹" and price "99" give
                // "₹99".
                titleText.text = "$currency$price"

                subtitleText.visibility = View.INVISIBLE
                containerLayout.visibility =
                    if (!(featureConfig as RemoteFeatureConfig).isEnabled(GarbebexFeature.DIAMONDS_G_PLAY_PAYMENT_FLOW)) View.GONE else View.VISIBLE
            } ?: throw InvalidParameterException("diamondsCount must not be null")
        }
    }
}
