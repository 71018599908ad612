/*
 * Builds an anti-aliased, round-capped Paint with no shader from optional settings. Setting a text
 * size makes it a TextPaint with that size. Setting a stroke width sets the width and picks the
 * style, and filled decides between filling plus stroke and stroke alone.
 */
package app.countdown;

import android.graphics.Paint;
import android.text.TextPaint;

// A value of -1 means the setting is left unset.
public final class PaintConfig {

    public boolean filled = true;

    public int color = -1;

    public float textSize = -1.0f;

    public float strokeWidth = -1.0f;

    public Paint buildPaint() {
        boolean textSizeUnset;
        boolean fillAndStroke;
        float textSize = this.textSize;
        boolean strokeWidthUnset = false;
        if (textSize != -1.0f) {
            textSizeUnset = false;
        } else {
            textSizeUnset = true;
        }
        float strokeWidth = this.strokeWidth;
        if (strokeWidth == -1.0f) {
            strokeWidthUnset = true;
        }
        // The TextPaint subtype is chosen only when a text size is given; otherwise a plain Paint
        // is enough.
        Paint textPaint = !textSizeUnset ? new TextPaint() : new Paint();
        if (!textSizeUnset) {
            textPaint.setTextSize(this.textSize);
        }
        textPaint.setAntiAlias(true);
        textPaint.setColor(this.color);
        textPaint.setShader(null);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        if (!strokeWidthUnset) {
            textPaint.setStrokeWidth(this.strokeWidth);
        }
        if (!strokeWidthUnset && this.filled) {
            fillAndStroke = true;
        } else {
            fillAndStroke = false;
        }
        // With strokeWidth 4, filled true gives FILL_AND_STROKE and filled false gives STROKE.
        // With strokeWidth left at -1, the style is FILL whatever filled holds.
        textPaint.setStyle(fillAndStroke ? Paint.Style.FILL_AND_STROKE : !strokeWidthUnset ? Paint.Style.STROKE : Paint.Style.FILL);
        return textPaint;
    }
}
