package io.search.internal.ui.root

import app.di.DispatchLambda

// Maps a list index to the key of the item at that index.
class SearchResultItemDefault2<T>(
    private val key: DispatchLambda,
    private val items: kotlin.collections.List<T>
) : kotlin.jvm.functions.Function1<kotlin.Number, kotlin.Any> {
    /**
     * An index outside items throws; a fractional Number is truncated by toInt().
     */
    override fun invoke(p1: kotlin.Number): kotlin.Any {
        return key.invoke(items[p1.toInt()])!!
    }
}
