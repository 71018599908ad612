package io.search.internal.ui.root

// Default content type for the cached results: every item maps to null.
object SearchCacheItemDefault1 :
    kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * Ignores its argument, so every cached item shares one content type.
     */
    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        return null
    }
}
