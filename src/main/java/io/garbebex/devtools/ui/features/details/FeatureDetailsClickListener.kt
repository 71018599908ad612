/*
 * Handles taps on the detail screen: back closes the activity, and submit reads the view model's
 * current state to either save the entered override or delete the stored one, depending on
 * hasOverride.
 */
package io.garbebex.devtools.ui.features.details

import io.garbebex.devtools.R
import android.view.View
import io.garbebex.devtools.domain.entity.FeatureConfigInput
import app.devtools.remote.FeatureListWidgetHolder as FeatureListTabWidgetHolder
import app.devtools.remote.FeatureWidgetHolder as FeatureTabWidgetHolder

class FeatureDetailsClickListener(private val activity: FeatureDetailsActivity): View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> activity.finish()
            R.id.submit_button -> {
                with(activity.viewModel) {
                    // Nothing happens until the feature has loaded.
                    feature.value?.let { rem ->
                        if (hasOverride.value == true) {
                            // A null configInput, as for a default of an unmatched class, also
                            // skips saving.
                            configInput.value?.let { input ->
                                when (input) {
                                    // An untouched text field saves an empty string.
                                    FeatureConfigInput.INPUT_TEXT -> FeatureListTabWidgetHolder(textValue.value ?: "")
                                    FeatureConfigInput.INPUT_BOOLEAN -> FeatureTabWidgetHolder(booleanValue.value ?: false)
                                    // Number and undefined inputs give null, so the let below does
                                    // not call saveChanges for them.
                                    FeatureConfigInput.INPUT_NUMBER -> null
                                    FeatureConfigInput.UNDEFINED -> null
                                }
                            }?.let {
                                saveChanges(rem, it)
                            }
                        } else {
                            feature.value?.let { rem ->
                                removeLocalFeatureOverride(rem)
                            }
                        }
                    }
                }
            }
        }
    }
}
