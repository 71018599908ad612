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
abstract class BaseBindingFragment<B : ViewDataBinding>(@LayoutRes id: Int) : BaseCoroutineFragment(id) {

    private var _binding: B? = null

    /**
     * Data binding of the fragment's view, set in [onViewCreated]; reading it before throws.
     */
    val binding: B
        get() = _binding ?: throw IllegalStateException("binding is read before onViewCreated")

    /**
     * super runs first so the base fragment finishes its setup before binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing binding throws, so binding is non-null after this point.
        _binding = DataBindingUtil.bind<B>(view) ?: throw Exception()
        // The view lifecycle stops binding updates when the view is destroyed, even if the
        // fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
