/*
 * A confirmation dialog that names the purchased asset's type in a message, offers confirm and
 * cancel buttons, and paints its subtitle with a gradient. The navigation args and the event bus
 * are public Lazy values because PurchaseClickListener reads them through this dialog. The
 * listener tells the two buttons apart only by the index it is given: 0 for confirm, 1 for cancel.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.ButtonPanelBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import org.koin.android.ext.android.inject
import app.valtara.assets.RoomAssetEventBus
import purchase.PurchaseClickListener
import purchase.SuccessfulPurchaseDialogArgs

class SuccessfulPurchaseDialog : DialogFragment() {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ButtonPanelBinding
    // Both kept as Lazy: PurchaseClickListener reads them with .value.
    val navArgs = navArgs<SuccessfulPurchaseDialogArgs>()

    val lazyViewModel = inject<RoomAssetEventBus>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the layout root's own layout parameters are not applied.
        binding = ButtonPanelBinding.inflate(
            inflater,
            null,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-binding expressions in the layout observe LiveData for the lifetime of the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner

        // An exhaustive when over the enum, so a new AssetType will not compile until it gets
        // a label here.
        val assetTypeDescription          = when (navArgs.value.asset.type) {
            AssetType.CHAT_BUBBLE -> getString(R.string.label_asset_bubble)
            AssetType.ENTRANCE    -> getString(R.string.label_asset_entrance_effect)
            AssetType.THEME       -> getString(R.string.label_asset_noble)
            AssetType.RIBBON      -> getString(R.string.label_asset_text_animation)
            AssetType.AVATAR      -> getString(R.string.label_asset_avatar_frame)
            AssetType.GIFT        -> getString(R.string.label_asset_gift)
            // These three labels are fixed strings rather than resources, so they are not
            // translated.
            AssetType.GAME        -> "Game"
            AssetType.TAG         -> "Tag"
            AssetType.CO_HOST_BUMBLE_BEAM_CUSTOM -> "Co-host beam"
        }
        // The type label fills the single placeholder in the message resource.
        val message                       = getString(R.string.msg_asset_has_sent_asset_s, assetTypeDescription)

        binding.messageText.text = message
        binding.confirmButton.setOnClickListener(PurchaseClickListener(this, 0))
        binding.cancelButton.setOnClickListener(PurchaseClickListener(this, 1))
        // Gradient text for the subtitle
        val paint                         = binding.subtitleText.paint
        // The width is measured from the subtitle's current text, so a later text change keeps the
        // old gradient span.
        val width                         = paint.measureText(binding.subtitleText.text.toString())
        // onViewCreated runs before layout, so the height is normally 0 here, and the gradient
        // then runs only horizontally across the text's width. CLAMP repeats the edge colours past
        // either end.
        val textShader: Shader            = LinearGradient(
            0f, 0f, width, binding.subtitleText.height.toFloat(),
            intArrayOf(
                Color.parseColor("#36EFB7"),
                Color.parseColor("#4EE4B7"),
                Color.parseColor("#2072EE")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        binding.subtitleText.paint.shader = textShader
    }

    /**
     * Styles the dialog window with the app's dialog theme.
     */
    override fun getTheme(): Int = R.style.AppThemeDialog
}
