/*
 * Composable body of the chat input: it gets a text field state, reads the view model's uiState
 * through a state holder, ties a cached text effect to the current text, and then renders
 * RecordingBar while the record state is RecordState.Recording, or ChatMessageInput otherwise.
 * Each callback passed down is stored with rememberedValue inside its own replace group. It is
 * rebuilt only when a value it captures changes, so later passes hand the same instances to the
 * child composables. The constructor's view model, listener and callbacks object are read on every
 * pass.
 */
package io.garbebex.valtara.ui.view.calls.chat.input;

import androidx.compose.runtime.Composer;

import app.player.ui.ChatInputListener;
import app.player.ui.ComposeCallbacks;
import app.player.ui.InputState;
import app.player.ui.RecordState;

import functions.Function2;
import functions.Provider;

import coil3.image.ThunkInvoker;

import app.compose2.DiamondPromoLambda;

import reflect.KotlinFunction;

import state.ComposeUtils;
import state.ComposerCache;
import state.ComposerEmpty;
import state.ValueHolder;

import textinput.TextFieldState;

import kotlin.Unit;

/**
 * Receives the composer and the change flags through Function2.invoke and returns Unit; the three
 * constructor values stay fixed for the life of this instance.
 */
public final class ChatInputContent implements Function2 {
    public final ChatInputViewModel viewModel;
    /**
     * Captured by the text effect and by the confirm callback, and also handed straight to
     * ChatMessageInput; a different instance makes both cached values be rebuilt.
     */
    public final ChatInputListener inputState;
    /**
     * Passed only to ChatMessageInput; the recording branch does not use it.
     */
    public final ComposeCallbacks audioState;

