/*
 * Turns an incoming query string into a new item list. The stored request is copied with its type
 * replaced, applied to the source, and the resulting items are handed to the result callback.
 * Every mode runs these same steps, and a non-string input throws on the cast.
 */
package app.ui.compose2

import profile2.ProfileDocument

import profile2.LazyItems

import functions.ValueCallback2

/**
 * Puts the incoming string into a copy of [request], applies it to [source] and hands the result to [onResult].
 */
class SearchRequestHandler(
    private val onResult: ValueCallback2,
    private val source: LazyItems,
    private val request: ProfileDocument,
    private val mode: Int,
) : ValueCallback2 {

    override fun invoke(input: Any?): Any {

        when (mode) {

            0 -> {

                val query = input as String

                // Because copy builds a new document, the stored request stays unchanged. Each
                // call starts from the same base, so earlier queries never accumulate.
                val doc =
                    request.copy(type = query)

                val items =
                    source.withRequest(doc)

                onResult.invoke(items)
            }

            1 -> {

                val query = input as String

                val doc =
                    request.copy(type = query)

                val items =
                    source.withRequest(doc)

                onResult.invoke(items)
            }

            else -> {

                val query = input as String

                val doc =
                    request.copy(type = query)

                val items =
                    source.withRequest(doc)

                onResult.invoke(items)
            }
        }

        return Unit
    }
}
