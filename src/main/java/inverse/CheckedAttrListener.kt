package inverse

import androidx.databinding.InverseBindingListener
import app.featureconfig.ui.FeatureConfigDetailBinding

/**
 * The feature details layout's two-way listener for its value switch: a toggle writes the switch's
 * checked state back into the view model's booleanValue (nothing without a view model).
 */
class CheckedAttrListener(private val binding: FeatureConfigDetailBinding) : InverseBindingListener {
    override fun onChange() {
        val checked = binding.notifyToggle.isChecked
        binding.viewModel?.booleanValue?.value = checked
    }
}