    public ChatInputContent(ChatInputViewModel viewModel, ChatInputListener inputState, ComposeCallbacks audioState) {
        this.viewModel = viewModel;
        this.inputState = inputState;
        this.audioState = audioState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the skip path. When the change flags' low two bits equal 2 and composer.getSkipping()
        // allows it, nothing below runs, and no callback is rebuilt or relaunched.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Its snapshot text is passed with the effect below, and the state itself is handed to
            // ChatMessageInput.
            TextFieldState textFieldState = androidx.compose.foundation.text.input.a_2.b(composer);
            // Holder for viewModel.uiState; its current InputState picks the branch, and several
            // callbacks capture the holder itself rather than one value.
            ValueHolder state = androidx.lifecycle.compose.a_2.c(viewModel.uiState, composer);
            CharSequence text = textFieldState.getSnapshot().text;
            composer.startReplaceGroup(-643639485);
            // Using | rather than || makes both changed checks run on every pass, so the
            // composer's stored comparison values stay in step even when the first check already
            // reports a change.
            boolean changed = composer.changed(textFieldState) | composer.changedInstance(inputState);
            Object it = composer.rememberedValue();
            ComposerEmpty empty = ComposerCache.EMPTY;
            // EMPTY is what rememberedValue returns when nothing is stored yet, so the first
            // composition always builds the effect; later passes reuse it until the text field
            // state or the listener changes.
            if (changed || it == empty) {
                it = new ChatInputBarKt$ChatInput$1$1$1(textFieldState, inputState, null);

                composer.updateRememberedValue(it);
            }
            Function2 textEffect = (Function2) it;
            composer.endReplaceGroup();
            // The current text goes in alongside the cached effect, tying the effect to what is
            // typed at this moment.
            ComposeUtils.launchEffect(composer, text, textEffect);
            ChatInputViewModel viewModel2 = this.viewModel;
            // A recording is in progress: show the recording controls instead of the text input
            if (((InputState) state.getValue()).getRecordState() instanceof RecordState.Recording) {
                // Each branch opens its own outer group, so switching between recording and typing
                // swaps whole groups instead of matching the recording bar's remembered callbacks
                // against the input's.
                composer.startReplaceGroup(1522239987);
                composer.startReplaceGroup(-643628956);
                boolean invalid3 = composer.changed(state);
                Object it3 = composer.rememberedValue();
                if (invalid3 || it3 == empty) {
                    // Captures only the state holder, so it is rebuilt only when that holder
                    // changes.
                    it3 = new DiamondPromoLambda(state, 8);

                    composer.updateRememberedValue(it3);
                }
                Provider cancel = (Provider) it3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-643627034);
                boolean invalid4 = composer.changed(state);
                Object it4 = composer.rememberedValue();
                if (invalid4 || it4 == empty) {
                    it4 = new DiamondPromoLambda(state, 9);

                    composer.updateRememberedValue(it4);
                }
                Provider pause = (Provider) it4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-643624888);
                // Method references to the view model are rebuilt only when a different view model
                // instance arrives.
                boolean invalid5 = composer.changedInstance(viewModel2);
                Object it5 = composer.rememberedValue();
                if (invalid5 || it5 == empty) {
                    it5 = new ChatInputBarKt$ChatInput$1$4$1(0, viewModel2, ChatInputViewModel.class, "removeRecord", "removeRecord()V", 0);

                    composer.updateRememberedValue(it5);
                }
                KotlinFunction removeRecordRef = (KotlinFunction) it5;
                composer.endReplaceGroup();
                // The removeRecord reference is what RecordingBar receives as its fourth argument.
                Provider toggleRecord = (Provider) removeRecordRef;
                composer.startReplaceGroup(-643622574);
                boolean invalid6 = composer.changedInstance(viewModel2);
                Object it6 = composer.rememberedValue();
                if (invalid6 || it6 == empty) {
                    it6 = new ChatInputBarKt$ChatInput$1$5$1(0, viewModel2, ChatInputViewModel.class, "switchAudioRecordState", "switchAudioRecordState()V", 0);

                    composer.updateRememberedValue(it6);
                }
                KotlinFunction switchStateRef = (KotlinFunction) it6;
                composer.endReplaceGroup();
                Provider play = (Provider) switchStateRef;
                composer.startReplaceGroup(-643620077);
                // Depends on both the view model and the listener, so a change in either one
                // rebuilds it.
                boolean invalid7 = composer.changedInstance(viewModel2) | composer.changedInstance(inputState);
                Object it7 = composer.rememberedValue();
                if (invalid7 || it7 == empty) {
                    it7 = new ThunkInvoker(23, viewModel2, inputState);

                    composer.updateRememberedValue(it7);
                }
                Provider confirm = (Provider) it7;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-643613763);
                boolean invalid8 = composer.changed(state) | composer.changedInstance(viewModel2);
                Object it8 = composer.rememberedValue();
                if (invalid8 || it8 == empty) {
                    it8 = new ThunkInvoker(24, viewModel2, state);

                    composer.updateRememberedValue(it8);
                }
                Provider resume = (Provider) it8;
                composer.endReplaceGroup();
                // The view model plus the six callbacks, in the order they were built above.
                ChatInputBarKt.RecordingBar(viewModel2, cancel, pause, toggleRecord, play, confirm, resume, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1522959838);
                composer.startReplaceGroup(-643594234);
                boolean invalid9 = composer.changedInstance(viewModel2);
                Object it9 = composer.rememberedValue();
                if (invalid9 || it9 == empty) {
                    // Matches the descriptor stopRecord(Z)V, so it takes a boolean;
                    // ChatMessageInput receives it as its ninth argument.
                    it9 = new ChatInputBarKt$ChatInput$1$8$1(0, viewModel2, ChatInputViewModel.class, "stopRecord", "stopRecord(Z)V", 0);

                    composer.updateRememberedValue(it9);
                }
                Provider sendRecord = (Provider) it9;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-643592185);
                boolean invalid10 = composer.changedInstance(viewModel2);
                Object it10 = composer.rememberedValue();
                if (invalid10 || it10 == empty) {
                    // This reference reaches ChatMessageInput as its eighth argument, the one
                    // named onStartTyping below.
                    it10 = new ChatInputBarKt$ChatInput$1$9$1(0, viewModel2, ChatInputViewModel.class, "startRecord", "startRecord()V", 0);

                    composer.updateRememberedValue(it10);
                }
                KotlinFunction startRecordRef = (KotlinFunction) it10;
                composer.endReplaceGroup();
                // Each of the four state-only callbacks below sits in a separate group and is
                // rebuilt only when the state holder changes.
                composer.startReplaceGroup(-643600186);
                boolean invalid11 = composer.changed(state);
                Object it11 = composer.rememberedValue();
                if (invalid11 || it11 == empty) {
                    it11 = new DiamondPromoLambda(state, 10);

                    composer.updateRememberedValue(it11);
                }
                Provider onStopTyping = (Provider) it11;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-643602296);
                boolean invalid12 = composer.changed(state);
                Object it12 = composer.rememberedValue();
                if (invalid12 || it12 == empty) {
                    it12 = new DiamondPromoLambda(state, 11);

                    composer.updateRememberedValue(it12);
                }
                Provider onEditSearch = (Provider) it12;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-643598394);
                boolean invalid13 = composer.changed(state);
                Object it13 = composer.rememberedValue();
                if (invalid13 || it13 == empty) {
                    it13 = new DiamondPromoLambda(state, 12);

                    composer.updateRememberedValue(it13);
                }
                Provider onEditBackspace = (Provider) it13;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-643596498);
                boolean invalid14 = composer.changed(state);
                Object it14 = composer.rememberedValue();
                if (invalid14 || it14 == empty) {
                    it14 = new DiamondPromoLambda(state, 13);

                    composer.updateRememberedValue(it14);
                }
                Provider panelState = (Provider) it14;
                composer.endReplaceGroup();
                Provider onStartTyping = (Provider) startRecordRef;
                // Text field state, audioState and inputState go in directly; the remaining six
                // arguments are the remembered callbacks.
                ChatInputBarKt.ChatMessageInput(textFieldState, this.audioState, inputState, onStopTyping, onEditSearch, onEditBackspace, panelState, onStartTyping, sendRecord, composer, 0);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
