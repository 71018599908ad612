@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.search.internal.ui.root

import androidx.constraintlayout.compose.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.constraintlayout.compose.designInfoProvider

class SearchUserCardLambda4(
    private val measurer: c_2
) : kotlin.jvm.functions.Function1<SemanticsScope, kotlin.Unit> {
    /**
     * Semantics block that gives the scope the captured measurer as its design info provider.
     */
    override fun invoke(p1: SemanticsScope): kotlin.Unit {
        p1.designInfoProvider = measurer
        return kotlin.Unit
    }
}
