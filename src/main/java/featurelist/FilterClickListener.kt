package featurelist

import android.view.View
import gate.GateClickListener
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogActivity

/**
 * The devtools feature catalog's search bar buttons (SearchBinding hands it the back, clear and mic
 * buttons' clicks): back leaves the screen, clear empties the search field (the watcher then shows
 * every feature again). The mic button has no voice search behind it, so its click does nothing.
 */
class FilterClickListener(private val activity: FeatureCatalogActivity) : GateClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding
        when (view) {
            binding.backButton -> activity.onBackPressedDispatcher.onBackPressed()
            binding.clearButton -> binding.searchField.setText("")
        }
    }
}
