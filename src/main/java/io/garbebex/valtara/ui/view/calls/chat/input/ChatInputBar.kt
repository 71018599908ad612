/*
 * Builds the Compose chat input for a call's chat: a text field beside a send or hold-to-record
 * button, which gives way to a bar with a waveform, a time label and re-record, play/pause and
 * send controls while the view model's record state is Recording. ChatInputBar is the entry point;
 * ChatInput mirrors the view model's uiState into a local holder and picks the branch, and the
 * branches read that holder through lambdas. Text lives in a TextFieldState: each change is
 * reported through onTextChanged, typed messages leave through onMessageClick, and the field's
 * icons call ComposeCallbacks.onSubmit.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.player.ui.ChatInputListener
import com.google.accompanist.permissions.PermissionState
import android.Manifest
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.player.ui.RecordState
import coil3.image.ThunkInvoker
import kotlinx.coroutines.launch
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import chatinput.ActionableInputMode
import app.player.ui.ComposeCallbacks
import app.player.ui.Configuration
import chatinput.InputMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import io.garbebex.valtara.R
import audio.playback.PlaybackState
import theme.appColors
import theme.appTypography
import waveform.WaveformProgressBar

private fun chatInputSendEffect(state: TextFieldState, actions: ChatInputListener) {
    val text = state.text
    if (text.isBlank()) return
    actions.onSendClick()
}

@OptIn(ExperimentalPermissionsApi::class)
private suspend fun voiceRecorderGesture(
    gestureScope: PressGestureScope,
    recorder: PermissionState,
    onStart: () -> Unit,
    onStop: () -> Unit
) {
    val permissionStatus = recorder.status
    if (!permissionStatus.isGranted) {
        recorder.launchPermissionRequest()
        return
    }
    onStart()
    try {
        gestureScope.tryAwaitRelease()
    } finally {
        onStop()
    }
}

@OptIn(ExperimentalPermissionsApi::class)
private suspend fun voiceRecorderPointerInput(
    pointerScope: PointerInputScope,
    recorder: PermissionState,
    onStart: () -> Unit,
    onStop: () -> Unit
) {
    pointerScope.detectTapGestures(
        onPress = { voiceRecorderGesture(this, recorder, onStart, onStop)
        }
    )
}

/**
 * The caller's modifier is chained after the full width, wrap height and transparent background,
 * so it adds to them rather than replacing them. The Surface's own colour is transparent too, so
 * the host's background shows through.
 */
@Composable
private fun ChatInputSurface(
    modifier: Modifier = Modifier,
    callbacks: ComposeCallbacks,
    listener: ChatInputListener,
    viewModel: ChatInputViewModel,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Transparent, RectangleShape)
            .then(modifier),
        color = Color.Transparent
    ) {
        ChatInput(viewModel, listener, callbacks)
    }
}

/**
 * The chat input: while the record state is Recording it shows RecordingBar; in every other state
 * it shows ChatMessageInput around the text field.
 */
@Composable
private fun ChatInput(
    viewModel: ChatInputViewModel,
    listener: ChatInputListener,
    callbacks: ComposeCallbacks,
) {
    // This is remembered here, above the branch, so typed text is kept while the recording bar
    // replaces the field and is there again when the field returns.
    val text = rememberTextFieldState()
    // The view model's state, held where the room's callbacks read it (ThunkInvoker 24 takes the holder).
    val state = remember { mutableStateOf(viewModel.uiState.value) }
    // The collection is keyed on the view model, so a new instance restarts it. Until the first
    // emission, the holder keeps the value read at first composition.
    LaunchedEffect(viewModel) { viewModel.uiState.collect { state.value = it } }
    // Every edit of the text goes to the listener.
    LaunchedEffect(text, listener) {
        // snapshotFlow emits the current text when collection starts and then only on changes that
        // differ from the last value. The listener therefore also hears the initial empty text,
        // and it hears nothing for an edit that leaves the text equal.
        snapshotFlow { text.text.toString() }.collect { listener.onTextChanged(it) }
    }
    // Reading state.value here means a change of recordState recomposes ChatInput and swaps the
    // whole branch. The branch that is left, with everything it remembered, leaves composition.
    if (state.value.recordState is RecordState.Recording) {
        // onCancel and onReRecord both discard the recording. playbackState is passed as a lambda,
        // so playerState is read inside RecordingControls and RecordingWaveform, and a change
        // recomposes those readers.
        RecordingBar(
            viewModel = viewModel,
            onCancel = viewModel::discardRecording,
            playbackState = { state.value.playerState },
            onReRecord = viewModel::discardRecording,
            onPlayPause = { viewModel.launch { viewModel.switchAudioRecordState() } },
            // Hands the recorded file to the listener and resets the input.
            onSend = { ThunkInvoker(23, viewModel, listener).invoke() },
            // The played time of the recording (of its whole length while not playing).
            label = { ThunkInvoker(24, viewModel, state).invoke() as String },
        )
    } else {
        // The mode here is always MessageInputMode. onMicClick starts recording inside
        // viewModel.launch and onRecordStop calls stopAndSendRecording; SendOrVoiceButton hands
        // both to VoiceRecorderButton as the press start and the press end.
        ChatMessageInput(
            text = text,
            callbacks = callbacks,
            listener = listener,
            isRecording = { state.value.recordState is RecordState.Recording },
            inputState = { state.value.configuration },
            mode = { MessageInputMode },
            onLeadingIconClick = callbacks::onSubmit,
            onMicClick = { viewModel.launch { viewModel.startRecord() } },
            onRecordStop = viewModel::stopAndSendRecording,
        )
    }
}

