package app.databinding3

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's bubble preview: its factory inflates the preview with the message bubble included. */
@RunWith(RobolectricTestRunner::class)
class AbstractProgressBindingTest {

    @Test
    fun inflatingTheBubblePreviewBindsTheIncludedMessageBubble() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = AbstractProgressBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.footerLayout, binding.includedProfile.root.parent)
    }
}
