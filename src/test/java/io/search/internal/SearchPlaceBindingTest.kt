package io.search.internal

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.garbebex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import searchbinding.FragmentSearchPlaceBinding

@RunWith(RobolectricTestRunner::class)
class SearchPlaceBindingTest {

    @Test
    fun searchPlaceLayoutGetsItsBindingWithTheSheetContainer() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_search_place, null, false)
        assertTrue(binding is FragmentSearchPlaceBinding)
        binding as FragmentSearchPlaceBinding
        assertSame(binding.root, binding.rootLayout)
        assertSame(binding.root, binding.container.parent)
        assertEquals(R.id.container, binding.container.id)
        assertEquals(R.id.search_place_handle, binding.handleView.id)
    }
}
