/*
 * Edits an astro profile through a form of text fields, some typed and some filled by pickers.
 * Gender, topic and marital status open a popup list built in showDropdown. Birth date, time and
 * place are handed to the AstroProfileListener, which must be set first or those taps do nothing.
 * Setting astroUser fills the fields, and reading it copies the stored profile with values read
 * back from the views. validateForm flags empty required fields, and the titleText toggle marks
 * birth time as unknown so it is no longer required.
 */
package io.garbebex.valtara.ui.view.astro

import adapter.MediaAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import astro.AstroProfileListener
import app.databinding3.FormInputBinding
import app.databinding3.RoomListBinding
import io.garbebex.valtara.R
import io.common.resources.TextProvider
import io.common.resources.resolveText
import io.garbebex.valtara.ui.astro.entity.AstroType
import io.profile.api.domain.entity.AstroProfile
import app.valtara.members.RoomPopupWindow
import views.BalloonHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AstroProfileView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    private var listener: AstroProfileListener? = null

    // The astro profile kind the screen shows this form for (AstroFragment sets it on the host and guest forms).
    private var astroType: AstroType? = null

    fun setAstroType(astroType: AstroType) {
        this.astroType = astroType
    }

    /**
     * Inflated with attachToRoot true, so its root becomes this frame's child.
     */
    internal val binding: FormInputBinding

    /**
     * Display format for the birth date, also used by getDob to parse the field's text back, so
     * picker output and parsing must stay in the same pattern.
     */
    private val dobFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * 12-hour display with an AM/PM marker: a picked 14:05 shows as "02:05 PM", and getTob parses
     * that text back.
     */
    private val tobFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    init {
        binding = FormInputBinding.inflate(LayoutInflater.from(context), this, true)
        // The dropdown callbacks are empty because the adapter in showDropdown already writes the
        // chosen item into the anchor field.
        binding.astroGender.setOnClickListener {
            showDropdown(
                binding.astroGender,
                context.getString(R.string.gender),
                resources.getStringArray(R.array.genders).toList(),
            ) {}
        }
        binding.astroDob.setOnClickListener { showDobPicker() }
        binding.astroTOB.setOnClickListener { showTobPicker() }
        binding.astroTopic.setOnClickListener {
            showDropdown(
                binding.astroTopic,
                context.getString(R.string.topic),
                resources.getStringArray(R.array.topics).toList(),
            ) {}
        }
        binding.astroStatus.setOnClickListener {
            showDropdown(
                binding.astroStatus,
                context.getString(R.string.marital_status),
                resources.getStringArray(R.array.marital_statuses).toList(),
            ) {}
        }
        // The selected state doubles as the "time unknown" flag read by validateForm. Toggling it
        // does not clear any birth time already entered.
        binding.titleText.setOnClickListener {
            val isUnknown = !binding.titleText.isSelected
            binding.titleText.isSelected = isUnknown
            updateUnknownTimeIcon(isUnknown)
        }
        // Clears the error on touch and returns false so the touch still reaches the field's
        // normal handling, such as focus and cursor placement.
        binding.astroFirstName.setOnTouchListener { view, _ ->
            (view as TextView).error = null
            false
        }
        binding.astroLastName.setOnTouchListener { view, _ ->
            (view as TextView).error = null
            false
        }
        binding.astroPOB.setOnClickListener { showPobPicker() }
        binding.astroOccupation.setOnTouchListener { view, _ ->
            (view as TextView).error = null
            false
        }
        binding.astroTopicOther.setOnTouchListener { view, _ ->
            (view as TextView).error = null
            false
        }

        BalloonHolder.register(binding.astroGender)
        BalloonHolder.register(binding.astroDob)
        BalloonHolder.register(binding.astroTOB)
        BalloonHolder.register(binding.astroTopic)
        BalloonHolder.register(binding.astroStatus)
    }

    /**
     * Only the fields copied below are read back from the views. The rest keep whatever was last
     * assigned.
     */
    var astroUser: AstroProfile =
        AstroProfile("", "", "", "", "", "", "", "", "", "", "", -1000, "", "", false)
        get() = field.copy(
            firstName = binding.astroFirstName.text?.toString().orEmpty(),
            lastName = binding.astroLastName.text?.toString().orEmpty(),
            gender = binding.astroGender.text?.toString().orEmpty(),
            pob = binding.astroPOB.text?.toString().orEmpty(),
            occupation = binding.astroOccupation.text?.toString().orEmpty(),
            maritalStatus = binding.astroStatus.text?.toString().orEmpty(),
            toc = binding.astroTopic.text?.toString().orEmpty(),
            tocOtherReason = binding.astroTopicOther.text?.toString().orEmpty(),
        ).apply {
            // Sets dob on the returned copy, not on the stored profile. "05/03/1990" parses to
            // "1990-03-05". Empty or unparseable text gives "".
            dob = getDob()?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
                .orEmpty()
            // "02:05 PM" becomes "14:05:00". A blank field, as when the time is unknown, gives "".
            tob = getTob()?.let { SimpleDateFormat("HH:mm:ss", Locale.US).format(it) }
                .orEmpty()
        }
        set(user) {
            // Stored first so the getter's copy keeps the fields that have no view.
            field = user
            binding.astroFirstName.setTextOrClearError(user.firstName)
            binding.astroLastName.setTextOrClearError(user.lastName)
            binding.astroGender.setTextOrClearError(user.gender)
            binding.astroPOB.setTextOrClearError(user.pob)
            binding.astroOccupation.setTextOrClearError(user.occupation)
            binding.astroStatus.setTextOrClearError(user.maritalStatus)
            binding.astroTopic.setTextOrClearError(user.toc)
            binding.astroDob.setTextOrClearError(user.formatDob())
            binding.astroTOB.setTextOrClearError(user.formatTob())
            binding.astroTopicOther.run {
                setTextOrClearError(user.tocOtherReason)
                // The other-reason field is shown only when the incoming profile has a non-blank
                // reason.
                visibility =
                    if (user.tocOtherReason.isNotBlank()) View.VISIBLE else View.GONE
            }
            // A profile with a first name but no formatted birth time is shown with the
            // unknown-time flag on. The flag is only ever turned on here, so a selection left over
            // from before stays.
            if (user.firstName.isNotBlank() && user.formatTob().isBlank()) {
                binding.titleText.isSelected = true
                updateUnknownTimeIcon(true)
            }
        }

    fun setListener(listener: AstroProfileListener) {
        this.listener = listener
    }

    private fun showDobPicker() {
        // The current date, or null when the field is empty or unparseable, is offered as the
        // picker's start. The result is written with dobFormat so getDob can read it again.
        listener?.showDobPicker(getDob()) { date ->
            binding.astroDob.setTextOrClearError(dobFormat.format(date))
        }
    }

    private fun showTobPicker() {
        listener?.showTobPicker(getTob()) { time ->
            binding.astroTOB.setTextOrClearError(tobFormat.format(time))
        }
    }

    private fun showPobPicker() {
        listener?.showPobPicker(getPob()) { place ->
            binding.astroPOB.setTextOrClearError(place)
        }
    }

    fun updateUnknownTimeIcon(isSelected: Boolean) {
        val drawableRes = if (isSelected) R.drawable.ic_case else R.drawable.ic_unselected
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    /**
     * Every check runs, so all empty required fields show errors at once. Required fields are
     * first name, birth date, gender, birth place and birth time unless the unknown-time flag is
     * on.
     */
    fun validateForm(): Boolean {
        var isFormValid = true
        if (binding.astroFirstName.text.isNullOrBlank()) {
            binding.astroFirstName.showTextError(TextProvider.ResText(R.string.form_field_cant_be_empty_error))
            isFormValid = false
        } else {
            binding.astroFirstName.error = null
        }

        if (binding.astroDob.text.isNullOrBlank()) {
            binding.astroDob.showTextError(TextProvider.ResText(R.string.form_field_cant_be_empty_error))
            isFormValid = false
        } else {
            binding.astroDob.error = null
        }

        // With the unknown-time flag selected, an empty birth time passes and any old error is
        // cleared.
        if (!binding.titleText.isSelected && binding.astroTOB.text.isNullOrBlank()) {
            binding.astroTOB.showTextError(TextProvider.ResText(R.string.form_field_cant_be_empty_error))
            isFormValid = false
        } else {
            binding.astroTOB.error = null
        }

        if (binding.astroGender.text.isNullOrBlank()) {
            binding.astroGender.showTextError(TextProvider.ResText(R.string.form_field_cant_be_empty_error))
            isFormValid = false
        } else {
            binding.astroGender.error = null
        }

        if (binding.astroPOB.text.isNullOrBlank()) {
            binding.astroPOB.showTextError(TextProvider.ResText(R.string.form_field_cant_be_empty_error))
            isFormValid = false
        } else {
            binding.astroPOB.error = null
        }

        return isFormValid
    }

    private fun showDropdown(
        anchorView: TextView,
        emptyStateMessage: String,
        items: List<String>,
        callback: (String) -> Unit,
    ) {
        anchorView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.rounded_arrow_up_24, 0)
        val dropDown = RoomPopupWindow(context, 1)
        val screenMiddle = resources.getDimensionPixelOffset(R.dimen.popupMiddlePoint)
        dropDown.setOutsideTouchable(true)
        dropDown.isFocusable = true
        dropDown.setBackgroundDrawable(
            ContextCompat.getDrawable(dropDown.context, R.drawable.bg_white_rounded)
        )
        // Elevation reuses a margin dimension as its value.
        dropDown.elevation = dropDown.context.resources.getDimension(R.dimen.rightBtnMarginTop)
        var measuredWidth = dropDown.contentView.measuredWidth
        val measuredHeight = dropDown.contentView.measuredHeight
        val size = Size(measuredWidth, measuredHeight)
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // Centre the popup horizontally on the anchor and place it just above it.
        val offsetX = (size.width - anchorView.width) / 2
        // For example, an anchor at (100, 800) that is 200 wide, with a 300×400 popup, gives
        // offsetX 50. The popup opens at (50, 400), so its bottom edge meets the anchor's top.
        val offsetY = location[1] - size.height

        dropDown.showAtLocation(
            anchorView,
            Gravity.TOP or Gravity.START,
            location[0] - offsetX,
            offsetY
        )
        // The popup's binding must be a RoomListBinding, or this cast throws.
        val dropDownBinding = dropDown.binding as RoomListBinding
        dropDownBinding.emptyText.text = emptyStateMessage

        // A tapped item is written into the anchor, clearing its error, before the caller's
        // callback runs.
        val adapter = MediaAdapter(dropDown) { item ->
            anchorView.setTextOrClearError(item)
            callback(item)
        }
        adapter.submitList(items)
        dropDownBinding.listView.adapter = adapter
        // The anchor is registered with BalloonHolder again once the popup is dismissed.
        dropDown.setOnDismissListener {
            BalloonHolder.register(anchorView)
        }
    }

    private fun getDob(): Date? {
        // runCatching turns the parse failure on empty or malformed text into null.
        return runCatching { dobFormat.parse(binding.astroDob.text?.toString().orEmpty()) }.getOrNull()
    }

    private fun getPob(): String {
        return binding.astroPOB.text?.toString().orEmpty()
    }

    private fun getTob(): Date? {
        return runCatching { tobFormat.parse(binding.astroTOB.text?.toString().orEmpty()) }.getOrNull()
    }

    /**
     * The error is cleared only for non-blank values, so assigning blank text keeps an existing
     * error. The text is always replaced.
     */
    private fun TextView.setTextOrClearError(value: String) {
        if (value.isNotBlank()) {
            error = null
        }
        text = value
    }

    private fun TextView.showTextError(message: TextProvider.ResText) {
        // The shake plays and the message is resolved only for a non-empty resource text.
        // Otherwise the error is set to an empty string.
        val errorMessage: CharSequence = if (!message.isEmpty) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            message.resolveText(context)
        } else {
            ""
        }
        error = errorMessage
    }

    companion object {
        /** The Compose compiler's stability marker under the name the Java ViewTouchListener reads (a no-op read there). */
        @JvmField
        val defaultStyle: Int = 0
    }
}
