/*
 * Shows a fixed list of strings in a RecyclerView, one row per option: onCreateViewHolder inflates
 * title_base through data binding and wraps it in an OptionViewHolder, and onBindViewHolder writes
 * the string at that position into the binding's titleView.
 */
package ui.options.adapter

import io.garbebex.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.TitleBaseBinding

internal class OptionsAdapter(val options: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount() = options.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = with((holder as OptionViewHolder).binding) {
        val option = options[position]
        titleView.text = option
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* layoutId = */ R.layout.title_base,
            /* parent = */ parent,
            /* attachToParent = */ false,
        ) as TitleBaseBinding

        return OptionViewHolder(binding)
    }

}
