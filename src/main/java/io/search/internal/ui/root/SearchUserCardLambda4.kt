package io.search.internal.ui.root

import androidx.constraintlayout.compose.c_2
import constraint.MessagingHelpers
import semantics.SemanticsScope

class SearchUserCardLambda4(
    private val measurer: c_2
) : kotlin.jvm.functions.Function1<SemanticsScope, kotlin.Unit> {
    /**
     * Semantics block that passes the scope and the captured measurer to MessagingHelpers.setup.
     */
    override fun invoke(p1: SemanticsScope): kotlin.Unit {
        MessagingHelpers.setup(
            p1,
            measurer
        )
        return kotlin.Unit
    }
}
