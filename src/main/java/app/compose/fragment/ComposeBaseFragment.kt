/*
 * Hosts Compose content inside a Fragment and resolves a LoginFlow for each fragment instance.
 * onAttach resets that flow every time the fragment attaches. onCreateView returns a ComposeView
 * whose content calls four overridable draw hooks in a fixed order: the two renderContent forms,
 * then the two DrawContent forms.
 */
package app.compose.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.u_2
import androidx.fragment.app.Fragment
import app.common.viewmodel.AppViewModel
import app.login.LoginFlow
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * ViewModel is bounded by AppViewModel but is not used by any member shown here.
 */
abstract class ComposeBaseFragment<ViewModel : AppViewModel> : Fragment() {

    /**
     * Koin resolves the flow on first access, with this fragment passed as its parameter; later
     * accesses reuse that instance.
     */
    val holder: LoginFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LoginFlow> { parametersOf(this) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The reset runs on every attach, so state carried over from an earlier attach is cleared
        // before the view is created.
        holder.reset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The strategy is set before setContent so the composition's disposal follows it from
            // the start.
            setViewCompositionStrategy(u_2.a)
            setContent {
                // The two Composer-taking hooks are called directly with currentComposer, outside
                // of @Composable, so a subclass overriding them gets the raw composer.
                renderContent(currentComposer)
                renderContent()
                DrawContent()
                DrawContent(currentComposer)
            }
        }
    }

    /**
     * Called with the ComposeView's current composer on every composition of the content; the
     * empty default adds nothing.
     */
    open fun renderContent(composer: Composer) {}

    // Subclasses draw through one of these forms; the ones a subclass leaves alone draw nothing.
    @Composable
    open fun renderContent() {}

    @Composable
    open fun DrawContent() {}

    open fun DrawContent(composer: Composer) {}

}
