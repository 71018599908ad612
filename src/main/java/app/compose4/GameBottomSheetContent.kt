/*
 * Renders a bottom sheet body as a full-width Column whose height comes from a dimension resource.
 * The Column holds a centered heading in a resource color, then left-aligned white body text, then
 * a spacer. Content is an extension on ColumnScope, so it can only be called inside another
 * Column's content. It still nests its own Column, so its children stack inside that fixed height
 * rather than in the caller's column.
 */
package app.compose4

import io.garbebex.app.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

object GameBottomSheetContent{


@Composable
fun ColumnScope.Content() {
    // The height is fixed, so longer text or a tall navigation bar inset is clipped or crowded
    // rather than growing the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = 2131165575)),
    ) {
        // The heading gets the search-item margin on every side.
        Text(
            text = stringResource(id = R.string.bottomSheetHeading),
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.material_search_item_margin)),
            color = colorResource(id = 2131099942),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        // The body text repeats the heading's horizontal margin and adds a separate top gap.
        Text(
            text = stringResource(id =  R.string.text_search),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.material_search_item_margin))
                .padding(top = dimensionResource(id = R.dimen.user_list_field_margin)),
            color = Color.White,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Keeps the content clear of the navigation bar
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

}
