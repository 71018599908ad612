/*
 * Lists VideoContentLanguage items with one layout for selected entries and another for the rest.
 * getItemViewType gives 100 or 101, and onCreateViewHolder inflates
 * lang_video_selected_adapter_item or lang_video_adapter_item. It builds a LanguageViewHolder
 * whose constructor sets type 0 or 1, and onBindViewHolder switches on that type. Both branches
 * show the language, the elanguage value with its first character upper-cased, and a click
 * listener carrying the holder and item.
 */
package ui.profile.holders

import io.garbebex.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter3.DispatchingClickListener
import io.garbebex.onboarding.domain.entity.VideoContentLanguage
import match.MatchAdapterBase
import onboarding.LanguageItemBinding
import onboarding.SelectedLanguageItemBinding
import app.ui.TypedHolder
import recycler.RecyclerItemHolder
import java.util.Locale

class LanguageAdapter(
    val presenter: TypedHolder
) : MatchAdapterBase() {

    // 100 = selected language layout, 101 = regular language layout
    override fun getItemViewType(position: Int): Int {
        // A position outside the list yields null, which maps to the regular layout 101.
        val itemAt = items.getOrNull(position) as VideoContentLanguage?
        return if (itemAt == null) {
            101
        } else if (itemAt.isSelected) {
            100
        } else {
            101
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val itemPresenter = presenter
        if (viewType == 100) {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.lang_video_selected_adapter_item,
                parent,
                false
            )
            // The !! makes holder creation throw at once if bind yields null for the inflated
            // view.
            val binding = DataBindingUtil.bind<SelectedLanguageItemBinding>(v)!!
            return LanguageViewHolder(binding, itemPresenter)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.lang_video_adapter_item,
                parent,
                false
            )
            val binding = DataBindingUtil.bind<LanguageItemBinding>(v)!!
            return LanguageViewHolder(binding, itemPresenter)
        }
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        val vh = holder as LanguageViewHolder
        val item = items.get(position) as VideoContentLanguage
        // Holder type 0 only comes from the selected layout, so a selected language takes this
        // branch.
        when (vh.type) {
            0 -> {
                val binding = vh.binding as SelectedLanguageItemBinding
                binding.languageText.setText(item.language)

                val value = item.elanguage
                var formatted = value
                // Upper-cases only the first character with Locale.ROOT, so "english" becomes
                // "English" whatever the device locale is; the length check leaves an empty value
                // unchanged instead of failing on get(0).
                if (formatted.length > 0) {
                    val first = formatted.get(0).toString()
                    val upper = first.uppercase(Locale.ROOT)
                    val rest = formatted.substring(1)
                    formatted = upper + rest
                }
                binding.subtitleText.setText(formatted)

                // The two layouts pass different codes, 4 here and 5 in the other branch, along
                // with the holder and item.
                binding.itemContainer.setOnClickListener(
                    DispatchingClickListener(
                        4,
                        vh,
                        item
                    )
                )
            }

            else -> {
                val binding = vh.binding as LanguageItemBinding
                binding.languageText.setText(item.language)
                val value = item.elanguage
                var formatted = value
                // Same first-character capitalization as the selected branch, so both layouts show
                // the subtitle the same way.
                if (formatted.length > 0) {
                    val first = formatted.get(0).toString()
                    val upper = first.uppercase(Locale.ROOT)
                    val rest = formatted.substring(1)
                    formatted = upper + rest
                }
                binding.subtitleText.setText(formatted)

                binding.itemContainer.setOnClickListener(
                    DispatchingClickListener(
                        5,
                        vh,
                        item
                    )
                )
            }
        }
    }
}
