/*
 * Handles clicks on the developer tools screen by checking the clicked view's id. The back action
 * finishes the held activity, and two buttons open the view-based or the Compose feature catalog.
 */
package app.devtools

import android.content.Intent
import android.view.View
import io.garbebex.devtools.R
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogActivity
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogComposeActivity
import io.garbebex.devtools.ui.root.DeveloperToolsActivity

class DevToolsClickListener (val activity: DeveloperToolsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_back -> activity.finish()
            R.id.btn_open_view_catalog -> {
                val context = view.context
                // The intent is built and started from the clicked view's own context. A view
                // whose id is not listed here does nothing.
                val intent = Intent(context, FeatureCatalogActivity::class.java)
                context.startActivity(intent)
            }
            R.id.btn_open_compose_catalog -> {
                val context2 = view.context
                val intent2 = Intent(context2, FeatureCatalogComposeActivity::class.java)
                context2.startActivity(intent2)
            }
        }
    }
}
