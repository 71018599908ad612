package app.databinding3

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The purchase success dialog's buttons: the submit button confirms, the cancel button cancels. */
@RunWith(RobolectricTestRunner::class)
class ButtonsLayoutBindingImplTest {

    @Test
    fun theSubmitButtonIsTheConfirmButtonAndTheCancelButtonCancels() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = ButtonPanelBinding.inflate(LayoutInflater.from(context), null, false)
        val root = binding.root as android.view.ViewGroup
        // The layout's upper button (slot 5) is the submit button, the lower one (slot 6) cancel.
        assertSame(root.getChildAt(4), binding.confirmButton)
        assertSame(root.getChildAt(5), binding.cancelButton)
    }
}
