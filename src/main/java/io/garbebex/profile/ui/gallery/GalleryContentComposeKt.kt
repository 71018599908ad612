/*
 * Shows a profile's media as a three-column grid, with a select-and-delete mode and a media picker
 * when the viewer owns the profile. GalleryView reads state from ProfileGalleryViewModel, starts
 * the fetch and effect collection, and passes view-model callbacks into GalleryScreen.
 * GalleryScreen owns the selected-item list and the delete confirmation dialog, and shares that
 * list with GalleryContent. GalleryContent keeps the last successful list on screen and picks the
 * picker variant, and GalleryItems adds or removes entries as tiles are toggled. Selected items
 * reach the view model only through the dialog's confirm, while picked URIs go straight to the
 * upload callback.
 */
package io.garbebex.profile.ui.gallery

import action.DeleteAction
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bumptech.glide.ConfirmationDialog
import com.bumptech.glide.appBackground
import state.dataOrNull
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.common.ui.compose.components.ShimmerEffect as LoadingBox
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import io.profile.domain.entity.ProfileGallery.Status
import callbacks.HomeToolbarListener as ToolbarListener
import io.profile.domain.entity.ProfileGallery as GalleryMedia
import state.ChatPayload
import state.TicketLoading as LoadingPayload
import state.ChatTicketPayload as SuccessPayload
import ticket.GalleryItemUi as TitlePayload
import theme.applyAppFont
import app.state2.BadgeState as ToolbarConfig
import app.compose2.ProfileGalleryViewModel

/**
 * Read-only tile with a fixed size of 102 by 164 dp. The background, shadow and image clip all use
 * one rounded shape, so the cropped image lines up with the card edges. A tap passes back the
 * whole item, not just its URL.
 */
