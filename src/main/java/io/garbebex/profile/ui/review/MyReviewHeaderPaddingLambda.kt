@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.profile.ui.review

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the layout's measurer as design info in the semantics of the user's own Review Header.
 */
class MyReviewHeaderPaddingLambda(scope: c_2) : (SemanticsPropertyReceiver) -> Unit {
    private val scope: c_2 = scope

    override fun invoke(modifier: SemanticsPropertyReceiver) {
        // The same scope instance is set each time this runs; only the reference is stored.
        modifier.designInfoProvider = scope
    }
}
