/*
 * Adapts a stored Provider to a two-argument function whose behaviour is chosen by kind. Render
 * kinds hand the callback, as a kotlin Function0, to one composable together with the changed
 * flags from updateChangedFlags(1). The remaining kinds act as a gate and call the callback only
 * when the first argument is true. Every path returns Unit. The two constructors fill the same two
 * fields.
 */
package app.deeplink;

import androidx.compose.runtime.Composer;

import app.ui.support2.UiHelpers;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputBarKt;

public final class ComposeLambdaWrapper implements functions.Function2 {
    /**
     * In the render kinds this is cast to kotlin Function0, so the provider must also be one or
     * the cast throws ClassCastException.
     */
    public final functions.Provider callback;
    public final int kind;

    /**
     * Kinds 3, 4, 7, 8 and 9 read the arguments as (Composer, Integer) and render. Every other
     * kind, including 0 and 1, reads obj as a Boolean gate and ignores obj2.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 10:
                // Casting a non-Boolean throws ClassCastException, and a null Boolean throws
                // NullPointerException on unboxing. The same holds for every gate kind.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            // Kinds 9, 8, 7, 4 and 3 differ only in the composable they call.
            case 9:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // obj2 was only checked as an Integer above and is not passed on.
                UiHelpers.TimeDisplay((kotlin.jvm.functions.Function0) this.callback, composer, state.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.ErrorMessageContent((kotlin.jvm.functions.Function0) this.callback, composer2, state.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.NotificationBell((kotlin.jvm.functions.Function0) this.callback, composer3, state.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Kinds 6, 5 and 2 behave the same as kind 10.
            case 6:
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Boolean bool3 = (Boolean) obj;
                if (bool3.booleanValue()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatInputBarKt.RecordingPulse((kotlin.jvm.functions.Function0) this.callback, composer4, state.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatInputBarKt.LottieWithLabel((kotlin.jvm.functions.Function0) this.callback, composer5, state.ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                Boolean bool4 = (Boolean) obj;
                if (bool4.booleanValue()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            // Also catches every value above 10 and all negative values.
            default:
                Boolean bool5 = (Boolean) obj;
                if (bool5.booleanValue()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The int comes first here, and it becomes kind.
     */
    public ComposeLambdaWrapper(int i, functions.Provider provider) {
        this.kind = i;
        this.callback = provider;
    }

    /**
     * The middle int is ignored, so new ComposeLambdaWrapper(p, 5, 3) gets kind 3 and renders
     * LottieWithLabel.
     */
    public ComposeLambdaWrapper(functions.Provider provider, int i, int i2) {
        this.kind = i2;
        this.callback = provider;
    }
}
