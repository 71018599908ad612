/*
 * Once content has finished loading and holds a value, copies it into documentsState. The fallback
 * given to valueOr is a list with one blank ProfileDocument per document type.
 */
package io.garbebex.profile.ui.documents

import extensions.isLoadingState
import extensions.valueOr
import extensions.valueOrNull
import io.profile.domain.entity.ProfileDocuments
import profile2.LazyItems
import profile2.ProfileDocument
import state.ValueHolder
import state.ChatPayload

internal suspend fun documentContentEffect(
    contentState: ChatPayload<LazyItems>,
    documentsState: ValueHolder<LazyItems?>
) {
    // Loading or empty content leaves documentsState untouched.
    if (contentState.isLoadingState || contentState.valueOrNull == null) return

    val documentsItems = ProfileDocuments.Document.Type.values().map { type ->
        ProfileDocument("", null, null, type, "")
    }

    val documentsLazyItems = contentState.valueOr(LazyItems(documentsItems, null))

    documentsState.value = documentsLazyItems
}
