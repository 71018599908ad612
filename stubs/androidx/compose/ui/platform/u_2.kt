// Stand-in: Compose UI's ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed under its shrunk name
// (androidx.compose.ui.platform.u_2, its instance field a): a ComposeView in a fragment disposes its
// composition when the view tree's lifecycle is destroyed.
package androidx.compose.ui.platform

object u_2 {
    @JvmField
    val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
