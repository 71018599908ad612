package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding3.ItemClickableRowBinding
import app.databinding3.RecyclerBaseBinding
import app.databinding3.RecyclerViewBinding
import app.listeners.ItemClickListener
import app.binding.TextGridBindingBase as PopupBaseBinding
import app.profile.ui.ProfileDialogClickListener
import app.profile.ui.ProfileDialogClickListener as ProfileMenuClickListener
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import java.util.ArrayList

/**
 * A popup window used for selecting options or diplaying lists in various contexts.
 *
 * @property binding The binding of the popup's layout, or the click listener of the profile menu popup.
 */
class ChoicePopup : PopupWindow {

    /**
     * For the type constructor this is a view binding: RecyclerViewBinding for 2,
     * ItemClickableRowBinding for 3, RecyclerBaseBinding otherwise. For the profile constructor it
     * is the ProfileDialogClickListener, so callers must cast to the matching type.
     */
    val binding: Any

    /**
     * Constructor for creating the popup with basic properties.
     *
     * @param context The context in which the popup is used.
     * @param type The type of the popup, defining which layout to inflate.
     */
    constructor(context: Context, type: Int) : super(context) {

        val inflater = LayoutInflater.from(context)

        // Type 3 sets only the width; the height stays at the PopupWindow default.
        when (type) {
            2 -> {
                binding = RecyclerViewBinding.inflate(inflater, null, false)

                contentView = (binding as RecyclerViewBinding).root
                // getDimensionPixelOffset truncates to whole pixels.
                width = context.resources.getDimensionPixelOffset(R.dimen.dp328)
                height = context.resources.getDimensionPixelOffset(R.dimen.dp184)
            }

            3 -> {
                binding = ItemClickableRowBinding.inflate(inflater, null, false)

                contentView = (binding as ItemClickableRowBinding).root
                width = context.resources.getDimensionPixelOffset(R.dimen.dp150)
            }

            else -> {
                binding = RecyclerBaseBinding.inflate(inflater, null, false)

                contentView = (binding as RecyclerBaseBinding).root
                width = context.resources.getDimensionPixelOffset(R.dimen.dp116)
                height = context.resources.getDimensionPixelOffset(R.dimen.dp220)
            }
        }
    }

    /**
     * Displays a list of amounts in the popup.
     *
     * @param anchor The view to which the popup will be anchored.
     * @param amounts The list of amounts to be displayed.
     * @param yOffset The vertical offset for the popup position.
     * @param listener The click listener for handling item clicks.
     */
    fun showAmounts(
        anchor: LinearLayout,
        amounts: ArrayList<Int>,
        yOffset: Int,
        listener: ItemClickListener
    ) {
        // Focusable plus outside-touchable lets a touch outside dismiss the popup.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(null)

        // Shown below the anchor, moved down by yOffset and aligned to its start edge.
        showAsDropDown(anchor, 0, yOffset, Gravity.TOP or Gravity.START)

        (binding as RecyclerViewBinding).recyclerView.apply {
            // The Byte argument selects the amount-button constructor rather than the participant
            // one.
            adapter = MultiTypeAdapter(this@ChoicePopup, listener, 0).apply {
                submitList(amounts)
            }
        }
    }

    /**
     * Displays a list of participants in the popup.
     *
     * @param anchor The view to which the popup will be anchored.
     * @param participants The list of participants to be displayed.
     * @param yOffset The vertical offset for the popup position.
     * @param listener The click listener for handling item clicks.
     */
    fun showParticipants(
        anchor: ConstraintLayout,
        participants: ArrayList<ChatParticipant>,
        yOffset: Int,
        listener: ItemClickListener
    ) {
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(null)

        showAsDropDown(anchor, 0, yOffset, Gravity.TOP or Gravity.START)

        (binding as RecyclerBaseBinding).listView.apply {
            adapter = MultiTypeAdapter(this@ChoicePopup, listener).apply {
                submitList(participants)
            }
        }
    }

    /**
     * This overloaded constructor is for displaying a simpler popup with buttons and an image.
     *
     * @param context The context in which the popup is used.
     * @param showMakeAdmin Flag to show the "Make as Admin" text on the title button.
     * @param showValue Flag to show or hide the value button or footer/title text view.
     * @param clickAction The listener that receives the button clicks.
     */
    constructor(
        context: Context,
        showMakeAdmin: Boolean,
        showValue: Boolean,
        clickAction: AbstractProfileFragment
    ) : super(context) {
        // Here binding is the click listener, not a view binding. The inflated layout is held only
        // by the local basePopupBinding.
        binding = clickAction

        val inflater = LayoutInflater.from(context)
        val basePopupBinding = PopupBaseBinding.inflate(inflater, null, false)

        contentView = basePopupBinding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Set properties for the popup
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Codes 0 to 3 tell ProfileMenuClickListener which view was tapped: value, title, footer,
        // caption.
        basePopupBinding.value.setOnClickListener(ProfileMenuClickListener(this, 0))

        basePopupBinding.title.setOnClickListener(ProfileMenuClickListener(this, 1))

        basePopupBinding.footer.setOnClickListener(ProfileMenuClickListener(this, 2))

        basePopupBinding.caption.setOnClickListener(ProfileMenuClickListener(this, 3))

        // Set visibility based on the provided flags
        if (showMakeAdmin) {
            // Without showMakeAdmin the title keeps its layout text.
            basePopupBinding.title.setText(R.string.chat_make_admin)
        }

        // True hides the value view and keeps title and footer; false hides footer and title. The
        // caption always stays visible.
        if (showValue) {
            basePopupBinding.value.visibility = View.GONE
        } else {
            basePopupBinding.footer.visibility = View.GONE
            basePopupBinding.title.visibility = View.GONE
        }
    }
}
