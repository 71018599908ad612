// androidx.core's (served) OnApplyWindowInsetsListener under the name the merged dispatcher gives it (insets.ViewDataBinding):
// app.multiplex.TaggedDispatcher's onApplyWindowInsets scrolls the report details field above the keyboard.
package insets

typealias ViewDataBinding = androidx.core.view.OnApplyWindowInsetsListener
