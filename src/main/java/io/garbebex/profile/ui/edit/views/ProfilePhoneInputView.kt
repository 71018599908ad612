/*
 * Shows a phone number field beside a country-code label and tracks the number and the chosen
 * CountryCode. The number changes only through setPhoneNumber, which is reached from setPhone and
 * from the text watcher registered on followingCount while attached. Each change is passed to the
 * optional change listener. setPhone also toggles the neighbouring likesCount and postsCount views
 * according to the number's length.
 */
package io.garbebex.profile.ui.edit.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.diamonds.currency.InputWatcher
import app.binding.ProfilePhoneInputBinding
import com.bumptech.glide.d_2
import io.auth.domain.entity.CountryCode
import io.garbebex.profile.R

class ProfilePhoneInputView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding: ProfilePhoneInputBinding
    private var phoneNumber: String
    private var countryCode: CountryCode? = null
    private val textWatcher = InputWatcher(this, PHONE)
    internal var clickListener: (() -> Unit)? = null
    private var phoneNumberChangeListener: ((String) -> Unit)? = null

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfilePhoneInputView)
        binding = ProfilePhoneInputBinding.inflate(LayoutInflater.from(context), this, true)

        // init only stores the attribute value; the field's text stays empty until setPhone is
        // called.
        phoneNumber = typedArray.getString(2) ?: ""
        typedArray.recycle()
    }

    companion object {
        private const val PHONE = 2

        // Called by the text watcher whenever the phone number text changes.
        @JvmStatic
        fun bindPhoneNumber(view: ProfilePhoneInputView, phone: String) {
            view.setPhoneNumber(phone)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.followingCount.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        binding.followingCount.removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }

    fun getCountryCode(): CountryCode? {
        return countryCode
    }

    fun getPhoneNumber(): String {
        return phoneNumber
    }

    /**
     * A null code clears the stored value but leaves the label's previous text. In right-to-left
     * layouts the two parts swap order, and the left-to-right form ends with a space.
     */
    fun setCountryCode(countryCode: CountryCode?) {
        this.countryCode = countryCode
        countryCode?.let {
            val isRtl = binding.countryCode.layoutDirection == View.LAYOUT_DIRECTION_RTL
            binding.countryCode.run {
                val callingCode = it.name
                val code = it.code

                if (isRtl) {
                    text = "$code ${d_2.n(callingCode)}"
                } else {
                    text = "${d_2.n(callingCode)} $code "
                }
            }
        }
    }

    fun setInputEnabled(isEnabled: Boolean) {
        // Only focusability changes, so taps still reach a click handler installed by setPhone.
        binding.followingCount.isFocusable = isEnabled
    }

    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setOnPhoneNumberChangeListener(listener: (String) -> Unit) {
        this.phoneNumberChangeListener = listener
    }

    fun setPhone(text: String) = binding.run {
        followingCount.setText(text)
        setPhoneNumber(text)

        likesCount.visibility = View.VISIBLE
        // More than 7 characters, as in "12345678", shows postsCount. With 7 or fewer, as in
        // "1234567", postsCount is hidden and a click handler is installed. That handler reads
        // clickListener at click time, so a later setOnClickListener still takes effect.
        if (text.length > 7) {
            postsCount.visibility = View.VISIBLE
        } else {
            followingCount.setOnClickListener { clickListener?.invoke() }
            postsCount.visibility = View.GONE
        }
    }

    private fun setPhoneNumber(callingCode: String) {
        this.phoneNumber = callingCode
        phoneNumberChangeListener?.invoke(callingCode)
    }
}
