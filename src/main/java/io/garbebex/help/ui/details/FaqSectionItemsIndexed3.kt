/*
 * Holds the composable body for one row of a lazy FAQ list. It draws the item at the given index,
 * then a divider unless that index is the last one in the selection state's details.
 */
package io.garbebex.help.ui.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.h_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import category.CategoryDetailsState
import faq.FaqSectionItemsIndexed
import app.help.model.HelpCategoryDetails

class FaqSectionItemsIndexed3(val items: List<HelpCategoryDetails>, val selectionState: CategoryDetailsState) {
    /**
     * With three details, lastIndex is 2, so rows 0 and 1 get a divider and row 2 does not.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val helpCategoryDetails = items[index]
        FaqSectionItemsIndexed(helpCategoryDetails)
        // Every item but the last one is followed by a divider
        if (index != selectionState.details.lastIndex) {
            // The divider sits 12dp below the item, is 1dp thick and uses the outlineVariant
            // colour.
            HorizontalDivider(modifier = Modifier.padding(top = 12.dp), thickness = 1.dp, color = h_2.a.current.outlineVariant)
        }
    }
}
