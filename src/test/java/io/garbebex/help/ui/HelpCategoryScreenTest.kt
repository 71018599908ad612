package io.garbebex.help.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.garbebex.help.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Help's category screen, opened with the intent the menu's help row builds, offline. */
@RunWith(RobolectricTestRunner::class)
class HelpCategoryScreenTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHelpCategoryScreenShowsItsTitleAndItsGoBackButtonClosesIt() {
        val intent = GlobalContext.get().get<GarbebexActivityNavigator>().helpCategoryIntent(RuntimeEnvironment.getApplication())
        val help = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Lifecycle.State.RESUMED, help.lifecycle.currentState)
        val content = help.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        val root = (content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        assertTrue(help.getString(R.string.help_category_title) in texts(root))
        val goBack = nodes(root).last { SemanticsActions.OnClick in it.config && help.getString(R.string.help_go_back) in texts(it) }

        goBack.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(help.isFinishing)
    }
}
