/*
 * Supplies a new Paint on each call, sized from the view's stroke width read at that moment, in
 * one of three variants chosen by kind. Kind 0 gives an outline at full width. Kind 1 gives an
 * outline at half width. Any other kind gives a filled-and-stroked paint at half width. Each
 * variant is built through PaintConfig, so no text size is set.
 */
package app.countdown;

import io.common.ui.views.progress.GradientCountdownTimerView;

import app.callbacks.Provider;

public final class TextPaintProvider implements Provider {
    public final int kind;
    public final GradientCountdownTimerView view;

    public TextPaintProvider(GradientCountdownTimerView gradientCountdownTimerView, int i) {
        this.kind = i;
        this.view = gradientCountdownTimerView;
    }

    @Override
    public Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                PaintConfig config = new PaintConfig();
                config.filled = false;
                config.strokeWidth = this.view.getStrokeWidth();
                yield config.buildPaint();
            }
            case 1 -> {
                PaintConfig config2 = new PaintConfig();
                config2.filled = false;
                config2.strokeWidth = this.view.getStrokeWidth() / 2;
                yield config2.buildPaint();
            }
            default -> {
                PaintConfig config3 = new PaintConfig();
                config3.filled = true;
                config3.strokeWidth = this.view.getStrokeWidth() / 2;
                yield config3.buildPaint();
            }
        };
    }
}
