/*
 * Shows a full-screen dialog listing the countries from CountryCodeLookup in a vertical list, and
 * scrolls to the default country passed in the navigation arguments. A picked country is sent back
 * through the navigation controller as a CountryCodePickerResult.
 */
package io.garbebex.auth.presentation.ui.picker

import io.garbebex.auth.R
import app.auth.picker.CountryCodeAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import country.picker.args.CountryCodePickerFragmentArgs
import countrycode.CountryCodeLookup
import io.auth.domain.entity.CountryCode
import databinding.ConstraintLayoutBinding
import dialogs.NavControllerHolder
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import app.screens.LazyValueProvider
import app.diamonds.currency.InputWatcher

class CountryCodePickerFragment : NavControllerHolder(R.layout.fragment_country_picker) {

    private val navArgs by navArgs<CountryCodePickerFragmentArgs>()
    private val viewModel: CountryCodeLookup by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) { LazyValueProvider(this, 1).invoke() as CountryCodeLookup }
    internal val adapter: CountryCodeAdapter by lazy {
        CountryCodeAdapter(this)
    }

    /**
     * Closes the picker and hands the chosen code to the caller, wrapped in
     * CountryCodePickerResult.
     */
    fun returnSelectedCountryCode(code: CountryCode) {
        navController.close(
            CountryCodePickerResult(code)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CountryCodePickerDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog's window exists by then; matching the
        // parent in both dimensions makes the dialog fill the screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding<ConstraintLayoutBinding>()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        val countries = viewModel.countryCodes
        // The full list and the filtered list start with the same countries, so the filtered list
        // begins unfiltered.
        adapter.items.addAll(countries)
        adapter.filteredItems.addAll(countries)
        adapter.notifyDataSetChanged()
        binding.editText.addTextChangedListener(InputWatcher(this, 11))
        val defaultCountry = navArgs.defaultCountry ?: ""
        if (defaultCountry.isNotEmpty()) {
            // The match ignores case, so a default of "DE" selects the item whose code is "de".
            val position = adapter.items.indexOfFirst {
                (it as CountryCode).code.lowercase(Locale.getDefault()) == defaultCountry.lowercase(Locale.getDefault())
            }
            binding.recyclerView.scrollToPosition(position)
        }
    }

}
