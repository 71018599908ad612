/*
 * Shows country codes as rows with a flag, name and dial code, and hands the tapped entry back to
 * the picker fragment. Rows are inflated from view_item_country_code into CountryCodeViewHolder.
 * Each flag is fetched from a web URL built from the entry's code and loaded asynchronously
 * through Coil's shared image loader.
 */
package app.auth.picker

import io.garbebex.app.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import io.auth.domain.entity.CountryCode
import io.garbebex.auth.presentation.ui.picker.CountryCodePickerFragment
import java.util.Locale

class CountryCodeAdapter(val pickerFragment: CountryCodePickerFragment)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val items = ArrayList<Any>()
    /**
     * Item count and binding read only this list. Each entry must be a CountryCode, or the cast in
     * onBindViewHolder throws.
     */
    val filteredItems = ArrayList<Any>()
    init {
        filteredItems.addAll(items)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_country_code, parent, false)
        return CountryCodeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as CountryCodeViewHolder
        val countryCode = filteredItems[position] as CountryCode

        // Coil 3.x flag image loading
        val flagView = viewHolder.flagImage
        // Clearing first stops a recycled row from showing the previous country's flag while the
        // new one loads.
        flagView.setImageBitmap(null) // Clear previous content

        // For code GB the path ends in gb.png. Locale.ROOT makes the lowercasing give the same
        // result whatever the device locale is.
        val flagUrl = "https://flagcdn.com/w160/${countryCode.code.lowercase(Locale.ROOT)}.png"
        val imageLoader = SingletonImageLoader.get(flagView.context)
        val request = ImageRequest.Builder(flagView.context)
            .data(flagUrl)
            .target(flagView)
            .build()
        imageLoader.enqueue(request)

        viewHolder.titleText.text = countryCode.name
        viewHolder.subtitleText.text = countryCode.dialCode
        viewHolder.itemView.setOnClickListener {
            pickerFragment.returnSelectedCountryCode(countryCode)
        }
    }

}
