package views

import android.view.View

/** Sets the view's top and bottom padding to verticalPadding pixels; start and end keep theirs. */
fun View.applyPadding(verticalPadding: Int) =
    setPaddingRelative(paddingStart, verticalPadding, paddingEnd, verticalPadding)
