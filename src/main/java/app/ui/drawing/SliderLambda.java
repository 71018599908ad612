package app.ui.drawing;

import pointer.PointerState;
import geometry.DragEvent;
import content.ComposableContent;
import io.garbebex.valtara.ui.rating.RatingScreenKt;
import app.ui.support2.SettingsComponents;
import state.ComposeUtils;
import functions.Function2;
import functions.ValueCallback2;
import kotlin.Unit;

/**
 * kind selects the role. Kind 0 is a pointer handler that takes a PointerState, while kinds 1 and
 * 2 are composable calls. listener holds a SeekListener, a ValueCallback2 or a String to match.
 */
public final class SliderLambda implements Function2 {
    public final int kind;
    public final float width;
    public final Object listener;

    public SliderLambda(float width, SeekListener listener) {
        super();
        this.kind = 0;
        this.width = width;
        this.listener = listener;
    }

    public SliderLambda(float width, ValueCallback2 listener, int changed) {
        super();
        this.kind = 1;
        this.width = width;
        this.listener = listener;
    }

    public SliderLambda(String listener, float width, int changed) {
        super();
        this.kind = 2;
        this.listener = listener;
        this.width = width;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch(this.kind) {
            case 0: {
                PointerState change = (PointerState)first;
                // Horizontal position as a fraction of the width, kept within 0..1.
                float fraction = ComposableContent.coerceIn(DragEvent.getX(change.position) / this.width, 0.0f, 1.0f);
                SeekListener seekListener = (SeekListener)this.listener;
                if(seekListener != null) {
                    // Only a preview is reported here, so a drag never calls onSeek or onProgress.
                    seekListener.onPreview(fraction);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                ((Number)second).intValue();
                RatingScreenKt.RatingSlider(this.width, ((ValueCallback2)this.listener), composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                ((Number)second).intValue();
                SettingsComponents.SettingsItem(((String)this.listener), this.width, composer, ComposeUtils.updateChangedFlags(0x187));
                return Unit.INSTANCE;
            }
        }
    }
}
