/*
 * Contract for drawing an effect from a file with a given scale type and reporting start and end
 * to a RendererListener.
 */
package app.valtara.effects;

import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType;

import java.io.File;

public interface EffectRenderer {
    void render(File file, EffectScaleType effectScaleType);

    void setRendererListener(RendererListener rendererListener);
}