/** The text field's plain mode: a message, with no action of its own. */
private object MessageInputMode : InputMode {
    /**
     * Shown as the field's placeholder through mode().hint.
     */
    override val hint: String = "Type a message"
}

/**
 * ChatInputViewCompose passes itself here as both callbacks and listener; the surface gets the
 * default modifier.
 */
@Composable
fun ChatInputBar(
    viewModel: ChatInputViewModel,
    callbacks: ComposeCallbacks,
    listener: ChatInputListener
) {
    ChatInputSurface(
        viewModel = viewModel,
        callbacks = callbacks,
        listener = listener
    )
}

/**
 * The text field takes all the width that is left through weight(1f) and sits beside the 42dp send
 * or record button, with 10dp between them and 16dp padding around the row.
 */
@Composable
private fun ChatMessageInput(
    text: TextFieldState,
    callbacks: ComposeCallbacks,
    listener: ChatInputListener,
    isRecording: () -> Boolean,
    inputState: () -> Configuration,
    mode: () -> InputMode,
    onLeadingIconClick: () -> Unit,
    onMicClick: () -> Unit,
    onRecordStop: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        ChatMessageTextField(
            text = text,
            modifier = Modifier.weight(1f),
            callbacks = callbacks,
            inputState = inputState,
            mode = mode,
            onLeadingIconClick = onLeadingIconClick
        )
        // Typed text leaves through listener.onMessageClick, and the button clears the field
        // itself after sending.
        SendOrVoiceButton(
            text = text,
            inputState = inputState,
            isRecording = isRecording,
            onMicClick = onMicClick,
            onRecordStop = onRecordStop,
            onSend = listener::onMessageClick
        )
    }
}

/**
 * inputState and mode are read once per composition into state and content for the icon choices;
 * the placeholder calls mode() again when it is drawn.
 */
@Composable
private fun ChatMessageTextField(
    text: TextFieldState,
    modifier: Modifier,
    callbacks: ComposeCallbacks,
    inputState: () -> Configuration,
    mode: () -> InputMode,
    onLeadingIconClick: () -> Unit
) {
    val state = inputState()
    val content = mode()

    // This TextField takes a String value: the text is copied out of the TextFieldState on each
    // composition, and every edit is written back into that state. The write-back is what
    // ChatInput's snapshotFlow and SendOrVoiceButton observe.
    TextField(
        value = text.text.toString(),
        onValueChange = { text.setTextAndPlaceCursorAtEnd(it) },
        modifier = modifier.height(46.dp),
        textStyle = MaterialTheme.typography.appTypography.body,
        placeholder = { Text(text = mode().hint) },
        leadingIcon = when {
            // Owners get a leading icon when the mode is an ActionableInputMode or, failing that,
            // when showKundli is set. In the shown wiring both call onSubmit, since ChatInput
            // passes callbacks::onSubmit as onLeadingIconClick. Non-owners never get a leading
            // icon.
            state.isOwner && content is ActionableInputMode -> {
                @Composable {
                    IconButton(onClick = onLeadingIconClick) {
                        Icon(painter = painterResource(R.drawable.ic_custom), contentDescription = null)
                    }
                }
            }

            state.isOwner && state.showKundli -> {
                @Composable {
                    IconButton(onClick = callbacks::onSubmit) {
                        Icon(painter = painterResource(R.drawable.ic_custom), contentDescription = null)
                    }
                }
            }

            else -> null
        },
        trailingIcon = when {
            // Only non-owners get a trailing icon. For example, isOwner=false shows a trailing
            // submit icon and no leading one, while isOwner=true with showKundli=true shows only
            // the leading one.
            inputState().isOwner -> null
            else -> {
                @Composable {
                    IconButton(onClick = callbacks::onSubmit) {
                        Icon(painter = painterResource(R.drawable.ic_custom), contentDescription = null)
                    }
                }
            }
        },
        singleLine = true,
        shape = MaterialTheme.shapes.extraLarge,
        colors = TextFieldDefaults.colors().copy(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            disabledContainerColor = Color.White,
            unfocusedIndicatorColor = MaterialTheme.colorScheme.appColors.input.indicator
        ),
    )
}

