package io.garbebex.auth.presentation.ui.picker

import android.os.Bundle
import androidx.core.os.bundleOf
import dialogs.NavControllerHolder
import io.auth.domain.entity.CountryCode

/**
 * The country picked in CountryCodePickerFragment, handed back under "extra_country_key" (the key the phone
 * screens listen on; the phone-linking screen reads the country's code from it under that same key).
 */
class CountryCodePickerResult(val code: CountryCode) : NavControllerHolder.Result {
    override val requestKey: String get() = "extra_country_key"
    override val bundle: Bundle get() = bundleOf(requestKey to code.code)
}
