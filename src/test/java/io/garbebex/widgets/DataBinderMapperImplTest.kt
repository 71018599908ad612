package io.garbebex.widgets

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.garbebex.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import view.ViewSignInAlertBinding

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun signInAlertLayoutGetsItsBindingThroughTheMergedMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_sign_in_alert, null, false)
        assertTrue(binding is ViewSignInAlertBinding)
        binding as ViewSignInAlertBinding
        assertSame(binding.root, binding.rootLayout)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertSame(binding.root, binding.alertText.parent)
    }
}