@Composable
fun GalleryTitle(
    modifier: Modifier,
    title: TitlePayload,
    onClick: (TitlePayload) -> Unit
) {
    val shape = RoundedCornerShape(6.dp)
    Box(
        modifier = modifier
            .size(102.dp, 164.dp)
            .shadow(2.dp, shape)
            .background(Color.White, shape)
            .clickable { onClick(title) }
    ) {
        AsyncImage(
            model = title.gallery.url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clip(shape),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun GalleryContent(
    modifier: Modifier = Modifier,
    state: ChatPayload<List<TitlePayload>>,
    showDelete: Boolean,
    selectedItems: MutableList<TitlePayload> = ArrayList(),
    onRemoveItems: (TitlePayload) -> Unit = {},
    onSelectedItems: (List<Uri>) -> Unit = {}
) {
    // Holds the last successful list across recompositions, so the grid keeps showing earlier
    // items while a reload is loading or fails, instead of going blank. It stays null until the
    // first SuccessPayload arrives.
    var galleryItems by remember { mutableStateOf<List<TitlePayload>?>(null) }
    if (state is SuccessPayload) {
        galleryItems = state.data
    }
    // Counts the list on display; falls back to 0 only before the first success, so the picker offers the full nine.
    val galleryCount = galleryItems?.size ?: 0
    // The gallery holds at most nine items; the multiple picker needs room for at least two
    val remaining = 9 - galleryCount
    // PickMultipleVisualMedia requires a maximum above one, which is why the single picker is the
    // fallback. For example, 7 items leave 2, giving the multi picker capped at 2; 8 items leave
    // 1, giving the single picker. Both callbacks hand over a list, and a cancelled single pick
    // becomes an empty list through listOfNotNull.
    val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *> = if (remaining >= 2) {
        rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(remaining)) { uris ->
            onSelectedItems(uris)
        }
    } else {
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onSelectedItems(listOfNotNull(uri))
        }
    }
    Box(modifier.appBackground().fillMaxSize()) {
        // The shimmer covers the content only while the state is loading. The grid underneath
        // still receives the cached list.
        LoadingBox(isLoading = state is LoadingPayload) {
            Box(Modifier.fillMaxSize()) {
                GalleryItems(
                    modifier = Modifier.fillMaxSize(),
                    list = galleryItems,
                    showDelete = showDelete,
                    selectedItems = selectedItems,
                    onRemoveItems = onRemoveItems
                )
                // The add button appears only in owner mode and while under the nine-item cap.
                // This means remaining is at least one whenever the launcher can be fired.
                if (showDelete && galleryCount < 9) {
                    FloatingActionButton(
                        onClick = { launcher.launch(PickVisualMediaRequest()) },
                        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Each toggle of a tile adds it to or removes it from the caller's selectedItems. In GalleryScreen
 * that is a snapshot list, so the toolbar's delete action recomposes. Outside owner mode a tap
 * passes the item to onRemoveItems, which GalleryScreen wires to onItemClick.
 */
@Composable
fun GalleryItems(
    modifier: Modifier,
    list: List<TitlePayload>?,
    showDelete: Boolean,
    selectedItems: MutableList<TitlePayload>,
    onRemoveItems: (TitlePayload) -> Unit
) {
    Column(modifier) {
        // Both null (nothing loaded yet) and empty lists fall through to the placeholder below.
        if (!list.isNullOrEmpty()) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(list) { item ->
                    // On the own profile items are selected for deletion instead of opened
                    if (showDelete) {
                        SelectableGalleryItem(Modifier, item) { selected ->
                            if (selected) selectedItems.add(item) else selectedItems.remove(item)
                        }
                    } else {
                        GalleryTitle(Modifier, item, onRemoveItems)
                    }
                }
            }
        } else {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(2131232293), contentDescription = "")
                val message: String
                // The placeholder text differs between the owner and a visitor.
                if (showDelete) {
                    message = stringResource(2132018894)
                } else {
                    message = stringResource(2132018893)
                }
                Text(
                    text = message,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}

/**
 * Decides owner versus visitor by comparing the stored user id with userId. It reads galleryState
 * as Compose state, so each new emission recomposes the screen.
 */
@Composable
fun GalleryView(
    modifier: Modifier = Modifier,
    viewModel: ProfileGalleryViewModel,
    listener: ToolbarListener,
    userId: String,
    onItemClick: (TitlePayload) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val state by viewModel.galleryState.collectAsState()
    // Keyed on Unit, so this runs once while the view stays in composition. It fetches the
    // gallery, then hands each reviewItems emission to GalleryViewEffect along with the snackbar
    // host. Collection starts only after fetchGallery returns. Because collect does not return
    // while the flow is active, nothing placed after it would run.
    LaunchedEffect(Unit) {
        viewModel.fetchGallery(userId)
        val effect = GalleryViewEffect(viewModel, userId, snackbarHostState)
        (viewModel.reviewItems as kotlinx.coroutines.flow.Flow<ChatPayload<*>>).collect { effect(it) }
    }
    Box(Modifier) {
        val contentModifier = modifier.background(MaterialTheme.colorScheme.primary)
        val repository = viewModel.repository
        val isOwnProfile = viewModel.profileRepository.getUserId() == userId
        val showShare = viewModel.profileRepository.isAuthorized()
        // Search needs both the feature flag and an authorized profile, while share needs only
        // authorization.
        val showSearch = viewModel.analytics.isEnabled(GarbebexFeature.HOME_SEARCH) &&
            viewModel.profileRepository.isAuthorized()
        GalleryScreen(
            modifier = contentModifier,
            state = state as ChatPayload<List<TitlePayload>>,
            isOwnProfile = isOwnProfile,
            listener = listener,
            toolbarConfig = ToolbarConfig(showSearch, showShare, false, true, true),
            onRemoveItems = viewModel::deleteGallery,
            uploadFiles = viewModel::uploadGallery,
            onItemClick = onItemClick
        )
        // Placed after GalleryScreen in the same Box so snackbars draw on top. The navigation-bar
        // insets lift them clear of the system bar.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(WindowInsets.navigationBars.asPaddingValues()),
            snackbar = { data -> Snackbar(data) }
        )
    }
}

@Composable
fun GalleryScreen(
    modifier: Modifier,
    state: ChatPayload<List<TitlePayload>>,
    isOwnProfile: Boolean,
    listener: ToolbarListener,
    toolbarConfig: ToolbarConfig,
    onRemoveItems: (List<TitlePayload>) -> Unit,
    uploadFiles: (List<Uri>) -> Unit,
    onItemClick: (TitlePayload) -> Unit
) {
    // Selection and dialog state live in remember, so they survive recomposition but reset when
    // the screen leaves composition.
    var showDeleteDialog by remember { mutableStateOf(false) }
    val selectedItems = remember { mutableStateListOf<TitlePayload>() }
    Box(modifier) {
        if (showDeleteDialog) {
            // On confirm, a copy of the selection goes to onRemoveItems before the list is
            // cleared, so the callback keeps the chosen items. Dismissing closes the dialog but
            // leaves the selection intact.
            ConfirmationDialog(
                modifier = Modifier.padding(16.dp),
                message = stringResource(2132018891, selectedItems.size.toString()),
                background = Brush.linearGradient(listOf(Color(0xFFE13C3B), Color(0xFFE13C3B))),
                onConfirm = {
                    onRemoveItems(selectedItems.toList())
                    selectedItems.clear()
                    showDeleteDialog = false
                },
                onDismiss = { showDeleteDialog = false }
            )
        }
        Column {
            // Both branches use the same title string; only the style differs, with white text in
            // the app font for visitors.
            val (title, titleStyle) = if (isOwnProfile) {
                stringResource(2132018898) to MaterialTheme.typography.headlineSmall
            } else {
                stringResource(2132018898) to
                    applyAppFont(MaterialTheme.typography.titleLarge.copy(color = Color.White))
            }
            // The owner gets a default config, so the search and share flags built in GalleryView
            // apply only to visitors.
            val config = if (isOwnProfile) ToolbarConfig() else toolbarConfig
            // Reading selectedItems here ties the delete action to the selection. It appears once
            // one tile is selected and disappears after the list is cleared.
            val actions = if (selectedItems.isNotEmpty()) {
                listOf(DeleteAction { showDeleteDialog = true })
            } else {
                emptyList()
            }
            ToolbarWithTitle(
                title = title,
                viewConfig = config,
                listener = listener,
                textStyle = titleStyle,
                additionalActions = actions
            )
            // The grid's tap callback is onItemClick, so tapping a tile on another profile opens
            // it rather than removing anything.
            GalleryContent(
                state = state,
                showDelete = isOwnProfile,
                selectedItems = selectedItems,
                onRemoveItems = onItemClick,
                onSelectedItems = uploadFiles
            )
        }
    }
}

/**
 * Colored label showing a gallery item's moderation status. With a null status it returns before
 * drawing, so no badge space is taken.
 */
@Composable
fun GalleryStatusBadge(modifier: Modifier, media: GalleryMedia) {
    val (color, label) = when (media.status) {
        null -> return
        Status.Pending -> Color(0xF0FCA311) to stringResource(2132018896)
        Status.Rejected -> Color(0xF0E63D3D) to stringResource(2132018897)
        Status.Approved -> Color(0xF02BC379) to stringResource(2132018895)
    }
    Box(
        modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color, RoundedCornerShape(8.dp))
    ) {
        Text(
            text = label,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun SelectableGalleryItem(
    modifier: Modifier,
    item: TitlePayload,
    onClick: (Boolean) -> Unit
) {
    val inset = 6.dp
    val shape = RoundedCornerShape(inset)
    // Seeded from item.isSelected, and seeded again whenever a different item takes this slot;
    // later changes to that field of the same item are not picked up.
    var isSelected by remember(item) { mutableStateOf(item.isSelected) }
    Box(
        modifier
            .size(102.dp, 164.dp)
            .clip(shape)
            .shadow(2.dp, shape)
            .background(Color.White)
            .clickable {
                // Flips the local flag first and then reports the new value, so the parent adds
                // the item on true and removes it on false.
                isSelected = !isSelected
                onClick(isSelected)
            }
    ) {
        AsyncImage(
            model = item.gallery.url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clip(shape),
            contentScale = ContentScale.Crop
        )
        // The corner marker reflects only the local flag, not the parent's list.
        Image(
            painterResource(if (isSelected) 2131232122 else 2131232123),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopStart).padding(8.dp).size(24.dp)
        )
        // The badge is inset by the same 6 dp as the corner radius, which keeps it inside the
        // rounded bottom corners.
        GalleryStatusBadge(Modifier.padding(inset).align(Alignment.BottomCenter), item.gallery)
    }
}
