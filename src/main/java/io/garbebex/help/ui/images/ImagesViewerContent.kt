/*
 * Renders a black full-screen image viewer: a toolbar whose content is a count label, above the
 * images themselves. ImagesViewerContent owns the current-page state. ImagesPager reports each
 * settled page through onPageChange, and ImagesCountLabel reads that state. A vertical drag adds
 * up an offset, which is handed with the context to CloseScreenGlobalAction when the drag ends.
 */
package io.garbebex.help.ui.images

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.state2.BadgeState
import coil.compose.AsyncImage as SingleImage
import app.help.imageviewer.ImagesCountProvider
import io.home.widgets.toolbar.compose.ToolbarWithProfile
import callbacks.HomeToolbarListener

@Composable
fun ImagesViewerContent(
    modifier: Modifier = Modifier,
    listener: HomeToolbarListener, list: List<String>,
    imageId: String
) {
    // This starts at DEFAULT_PAGE even when the pager opens elsewhere. The pager's first
    // LaunchedEffect run then replaces it with the real initial page.
    val currentPage = remember {
        mutableIntStateOf(ImagesViewerActivity.DEFAULT_PAGE)
    }
    Column(
        modifier = modifier.background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithProfile(
            backgroundTint = Color.Black,
            viewConfig = BadgeState(),
            listener = listener,
            content = {
                ImagesCountLabel(list, currentPage)
            }
        )

        // The lambda is remembered, so ImagesPager gets the same callback on every recomposition.
        // Calling it writes the state that the toolbar label reads.
        val onPageChange = remember {
            { page: Int ->
                currentPage.intValue = page
            }
        }

        ImagesPager(
            modifier = modifier, list, imageId, onPageChange
        )
    }
}

/**
 * The list is frozen at first composition, so later changes to list are ignored. The initial page
 * is the index of imageId, or 0 when it is missing. For example, [a, b, c] with imageId c opens at
 * 2, and imageId x gives -1, which falls back to 0.
 */
@Composable
fun ImagesPager(
    modifier: Modifier,
    list: List<String>,
    imageId: String,
    onPageChange: (Int) -> Unit
) {
    // Remember the list from the first composition
    val images = remember { list }

    // Calculate initial page
    val initialPage = images.indexOfFirst { it == imageId }.takeIf { it >= 0 } ?: 0

    // Create pager state
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = remember(images) { ImagesCountProvider(images, 0) }
    )
    val context = LocalContext.current
    // This holds the signed sum of the drag amounts. For example, drags of 30 and then -10 leave
    // 20.
    val currentDragOffset = remember { mutableFloatStateOf(0f) }

    // Keyed on currentPage, this runs once at start and again after each page change.
    LaunchedEffect(pagerState.currentPage) {
        onPageChange(pagerState.currentPage)
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(Unit) {
                detectVerticalDragGestures(
                    onDragEnd = CloseScreenGlobalAction(context, currentDragOffset),
                    onVerticalDrag = { _, dragAmount ->
                        currentDragOffset.floatValue += dragAmount
                    }
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // An empty list draws nothing inside the Box. One image is shown with Fit scaling and no
        // pager, and more than one image is paged.
        when {
            // Multiple images - show paged
            images.size > 1 -> {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    ImagePageContent(images, page)
                }
            }
            // Single image - show without paging
            images.isNotEmpty() -> {
                SingleImage(images.first(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
    }
}
