package app.ui.runner

import W0.k0_2
import W0.l0_2
import android.widget.EditText
import androidx.fragment.app.G_2
import app.call.CallDenialState
import app.selveren.CategoryCallback
import app.support.utils.AppUtils
import recycler.m0
import app.databinding3.LiveCategoryBinding
import app.ui.sheet.RoomTopSheetDialog
import app.verification.VerificationStartCallback
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment

/**
 * Dispatches on kind to one action, and target must be the type that branch casts it to. Any kind
 * other than 0 to 10 treats target as an EditText.
 */
class ViewActionRunner(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val definition = target as ViewModelDefinitionE
                definition.d()
            }

            1 -> {
                val tracker = target as Y8.b
                tracker.c = false
                val bottomSheetBehavior = tracker.e as SideSheetBehavior<*>
                val materialShapeDrawable = bottomSheetBehavior.i
                // A null drawable falls through to the h check. For any h other than 2 nothing is
                // done.
                if (materialShapeDrawable != null && materialShapeDrawable.f()) {
                    tracker.a(tracker.b)
                } else if (bottomSheetBehavior.h == 2) {
                    bottomSheetBehavior.A(tracker.b)
                }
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
                layout.d.requestLayout()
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

            9 -> {
                val manager = target as androidx.compose.ui.contentcapture.a_2

                if (!manager.d()) {
                    return
                }

                val root = manager.a
                root.s(true)
                manager.k(root.getSemanticsOwner().a(), manager.o)
                manager.i(root.getSemanticsOwner().a(), manager.o)

                // Report text changes of the nodes in the current snapshot
                val currentStates = manager.c()
                val currentIds = currentStates.b
                val currentKeys = currentStates.a
                // Each Long in currentKeys packs 8 one-byte entries, read low byte first. Entry i
                // of word index sits at (index shl 3) + i, e.g. word 2, byte 3 is entry 19. A byte
                // below 128 marks an entry to process.
                val currentCapacity = currentKeys.size - 2
                val previousStates = manager.n
                if (currentCapacity >= 0) {
                    var index = 0
                    while (true) {
                        var slot: Long = currentKeys[index]
                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                            // Every word before the last gives 8. On the last word, index -
                            // currentCapacity is 0, its inv() is -1 and ushr 31 yields 1, so only
                            // 7 bytes are read and the loop then stops.
                            val size = 8 - ((index - currentCapacity).inv() ushr 31)
                            for (i in 0 until size) {
                                if ((slot and 0xFFL) < 128L) {
                                    val id: Int = currentIds[(index shl 3) + i]
                                    val previous = previousStates.f(id) as k0_2?
                                    val current = currentStates.f(id) as l0_2?
                                    val node = current?.a
                                    // Every id from currentStates must have a node; a missing one
                                    // throws NullPointerException.
                                    if (node == null) {
                                        n8.a_2.W("no value for specified key")
                                        throw NullPointerException()
                                    }
                                    val config = node.d
                                    val nodeId = node.g
                                    // A node with no previous entry has its text reported
                                    // unconditionally, using the first list element. An absent
                                    // list reports the string "null", since toString on null gives
                                    // that.
                                    if (previous == null) {
                                        for (entry in config as Iterable<Map.Entry<*, *>>) {
                                            val key = entry.key
                                            val propertyKey = androidx.compose.ui.semantics.c_2.u
                                            if (key == propertyKey) {
                                                val list = androidx.compose.ui.semantics.a_2.a(config, propertyKey) as List<*>?
                                                manager.j(
                                                    nodeId,
                                                    (if (list != null) kotlin.collections.a_2.r0(list) as c1.e_2? else null).toString()
                                                )
                                            }
                                        }
                                    } else {
                                        for (entry in config as Iterable<Map.Entry<*, *>>) {
                                            val key = entry.key as androidx.compose.ui.semantics.f_2
                                            val propertyKey = androidx.compose.ui.semantics.c_2.u
                                            if (key == propertyKey) {
                                                val previousList = androidx.compose.ui.semantics.a_2.a(previous.a, propertyKey) as List<*>?
                                                val previousValue =
                                                    if (previousList != null) kotlin.collections.a_2.r0(previousList) as c1.e_2? else null
                                                val currentList = androidx.compose.ui.semantics.a_2.a(config, propertyKey) as List<*>?
                                                val currentValue: c1.e_2?
                                                if (currentList != null) {
                                                    currentValue = kotlin.collections.a_2.r0(currentList) as c1.e_2?
                                                } else {
                                                    currentValue = null
                                                }
                                                // Only a changed first element is reported, so
                                                // unchanged text produces no call to j.
                                                if (previousValue != currentValue) {
                                                    manager.j(nodeId, currentValue.toString())
                                                }
                                            }
                                        }
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (size != 8) {
                                break
                            }
                        }
                        if (index == currentCapacity) break
                        index++
                    }
                }
                // Runs only after the comparison pass, since that pass reads the old entries in
                // previousStates.
                previousStates.a()

                // Store copies of the current nodes as the new previous snapshot
                val newState = manager.c()
                val newIds = newState.b
                val newStateValues = newState.c
                val newStateKeys = newState.a
                val _capacity = newStateKeys.size - 2
                if (_capacity >= 0) {
                    var index = 0
                    while (true) {
                        var slot: Long = newStateKeys[index]
                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                            val size = 8 - ((index - _capacity).inv() ushr 31)
                            for (i in 0 until size) {
                                if ((slot and 0xFFL) < 128L) {
                                    val slotIndex = (index shl 3) + i
                                    val id: Int = newIds[slotIndex]
                                    val value: l0_2 = newStateValues[slotIndex] as l0_2
                                    previousStates.i(id, k0_2(value.a, manager.c()))
                                }
                                slot = slot shr 8
                            }
                            if (size != 8) {
                                break
                            }
                        }
                        if (index == _capacity) break
                        index++
                    }
                }

                // Updated last, so the k and i calls above still saw the previous value of o.
                manager.o = k0_2(root.getSemanticsOwner().a(), manager.c())
                manager.p = false
            }

            10 -> {
                val fragment = target as HomeSelveRenFragment

                // Listeners are collected before any is called, and only from resumed children.
                val listeners = ArrayList<CategoryCallback>()
                for (child in AppUtils.collectFragments(fragment, fragment, null, 6) as List<G_2>) {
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

            else -> {
                val editText = target as EditText
                n8.a_2.S(editText)
            }
        }
    }
}
