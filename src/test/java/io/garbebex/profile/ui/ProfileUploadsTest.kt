package io.garbebex.profile.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.idle
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.app.views
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import io.garbebex.profile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import android.content.ClipData
import app.profilenav.GalleryScreenNavigator

/** Bank details and documents a user sends from the profile menu's screens, kept by the stand-in and shown again. */
@RunWith(RobolectricTestRunner::class)
class ProfileUploadsTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    /** The screen's semantics, measured first: nothing draws here, and what composes when measured shows only then. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun root(screen: Activity): SemanticsNode {
        views(screen.window.decorView).filterIsInstance<RootForTest>().first().measureAndLayoutForTest()
        return composeRoot(screen.window.decorView)
    }

    private fun fields(screen: Activity) = nodes(root(screen)).filter { SemanticsActions.SetText in it.config }

    private fun clickText(screen: Activity, text: String) {
        nodes(root(screen)).last { SemanticsActions.OnClick in it.config && text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the [i]th field and waits for the next frame to show it (the next field's edit reads the form it drew). */
    private fun type(screen: Activity, i: Int, text: String) {
        fields(screen)[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settleUntil(5) { fields(screen)[i].config.getOrNull(SemanticsProperties.EditableText)?.text == text }
    }

    /** Answers the picker [screen] started last with [files], as the system's picker does. */
    private fun pick(screen: Activity, vararg files: File) {
        val uris = files.map { file -> Uri.fromFile(file.apply { writeBytes(byteArrayOf(1, 2, 3)) }) }
        val data = Intent().setData(uris.first())
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
        idle()
    }

    @Test
    fun bankDetailsSentAreShownAgain() {
        signIn()
        val details = listOf("A. Holder", "1234567890", "BANK0001234", "A Bank")
        val navigator = GlobalContext.get().get<GarbebexActivityNavigator>()
        val screen = resumed(open(navigator.bankDetailsIntent(context)))
        settleUntil(5) { fields(screen).size >= 4 }
        details.forEachIndexed { i, text -> type(screen, i, text) }
        clickText(screen, screen.getString(R.string.label_verify))
        pick(screen, File(context.cacheDir, "passbook.jpg"))
        // The picked proof shows in the form (the next frame) before the details are sent.
        settleUntil(5) { "passbook.jpg" in texts(root(screen)).joinToString() }
        clickText(screen, screen.getString(R.string.label_verify_status))
        settleUntil(10) { screen.getString(R.string.label_status_pending) in texts(root(screen)) }
        assertTrue(screen.getString(R.string.label_status_pending) in texts(root(screen)))

        // Opened again, the screen shows what was sent.
        val again = resumed(open(navigator.bankDetailsIntent(context)))
        fun shown() = fields(again).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        settleUntil(10) { shown().take(4) == details }
        assertEquals(details, shown().take(4))
        assertTrue("passbook.jpg" in texts(root(again)).joinToString())
    }

    @Test
    fun documentsSentAreShownAgain() {
        signIn()
        val numbers = listOf("123412341234", "1 Temple Road", "ABCDE1234F")
        val navigator = GlobalContext.get().get<GarbebexActivityNavigator>()
        val screen = resumed(open(navigator.documentsIntent(context)))
        settleUntil(10) { fields(screen).size >= 3 }
        numbers.forEachIndexed { i, text -> type(screen, i, text) }
        // Each document's card opens the picker; a picked file shows in its card.
        for (name in listOf("pan-card.jpg", "aadhar-front.jpg", "aadhar-back.jpg")) {
            nodes(root(screen)).first { SemanticsActions.OnClick in it.config && screen.getString(R.string.documents_not_submitted) in texts(it) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            pick(screen, File(context.cacheDir, name))
        }
        clickText(screen, screen.getString(R.string.submit_documents))
        settleUntil(10) { screen.getString(R.string.documents_are_in_verification) in texts(root(screen)) }
        assertTrue(screen.getString(R.string.documents_are_in_verification) in texts(root(screen)))

        // Opened again, the screen shows the numbers and files sent, in verification.
        val again = resumed(open(navigator.documentsIntent(context)))
        // In verification, the fields are read-only.
        fun shown() = nodes(root(again)).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        settleUntil(10) { shown() == numbers }
        assertEquals(numbers, shown())
        assertTrue(texts(root(again)).containsAll(listOf("aadhar-front.jpg", "aadhar-back.jpg", "pan-card.jpg", again.getString(R.string.documents_are_in_verification))))
    }

    @Test
    fun galleryPicturesUploadedAreListed() {
        signIn()
        val navigator = GlobalContext.get().get<GalleryScreenNavigator>()
        val screen = resumed(open(navigator.galleryIntent(context, null)))
        val pending = screen.getString(R.string.gallery_status_pending)
        settleUntil(10) { screen.getString(R.string.gallery_empty_own) in texts(root(screen)) }
        // The add button (the last clickable) opens the picker; two pictures are picked.
        nodes(root(screen)).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val uris = listOf("first.jpg", "second.jpg").map { Uri.fromFile(File(context.cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) }) }
        val data = Intent().apply { clipData = ClipData.newRawUri(null, uris[0]).apply { addItem(ClipData.Item(uris[1])) } }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)

        // The grid lists both, pending approval.
        settleUntil(10) { texts(root(screen)).count { it == pending } == 2 }
        assertEquals(2, texts(root(screen)).count { it == pending })
    }
}
