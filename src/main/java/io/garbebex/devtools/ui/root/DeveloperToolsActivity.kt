/*
 * Hosts the developer tools screen: it binds the Koin-provided DeveloperToolsViewModel to the
 * layout, styles the environment search field's dropdown and reacts to the view model's LiveData.
 * Environment options from the view model become the dropdown's adapter, and an
 * EnvironmentSwitched event from it opens a notice dialog.
 */
package io.garbebex.devtools.ui.root

import android.app.AlertDialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.enableEdgeToEdge
import app.base3.BaseDataBindingActivity
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.featureconfig.ui.RootDebugBinding
import insets.setEdgePadding
import io.garbebex.devtools.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewmodel.AppViewModel
import app.devtools.DevToolsClickListener

class DeveloperToolsActivity : BaseDataBindingActivity<RootDebugBinding>(R.layout.activity_dev_tools) {

    private val viewModelLazy: Lazy<DeveloperToolsViewModel> = viewModel<DeveloperToolsViewModel>()

    /**
     * The base activity reads events from this; it resolves the same lazy instance that the
     * binding receives, so both share one view model.
     */
    override val eventSource: AppViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelLazy.value
        binding.clickListener = DevToolsClickListener(this)

        val autoCompleter = binding.searchInput
        val baseEditText = autoCompleter

        autoCompleter.applyMaxHeightFromScreenPercent(
            baseView = baseEditText,
            percent = 0.40f
        )

        val radius = resources.getDimension(R.dimen._20sdp)
        val marginPx = resources.getDimension(R.dimen._3sdp)

        val rp = ShapeAppearanceModel.Builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, radius)
            .build()

        // marginPx is passed as the elevation, which drives the overlay tint; the shape then
        // rounds all four corners by the _20sdp radius.
        val shapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(this, marginPx, null)
        shapeDrawable.shapeAppearanceModel = rp
       
        shapeDrawable.setPadding(0, 0, 0, 0)

        autoCompleter.setDropDownBackgroundDrawable(shapeDrawable)

        viewModelLazy.value.environmentEvent.observe(this) { handleAction(it as DeveloperToolsAction) }
        // Each emission builds a new adapter, replacing the previous list rather than merging into
        // it.
        viewModelLazy.value.environmentOptions.observe(this) { options ->
            binding.searchInput.setAdapter(
                ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, options as List<*>)
            )
        }

        binding.root.setEdgePadding(4, true)
    }

    private fun handleAction(action: DeveloperToolsAction) {
        // Other actions are ignored; the dialog's button has an empty handler, so tapping it only
        // dismisses the dialog.
        if (action is DeveloperToolsAction.EnvironmentSwitched) {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_close_message_environment_switch))
                .setPositiveButton(getString(R.string.dialog_close_positive_environment_switch)) { _, _ -> }
                .show()
        }
    }

    companion object {
        /** The Compose compiler's stability marker under the name the Java item listener reads (a no-op read there). */
        @JvmField
        val stability: Int = 0
    }
}
