package app.ui.runner

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.call.CallDenialState
import app.selveren.CategoryCallback
import app.support.utils.AppUtils
import recycler.m0
import app.databinding3.LiveCategoryBinding
import app.ui.sheet.RoomTopSheetDialog
import app.verification.VerificationStartCallback
import com.google.android.material.textfield.TextInputLayout
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment

/**
 * Dispatches on kind to one action, and target must be the type that branch casts it to. Any other kind
 * does nothing.
 */
class ViewActionRunner(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 1 and 9 were the material side sheet's settle step and Compose's content-capture change check,
            // merged in by the shrinker; they reach only those libraries' private members and nothing here posts
            // them, so they were removed (the served libraries hold that work). They do nothing. Kind 0 (a type that
            // stands nowhere in the project) and the fallback (Material's show-the-keyboard step on an EditText) were
            // removed the same way: nothing posts them.
            0, 1, 9 -> {
            }

            2 -> {
                val callback = target as VerificationStartCallback
                callback.completeVerification(true)
            }

            3 -> {
                val dialog = target as RoomTopSheetDialog
                val behavior = dialog.behavior
                // With no behavior the dialog is left unchanged.
                if (behavior != null) {
                    behavior.setState(3)
                }
                return
            }

            4 -> {
                val delegate = target as x9.d_2
                delegate.t(true)
            }

            5 -> {
                val delegate = target as x9.i_2
                val showing = delegate.h.isPopupShowing
                // Reads isPopupShowing once so t and m see the same value.
                delegate.t(showing)
                delegate.m = showing
            }

            6 -> {
                val layout = target as TextInputLayout
                layout.editText?.requestLayout()
            }

            7 -> {
                val fragment: LiveCategoryFragment =
                    target as LiveCategoryFragment;
                if (fragment.atTop) {
                    // binding!! throws if the binding is null, so this must only run while the
                    // fragment holds one.
                    val binding: LiveCategoryBinding =
                        fragment.binding!! as LiveCategoryBinding;
                    binding.recyclerView.m0(0);
                }
            }

            8 -> {
                // The cast is nullable, so a null target is a no-op.
                val state = target as CallDenialState?
                if (state != null) {
                    state.invoke()
                }
                return
            }

            10 -> {
                val fragment = target as HomeSelveRenFragment

                // Listeners are collected before any is called, and only from resumed children.
                val listeners = ArrayList<CategoryCallback>()
                for (child in AppUtils.collectFragments(fragment, fragment, null, 6) as List<Fragment>) {
                    val listener = child as? CategoryCallback
                    if (listener != null && child.isResumed) {
                        listeners.add(listener)
                    }
                }
                // Going through a HashSet calls onCompleted at most once per listener, in no fixed order.
                for (listener in kotlin.collections.a_2.W0(listeners) as HashSet<CategoryCallback>) {
                    listener.onCompleted()
                }
            }
        }
    }
}
