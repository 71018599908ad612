/*
 * Finds a country row's flag, name and dial code views once per row view, so each bind reuses
 * them.
 */
package app.auth.picker

import io.garbebex.app.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CountryCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes holder creation fail at once if the layout lacks any of these ids.
     */
    val flagImage = view.findViewById<ImageView>(R.id.country_code_image)!!
    val titleText = view.findViewById<TextView>(R.id.country_code_name)!!
    val subtitleText = view.findViewById<TextView>(R.id.country_code_code)!!
}
