/*
 * Draws an animated gradient band over its bounds, using settings from a ShimmerConfig. When the
 * bounds change, the local rect is reset, the shader is rebuilt to fit and the animator is started
 * if allowed. Each draw rotates the shader by the tilt and shifts it by the animator's progress.
 * Nothing is drawn until both a config and a shader exist.
 */
package app.ui4;

import app.dispatch.ComposeNodeHelper;
import app.sheet.ShimmerUpdateListener;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {
    public ValueAnimator animator;
    public final ShimmerUpdateListener updateListener = new ShimmerUpdateListener(this, 9);
    public ShimmerConfig config;
    public final Paint paint = new Paint();
    /**
     * Local copy of the bounds anchored at 0,0; onBoundsChange refreshes it and draw uses it as
     * the drawing area.
     */
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // A zero width or height, or a null config, leaves the current shader untouched.
        if (width != 0 && height != 0) {
            ShimmerConfig shimmerConfig = this.config;
            if (shimmerConfig != null) {
                int shaderWidth = shimmerConfig.fixedWidth;
                // A fixedWidth of zero or less falls back to widthRatio times the bounds width;
                // for example, 0.5 × 200 rounds to 100. Height follows the same rule.
                if (shaderWidth <= 0) {
                    shaderWidth = Math.round(shimmerConfig.widthRatio * width);
                }
                shimmerConfig = this.config;
                int shaderHeight = shimmerConfig.fixedHeight;
                if (shaderHeight <= 0) {
                    shaderHeight = Math.round(shimmerConfig.heightRatio * height);
                }
                shimmerConfig = this.config;
                Paint paint = this.paint;
                int shape = shimmerConfig.shape;
                if (shape == 1) {
                    float two = 2;
                    shimmerConfig = this.config;
                    // The radial gradient is centered on the shader area and its radius is the
                    // longer side divided by √2. For 200×100 that is 200 / 1.414 ≈ 141.4, the
                    // half-diagonal of a 200-pixel square.
                    paint.setShader(new RadialGradient(shaderWidth / two, shaderHeight / two, (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(two)), shimmerConfig.startColor, shimmerConfig.endColor, Shader.TileMode.CLAMP));
                    return;
                }
                int direction = shimmerConfig.direction;
                // Directions 1 and 3 run vertically, the others horizontally
                boolean vertical = direction == 1 || direction == 3;
                float endX = vertical ? 0.0f : shaderWidth;
                float endY = vertical ? shaderHeight : 0.0f;
                shimmerConfig = this.config;
                paint.setShader(new LinearGradient(0.0f, 0.0f, endX, endY, shimmerConfig.startColor, shimmerConfig.endColor, Shader.TileMode.CLAMP));
            }
        }
    }

    public final void startAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            ShimmerConfig shimmerConfig = this.config;
            // Starts only when autoStart is set and the drawable has a callback; an animator that
            // has already started is not restarted.
            if (shimmerConfig != null && shimmerConfig.autoStart && getCallback() != null) {
                this.animator.start();
            }
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (this.config != null) {
            Paint paint = this.paint;
            if (paint.getShader() != null) {
                // The travel distance grows with the tilt. For 20° (tan ≈ 0.364) on a 200×100
                // rect, translateHeight = 200·0.364 + 100 ≈ 172.8 and translateWidth = 100·0.364 +
                // 200 ≈ 236.4.
                float tan = (float) Math.tan(Math.toRadians(this.config.tilt));
                Rect rect = this.bounds;
                float translateHeight = rect.width() * tan + rect.height();
                float translateWidth = tan * rect.height() + rect.width();
                ValueAnimator valueAnimator = this.animator;
                float dx = 0.0f;
                float animatedFraction;
                // Without an animator the fraction is 0 on every draw, so the band never moves.
                if (valueAnimator != null) {
                    animatedFraction = valueAnimator.getAnimatedFraction();
                } else {
                    animatedFraction = 0.0f;
                }
                int direction = this.config.direction;
                float dy;
                // Direction 1 goes from translateHeight to -translateHeight and 3 the reverse; 2
                // goes from -translateWidth to translateWidth and any other value the reverse of
                // 2. Only one axis gets an offset.
                if (direction == 1) {
                    dy = ComposeNodeHelper.lerp(translateHeight, -translateHeight, animatedFraction, -translateHeight);
                } else if (direction == 2) {
                    dx = ComposeNodeHelper.lerp(-translateWidth, translateWidth, animatedFraction, translateWidth);
                    dy = 0.0f;
                } else if (direction == 3) {
                    dy = ComposeNodeHelper.lerp(-translateHeight, translateHeight, animatedFraction, translateHeight);
                } else {
                    dx = ComposeNodeHelper.lerp(translateWidth, -translateWidth, animatedFraction, -translateWidth);
                    dy = 0.0f;
                }
                Matrix matrix = this.matrix;
                matrix.reset();
                // The rotation about the rect's center is set first and the shift is applied after
                // it, so the offset runs along the screen axes rather than along the tilted band.
                matrix.setRotate(this.config.tilt, rect.width() / 2.0f, rect.height() / 2.0f);
                matrix.postTranslate(dx, dy);
                paint.getShader().setLocalMatrix(matrix);
                canvas.drawRect(rect, paint);
            }
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        ShimmerConfig shimmerConfig = this.config;
        // -1 and -3 are PixelFormat.OPAQUE and TRANSLUCENT. A config that is translucent or has
        // alphaEnabled reports translucent; a null config reports opaque.
        return (shimmerConfig == null || (!shimmerConfig.translucent && !shimmerConfig.alphaEnabled)) ? -1 : -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // Only the size is kept. The rect is moved to 0,0 so that drawing and the rotation center
        // use local coordinates.
        this.bounds.set(0, 0, width, height);
        updateShader();
        startAnimation();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
