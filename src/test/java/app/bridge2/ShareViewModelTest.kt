package app.bridge2

import android.content.Intent
import app.help.state.StateHolder
import app.storage2.ThumbnailStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.garbebex.app.idleUntil
import sharetarget.SystemChooserTarget
import sharetarget.TextTarget

/** The room share sheet: a row sends the text straight to its app; the chooser row leaves the app open. */
@RunWith(RobolectricTestRunner::class)
class ShareViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val viewModel = ShareViewModel(app, StateHolder(ThumbnailStorage(app)))

    @Test
    fun textGoesToTheRowsAppAndABlankImageUrlFallsBackToText() {
        viewModel.shareText("join my room", TextTarget())
        val intent = viewModel.shareEvent.value!!
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("com.facebook.orca", intent.`package`)
        assertEquals("join my room", intent.getStringExtra(Intent.EXTRA_TEXT))

        viewModel.shareWithImageUrl("room link", " ", SystemChooserTarget())
        val chooser = viewModel.shareEvent.value!!
        assertNull(chooser.`package`)
        assertEquals("text/*", chooser.type)
        assertEquals("room link", chooser.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anImageThatDoesNotLoadStillSharesTheText() {
        viewModel.shareWithImageUrl("room link", "https://img.invalid/room.png", TextTarget())
        assertTrue(idleUntil(10) { viewModel.shareEvent.value != null })
        val intent = viewModel.shareEvent.value!!
        assertEquals("com.facebook.orca", intent.`package`)
        assertEquals("text/*", intent.type)
        assertEquals("room link", intent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
