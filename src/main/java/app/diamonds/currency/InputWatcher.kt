/*
 * Serves as one TextWatcher for many unrelated text fields, with kind choosing the behaviour and
 * the type that target is cast to. Chat send button, data-binding, search and country-filter kinds
 * react in onTextChanged. Diamond amount, profile, poll, login, OTP and rupee store kinds react in
 * afterTextChanged. A target of the wrong type for its kind throws ClassCastException on the first
 * edit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.diamonds.currency

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.InverseBindingListener
import app.databinding3.CreatePollBinding
import databinding.ConstraintLayoutBinding as CountryCodePickerBinding
import io.auth.domain.entity.CountryCode
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.auth.presentation.ui.picker.CountryCodePickerFragment
import io.garbebex.diamonds.ui.home.DiamondCurrencyRupeeFragment
import io.garbebex.valtara.ui.poll.create.CreatePollDialog
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputView
import io.garbebex.profile.ui.edit.views.ProfileEditTextInputView
import io.garbebex.profile.ui.edit.views.ProfilePhoneInputView
import java.util.Locale

/**
 * Kind 3 does nothing in either callback. Any kind outside the listed values, such as 11 or a
 * negative number, runs the country picker filter in onTextChanged and nothing in
 * afterTextChanged.
 */
class InputWatcher(
    val target: Any?,
    val kind: Int
) : TextWatcher {

    /** Kind 5: the chat input bar's watcher, which enables its send button (the binding's inputClear, disabled at start) while there is text. */
    constructor(view: ChatInputView) : this(view, 5)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {

            // These kinds are handled only in afterTextChanged.
            0, 1, 2, 3, 4, 7, 8, 10 -> {}

            5 -> {
                (target as ChatInputView).binding.inputClear.isEnabled = !s.isNullOrEmpty()
            }

            // The nullable cast turns a null target into a no-op instead of a crash.
            6 -> {
                (target as InverseBindingListener?)?.onChange()
            }

            9 -> {
                // Same query handling as SearchView performs for its own text field
                val searchView = target as SearchView
                searchView.onTextChanged(s)
            }

            else -> {
                // Country picker search filter
                if (s != null) {
                    (target as CountryCodePickerFragment).apply {
                        // Filtering always starts from the full items list, so deleting characters
                        // widens the result again.
                        val query = s.toString()
                        // A country matches when its lowercased name contains the lowercased
                        // query, as "india" contains "in". It also matches when its dial code
                        // equals the query exactly and case-sensitively, so a partial dial code
                        // matches nothing by that rule.
                        val filtered = (adapter.items as List<CountryCode>).filter { country: CountryCode ->
                            country.name.lowercase(Locale.getDefault())
                                .contains(query.lowercase(Locale.getDefault())) ||
                                country.dialCode.contentEquals(query, ignoreCase = false)
                        }

                        // The filtered list is cleared and refilled in place before the whole
                        // adapter is redrawn.
                        adapter.filteredItems.clear()
                        adapter.filteredItems.addAll(filtered)
                        adapter.notifyDataSetChanged()
                        // An empty result shows frameContainer and hides the list, and any match
                        // does the reverse.
                        if (filtered.isEmpty()) {
                            viewBinding<CountryCodePickerBinding>().frameContainer.visibility = View.VISIBLE
                            viewBinding<CountryCodePickerBinding>().recyclerView.visibility = View.GONE
                        } else {
                            viewBinding<CountryCodePickerBinding>().frameContainer.visibility = View.GONE
                            viewBinding<CountryCodePickerBinding>().recyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                (target as DiamondCurrencyRupeeFragment).apply {
                    // Any non-blank text first clears the current selection; blank text leaves it
                    // in place.
                    if (!s.isNullOrEmpty() && !s.isBlank()) {
                        offerSelection.clearSelection()
                    }
                    // Non-numeric input and numbers beyond Int range give null, so "500" is looked
                    // up as an offer while "5a" selects nothing.
                    val amount = s?.toString()?.toIntOrNull()
                    if (amount != null) {

                        offerSelection.selectOfferById(amount)
                    }

                    // Runs after every edit, including an emptied field, so the submit state
                    // follows the latest selection.
                    this.updateSubmitState()
                }
            }
            1 -> {
                val name = s.toString()
                (target as ProfileEditTextInputView).run {
                    ProfileEditTextInputView.bindInputText(this, name)
                }
            }
            2 -> {
                val phone = s.toString()
                ProfilePhoneInputView.bindPhoneNumber(target as ProfilePhoneInputView, phone)
            }
            4 -> {
                (target as CreatePollDialog).apply {
                    // Throws if the dialog's binding is not a CreatePollBinding.
                    val binding = requireBinding() as CreatePollBinding
                    // INVISIBLE, not GONE, so the hint keeps its space in the layout.
                    binding.hintText.visibility = if (!s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                    // The question is read from the input field itself rather than from s, and is
                    // checked together with the current options.
                    viewModel.updateCanSubmit(
                        binding.questionInput.text.toString(),
                        binding.optionsView.getOptions()
                    )
                }
            }
            // The edited text is not passed on here.
            7 -> (target as AstroLoginFragment).viewModel.updateContinueEnabled()
            // A null Editable counts as empty, and submit is enabled only at exactly six
            // characters, so five or seven disable it.
            8 -> (target as AstroOTPFragment).setSubmitEnabled((s?.toString() ?: "").length == 6)
            10 -> {
                (target as RupeeStoreDialog).apply {

                    // This follows the same order as kind 0: clear on non-blank text, select when
                    // the text parses as an Int, then refresh the button.
                    if (!s.isNullOrEmpty() && !s.isBlank()) {
                        viewModel.clearSelection()
                    }
                    // Input such as "99999999999" overflows Int, gives null and selects no plan.
                    s?.toString()?.toIntOrNull()
                        ?.also { viewModel.selectPlanByAmount(it) }
                    updateButtonState()


                }
            }
        }
    }
}
