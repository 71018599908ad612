package io.garbebex.help.ui.images

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import kotlin.math.abs

/** The viewer's toolbar label: the shown image's position and the image count, "2/5". */
@Composable
fun ImagesCountLabel(list: List<String>, currentPage: MutableIntState) {
    Text("${currentPage.intValue + 1}/${list.size}", color = Color.White, style = MaterialTheme.typography.titleMedium)
}

/** One page of the viewer's pager: the image at page, fitted to the screen. */
@Composable
fun ImagePageContent(images: List<String>, page: Int) {
    AsyncImage(images[page], null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
}

/**
 * The end of a vertical drag on the viewer: a drag that added up to more than [CLOSE_DISTANCE_PX] either way closes
 * the viewer's activity; the summed offset starts again from 0 for the next drag.
 */
class CloseScreenGlobalAction(private val context: Context, private val dragOffset: MutableFloatState) : () -> Unit {
    override fun invoke() {
        if (abs(dragOffset.floatValue) > CLOSE_DISTANCE_PX) (context as? Activity)?.finish()
        dragOffset.floatValue = 0f
    }

    companion object {
        const val CLOSE_DISTANCE_PX = 300f
    }
}