/**
 * Three 42dp buttons are spread edge to edge within 32dp side padding: re-record, play/pause and
 * send.
 */
@Composable
private fun RecordingControls(
    playbackState: () -> PlaybackState,
    onReRecord: () -> Unit,
    onPlayPause: () -> Unit,
    onSend: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Re-record Button
        RecordingActionButton(
            iconRes = R.drawable.ic_re_record,
            contentDescription = "Re-record",
            onClick = onReRecord,
            backgroundColor = MaterialTheme.colorScheme.errorContainer,
            iconColor = MaterialTheme.colorScheme.tertiary
        )

        // Play/Pause Button (dynamic state)
        val isPlaying = playbackState().isPlaying
        // isPlaying is read during composition, so a change in it recomposes this row and flips
        // the icon between pause and play.
        RecordingActionButton(
            iconRes = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
            contentDescription = "Play/Pause",
            onClick = onPlayPause,
            backgroundColor = MaterialTheme.colorScheme.appColors.button.container,
            iconColor = MaterialTheme.colorScheme.appColors.button.content
        )

        // Send Button
        RecordingActionButton(
            iconRes = R.drawable.ic_send,
            contentDescription = "Send Recording",
            onClick = onSend
        )
    }
}

/**
 * clickable comes before padding, so the whole 42dp circle takes taps, and the 10.5dp padding
 * leaves the icon 42 − 2 × 10.5 = 21dp. The ripple is unbounded, so it spreads past the circle.
 * With the defaults this is a primary circle with an onPrimary icon.
 */
@Composable
private fun RecordingActionButton(
    iconColor: Color = MaterialTheme.colorScheme.onPrimary,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    iconRes: Int,
    contentDescription: String,
    onClick: () -> Unit
) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = Modifier
            .size(42.dp)
            .background(backgroundColor, CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, color = Color.LightGray),
                onClick = onClick
            )
            .padding(10.5.dp),
        tint = iconColor
    )
}

/**
 * Loops the recording animation forever beside the label. Until the raw composition has loaded,
 * the composition is null and the 40×24dp area stays empty but keeps its space.
 */
@Composable
fun LottieWithLabel(
    label: () -> String,
) {
    Row(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.recording))
        val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(40.dp, 24.dp),
            contentScale = ContentScale.FillBounds
        )

        Text(
            text = label(),
            style = MaterialTheme.typography.appTypography.body,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * The waveform row sits above the controls with 16dp between them, 12dp of padding above and 24dp
 * below.
 */
@Composable
private fun RecordingBar(
    viewModel: ChatInputViewModel,
    onCancel: () -> Unit,
    playbackState: () -> PlaybackState,
    onReRecord: () -> Unit,
    onPlayPause: () -> Unit,
    onSend: () -> Unit,
    label: () -> String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        RecordingWaveform(playbackState, viewModel, label)
        RecordingControls(playbackState, onReRecord, onPlayPause, onSend)
    }
}

/**
 * The label is measured first, and the waveform box fills whatever width is left after the label
 * and the 24dp gap. Progress is read from playbackState() during composition, so each new playback
 * state redraws the bar.
 */
@Composable
private fun RecordingWaveform(
    playbackState: () -> PlaybackState,
    viewModel: ChatInputViewModel,
    label: () -> String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.appColors.input.container, MaterialTheme.shapes.extraLarge)
            .border(1.dp, MaterialTheme.colorScheme.appColors.input.border, MaterialTheme.shapes.extraLarge)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label(),
            style = MaterialTheme.typography.appTypography.body,
            color = MaterialTheme.colorScheme.onSurface
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
        ) {
            WaveformProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                barAlignment = 2,
                progress = playbackState().currentProgress(),
                viewModel = viewModel
            )
        }
    }
}

/**
 * Only an owner with an empty field sees the record button; every other case shows the send icon.
 * For example, an owner who types one space sees the send icon, because the text is not empty, but
 * tapping it sends nothing, because the text is blank.
 */
