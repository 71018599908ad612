/*
 * Renders a support-ticket chat screen with Compose: a toolbar, a header with the ticket id and
 * status chip, a reversed message list, and an input bar that sends text or a picked file.
 * ChatScreen gets its ChatViewModel from Koin, built with the ticket as a parameter, and reruns
 * fetchChatTask each time the screen is resumed. ChatScreen collects the view model's state and
 * passes it down to ChatContent, which splits it into the ticket header and the message list. The
 * list's first visible index is fed back to the pagination check, and each send is forwarded to
 * SendMessageListener.
 */
package io.garbebex.help.ui.chat

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import extensions.isLoading
import state.dataOrNull as valueOrNull
import app.chat3.ChatState as ChatUiState
import com.bumptech.glide.h
import io.home.widgets.toolbar.compose.ToolbarContainer
import app.chat.message.MessageEntity
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import snackbar.AppSnackbarHost
import theme.appColors
import theme.appTypography
import help.ticket.TicketEntity
import callbacks.HomeToolbarListener
import app.state2.BadgeState as ToolbarConfig
import state.FileError as UiError
import state.TicketIdle as UiIdle
import state.TicketLoading as UiLoading
import state.ChatPayload as UiState
import state.ChatTicketPayload as UiSuccess

@Composable
fun ChatMessages(
    listState: LazyListState,
    chatData: ChatUiState,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // If the messages state has no data, the list is empty rather than null, so the item count
    // below is 0.
    @Suppress("UNCHECKED_CAST")
    val messages = (chatData.messages.valueOrNull() as List<MessageEntity>?) ?: emptyList()
    // While the messages are loading, a centred spinner replaces the whole list.
    if (chatData.messages.isLoading()) {
        Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier.align(Alignment.Center))
        }
    } else {
        // Newest messages sit at the bottom, so the list is laid out in reverse
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(top = 12.dp),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom)
        ) {
            // With reverseLayout, index 0 is drawn at the bottom. ChatItemContent returns a
            // function that is called with this item scope and the index.
            items(messages.size) { index ->
                ChatItemContent(messages, chatData, context, uriHandler)(this, index)
            }
        }
    }
}

@Composable
fun ChatContent(
    modifier: Modifier,
    chatData: ChatUiState,
    onScroll: (Int) -> Unit,
    onSend: (String, Uri?) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The effect is keyed on listState, so the collector starts once per list state. snapshotFlow
    // emits only when firstVisibleItemIndex changes, not on every scroll frame.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { onScroll(it) }
    }
    // The snackbar host is placed after the column in this Box, so it is drawn on top of the chat.
    Box(Modifier) {
        Column(modifier.h(MaterialTheme.colorScheme.onPrimary)) {
            // The weight gives the header and messages all height the input bar does not use,
            // which keeps the bar pinned to the bottom.
            Column(Modifier.weight(1f)) {
                TicketHeader(chatData.ticket)
                ChatMessages(listState = listState, chatData = chatData)
            }
            ChatInputBar(
                snackbarHostState = snackbarHostState,
                modifier = Modifier.navigationBarsPadding().imePadding(),
                onSend = { text, file ->
                    onSend(text, file)
                    scope.launch { listState.animateScrollToItem(0) }
                }
            )
        }
        AppSnackbarHost(snackbarHostState)
    }
}

@Composable
fun ChatScreen(
    modifier: Modifier = Modifier,
    listener: HomeToolbarListener,
    argument: TicketEntity,
    viewModel: ChatViewModel = koinViewModel(parameters = { parametersOf(argument) })
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle starts the block each time the owner reaches RESUMED and cancels it when
    // the owner drops below. So fetchChatTask runs again after every return to the screen.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fetchChatTask(viewModel, argument.id)
        }
    }
    Column(modifier.background(MaterialTheme.colorScheme.primary, RectangleShape)) {
        ToolbarContainer(
            viewConfig = ToolbarConfig(false, false, false, true, true),
            listener = listener,
            content = { ChatToolbarTitle() },
            additionalActions = emptyList()
        )
        // Collection pauses while the lifecycle is below STARTED, so ChatContent only sees state
        // updates while the screen is visible.
        val chatData by viewModel.chatManager.uiStateCopy.collectAsStateWithLifecycle()
        ChatContent(
            modifier = Modifier,
            chatData = chatData,
            onScroll = { CheckPaginationListener(viewModel).invoke(it to it) },
            onSend = { text, file -> SendMessageListener(viewModel).invoke(text, file?.toString().orEmpty()) }
        )
    }
}

@Composable
fun ChatInputBar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier,
    onSend: (String, Uri?) -> Unit
) {
    val scope = rememberCoroutineScope()
    // A picked file is sent straight away with empty text. A failure shows the error message, or
    // an empty string when there is none. showSnackbar suspends, so it needs the remembered scope.
    val onFileResult: (Result<Uri>) -> Unit = { result ->
        result
            .onSuccess { uri -> onSend("", uri) }
            .onFailure { error ->
                scope.launch { snackbarHostState.showSnackbar(error.message.orEmpty()) }
            }
    }
    // The launcher is passed as onAttachClick, so tapping attach opens the picker and the result
    // goes to onFileResult.
    val openFilePicker = rememberFilePickerLauncher(onFileResult = onFileResult)
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().then(modifier),
        color = Color.White
    ) {
        ChatInput(onSend = onSend, onAttachClick = openFilePicker)
    }
}

@Composable
fun TicketHeader(ticketState: UiState<*>, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.appColors().surfaces.header, RectangleShape)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For the error and idle states, the header row stays empty but keeps its padded
        // background. Only a success state shows ticket details, and its data is cast to
        // TicketEntity.
        when (ticketState) {
            is UiError, UiIdle -> Unit
            UiLoading -> LoadingIndicator()
            is UiSuccess<*> -> TicketInfo(ticketState.data as TicketEntity)
        }
    }
}

@Composable
fun RowScope.TicketInfo(ticket: TicketEntity) {
    // The value shown after the label is the ticket id.
    val subject = ticket.id
    val text = buildAnnotatedString {
        withStyle(
            MaterialTheme.typography.labelLarge
                .copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
                .toSpanStyle()
        ) {
            append(stringResource(2132018116))
            append(" : ")
        }
        withStyle(
            MaterialTheme.typography.labelLarge
                .copy(color = MaterialTheme.colorScheme.onSurface)
                .toSpanStyle()
        ) {
            append(subject)
        }
    }
    // The weight lets this text take the row width left over by the status chip, so a long id is
    // cut to one ellipsized line instead of pushing the chip out.
    Text(
        text = text,
        modifier = Modifier.weight(1f).padding(end = 4.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // Status label and chip color, picked by the status position
    val (label, chipColor) = when (ticket.status.ordinal) {
        // Statuses are mapped by ordinal, so reordering the enum's constants changes their labels
        // and colors. Ordinals 2 and 3 share the closed color. Any ordinal above 3 throws
        // NoWhenBranchMatchedException during composition.
        0 -> stringResource(2132019432) to MaterialTheme.colorScheme.appColors().status.open
        1 -> stringResource(2132019429) to MaterialTheme.colorScheme.appColors().status.inProgress
        2 -> stringResource(2132019430) to MaterialTheme.colorScheme.appColors().status.closed
        3 -> stringResource(2132019431) to MaterialTheme.colorScheme.appColors().status.closed
        else -> throw NoWhenBranchMatchedException()
    }
    Text(
        text = label,
        modifier = Modifier
            .background(chipColor, MaterialTheme.shapes.large)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.appTypography.chip
    )
}
