/*
 * Draws one menu row of a lazy list and adds an 8 dp gap below every row except the last.
 */
package io.menu.internal.ui.profile

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.VerticalSpacer
import io.common.resources.TextProvider
import io.menu.internal.domain.entity.astro.MenuProfileSettings

class ItemContentLambda(
   @JvmField val items: List<MenuProfileSettings>,
   @JvmField val itemsList: List<MenuProfileSettings>,
   @JvmField val onItemClick: (MenuProfileSettings) -> Unit,
) {
   @Composable
   fun invoke(scope: LazyItemScope, index: Int) {
      // The row comes from items, but the last-row check uses itemsList.size, so with four entries
      // index 3 gets no spacer.
      val item = items[index]
      TextProvider.ListItemRow(null, item, onItemClick)
      // Rows are separated by a gap; none after the last one.
      if (index < itemsList.size - 1) {
         VerticalSpacer(Modifier.height(8.dp))
      }
   }
}