@Composable
private fun SendOrVoiceButton(
    text: TextFieldState,
    inputState: () -> Configuration,
    isRecording: () -> Boolean,
    onMicClick: () -> Unit,
    onRecordStop: () -> Unit,
    onSend: (String) -> Unit,
) {
    // remember is keyed on isOwner, so a change of the owner flag rebuilds the derived state. The
    // text read inside derivedStateOf is tracked, so typing the first character or clearing the
    // field flips the button.
    val isOwner = inputState().isOwner
    // The voice recorder takes the send button's place while nothing is typed
    val showVoiceRecorder by remember(isOwner) { derivedStateOf { isOwner && text.text.isEmpty() } }
    if (showVoiceRecorder) {
        VoiceRecorderButton(onMicClick, onRecordStop, isRecording)
    } else {
        Icon(
            painter = painterResource(R.drawable.ic_send),
            contentDescription = null,
            modifier = Modifier
                .size(42.dp)
                .background(MaterialTheme.colorScheme.primary, CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, color = Color.LightGray),
                    onClick = {
                        if (text.text.isNotBlank()) {
                            onSend(text.text.toString())
                            // The field is cleared only after sending. Clearing empties the text
                            // again, so owners get the record button back and onTextChanged
                            // reports the empty text.
                            text.setTextAndPlaceCursorAtEnd("")
                        }
                    }
                )
                .padding(10.5.dp),
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}

/**
 * Asks for RECORD_AUDIO through Accompanist, and centres RecordingPulse in a 42dp box so that the
 * pulse's wave and icon lie on top of each other.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun VoiceRecorderButton(
    onStart: () -> Unit,
    onStop: () -> Unit,
    isRecording: () -> Boolean,
) {
    val permissionState = rememberPermissionState(Manifest.permission.RECORD_AUDIO)

    // The gesture block is keyed on Unit, so recomposition does not restart it, and it keeps the
    // onStart, onStop and permission state it captured at first.
    Box(
        modifier = Modifier
            .size(42.dp)
            .pointerInput(Unit) {
                // Records while pressed; asks for the microphone permission first
                detectTapGestures(
                    onPress = {
                        if (permissionState.status.isGranted) {
                            // With permission, onStart runs at the press and onStop runs once
                            // tryAwaitRelease returns, whether the finger lifted or the press was
                            // cancelled.
                            onStart()
                            tryAwaitRelease()
                            onStop()
                        } else {
                            // Without permission the press only asks for it; recording starts on a
                            // later press, after the permission has been granted.
                            permissionState.launchPermissionRequest()
                        }
                    }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        RecordingPulse(isRecording)
    }
}

/**
 * Emits two siblings, a wave circle and the mic icon, with no container of its own, so they
 * overlap only because VoiceRecorderButton's Box stacks them. graphicsLayer scaling leaves the
 * 42dp layout size unchanged, so the enlarged circles draw past it without moving their
 * neighbours.
 */
@Composable
fun RecordingPulse(isRecording: () -> Boolean) {
    val recording = isRecording()

    val iconScale by animateFloatAsState(
        targetValue = if (recording) 1.2f else 1f,
        animationSpec = tween(200),
        label = "IconScaleAnimation"
    )
    val waveScale by animateFloatAsState(
        targetValue = if (recording) 1.5f else 1f,
        animationSpec = tween(400),
        label = "WaveEffectAnimation"
    )
    // While recording, the wave grows to 1.5× over 400ms and the icon to 1.2× over 200ms. The
    // wave's 0.4 alpha is applied both by graphicsLayer and by the background colour, so the wave
    // shows at about 0.4 × 0.4 = 0.16 of primary's opacity. At rest the alpha is 0, which hides
    // the wave.
    val waveAlpha by animateFloatAsState(
        targetValue = if (recording) 0.4f else 0f,
        animationSpec = tween(400),
        label = "WaveAlphaAnimation"
    )

    // Expanding wave behind the mic icon
    Box(
        modifier = Modifier
            .size(42.dp)
            .graphicsLayer {
                scaleX = waveScale
                scaleY = waveScale
                alpha = waveAlpha
            }
            .background(MaterialTheme.colorScheme.primary.copy(alpha = waveAlpha), CircleShape)
    )

    Icon(
        painter = painterResource(R.drawable.ic_mic),
        contentDescription = null,
        modifier = Modifier
            .size(42.dp)
            .graphicsLayer {
                scaleX = iconScale
                scaleY = iconScale
            }
            .background(MaterialTheme.colorScheme.primary, CircleShape)
            .padding(10.5.dp),
        tint = MaterialTheme.colorScheme.onPrimary
    )
}
