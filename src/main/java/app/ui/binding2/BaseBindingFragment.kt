package app.ui.binding2

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.common.ui.fragment.BaseCoroutineFragment

/**
 * Base fragment with data binding
 */
abstract class BaseBindingFragment(@LayoutRes id: Int) : BaseCoroutineFragment(id) {

    /**
     * Data binding of the fragment's view, set in [onViewCreated]
     */
    var binding: ViewDataBinding? = null
        private set

    /**
     * super runs first so the base fragment finishes its setup before binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing binding throws, so binding is non-null after this point.
        binding = DataBindingUtil.a(view) ?: throw Exception()
        // The view lifecycle stops binding updates when the view is destroyed, even if the
        // fragment remains.
        binding?.lifecycleOwner = viewLifecycleOwner
    }
}
