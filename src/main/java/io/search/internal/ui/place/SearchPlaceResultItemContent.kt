/*
 * Per-item composable for the place result list. It builds a dirty mask from Composer.changed
 * checks on scope and index, calls skipToGroupEnd when nothing changed and the composer is
 * skipping, and otherwise passes the item string, query and onSelect to
 * NotificationHelper.PlaceItem.
 */
package io.search.internal.ui.place

import androidx.compose.runtime.Composer
import app.notify.NotificationHelper

class SearchPlaceResultItemContent(
    private val items: List<Any?>,
    private val query: String,
    private val onSelect: (String) -> Unit,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val dirty: Int
        if ((changed and 6) == 0) {
            val scopeFlag = if (composer.changed(scope)) 4 else 2
            dirty = changed or scopeFlag
        } else {
            dirty = changed
        }
        val combined = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
        // For example, with changed 0x80, an unchanged scope adds 2 and an unchanged index adds
        // 16, giving 0x92; 0x92 and 0x93 is 146, so the item is skipped if skipping is true.
        if ((combined and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceGroup(-163978171)
            // Items must be Strings; any other type throws ClassCastException here.
            NotificationHelper.PlaceItem(item as String, query, onSelect, composer, 0)
            composer.endReplaceGroup()
        }
        return 
    }
}
