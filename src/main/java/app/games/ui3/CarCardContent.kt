/*
 * Builds the body of a car card as a composable that callers place inside a Column. A single row
 * shows the car's front thumbnail, loaded by Coil, beside a column of two centered lines. The
 * first line is a fixed icon with the title; the second is the subtitle, with the same icon before
 * it only when showIcon is set. All values are fixed at construction, and most sizes and paddings
 * come from dimension resources.
 */
package app.games.ui3

import io.garbebex.app.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import io.garbebex.games.domain.entity.Car

/**
 * All properties are vals, so a card with a different car or different text needs a new instance.
 */
class CarCardContent(
    val car: Car,
    val title: String,
    val showIcon: Boolean,
    val subtitle: String
) {

    /**
     * The ColumnScope receiver means this can only be invoked from within a Column's content.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        // Root row: vehicle image and text column
        Row(
            modifier = Modifier.fillMaxSize()
                .padding(vertical = dimensionResource(id = 2131165816))
                .padding(start = dimensionResource(id = 2131165671), end = dimensionResource(id = 2131165671))
        ) {
            // Coil image loading
            val context = LocalContext.current
            // The request is rebuilt on every recomposition. Crossfade makes the thumbnail fade in
            // when it arrives instead of appearing at once.
            val imageRequest = ImageRequest.Builder(context)
                .data(car.iconFrontThumb)
                .crossfade(true)
                .build()

            // With no size modifier, the image takes the loaded thumbnail's own size. It is scaled
            // by Fit without cropping and centered vertically in the row.
            AsyncImage(
                model = imageRequest,
                contentDescription = "",
                modifier = Modifier.padding(1.dp).align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit
            )

            // fillMaxWidth gives this column all the width left after the image, so both rows are
            // centered in that space rather than across the whole card.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth()
            ) {
                // Row 1: icon and title text
                Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // Unlike the icon in the second row, this icon is drawn whatever the value of
                    // showIcon.
                    Image(
                        painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.ic_baseline_add_circle_24)),
                        contentDescription = "",
                        modifier = Modifier.padding(start = dimensionResource(id = 2131165427))
                            .align(Alignment.CenterVertically)
                            .size(dimensionResource(id = 2131165195))
                    )
                    // maxLines = 1 keeps the title on a single line however long it is.
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterVertically)
                            .padding(start = dimensionResource(id = R.dimen.dimen_10)),
                        color = Color.DarkGray,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // Row 2: optional icon and subtitle text
                Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // When showIcon is false, this row is narrower. It is then centered on its
                    // text alone and need not line up with the title row.
                    if (showIcon) {
                        Image(
                            painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.ic_baseline_add_circle_24)),
                            contentDescription = "",
                            modifier = Modifier.padding(start = dimensionResource(id = 2131165427))
                                .align(Alignment.CenterVertically)
                                .size(dimensionResource(id = 2131165195))
                        )
                    }
                    // It is styled exactly like the title, so the two lines differ only in their
                    // text and the optional icon.
                    Text(
                        text = subtitle,
                        modifier = Modifier.align(Alignment.CenterVertically)
                            .padding(start = dimensionResource(id = R.dimen.dimen_10)),
                        color = Color.DarkGray,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
