/*
 * Publishes the given document's file string into uriState, replacing any earlier value, including
 * with null.
 */
package io.garbebex.profile.ui.documents

import profile2.ProfileDocument
import state.ValueHolder

internal suspend fun documentItemEffect(
    item: ProfileDocument,
    uriState: ValueHolder<String?>
) {
    uriState.value = item.file
}
