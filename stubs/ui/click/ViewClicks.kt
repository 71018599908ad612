// Stand-in for the click hook the app's code calls first in a click handler (ui.click.handleViewClick;
// an instrumentation call of a library not identified or served): it does nothing.
package ui.click

import android.view.View

fun handleViewClick(view: View) {}
