/*
 * A RendererListener that also receives the effect list, with an optional selected-effect hook
 * whose default does nothing.
 */
package app.valtara.effects;

import java.util.List;

import app.room.asset2.EffectUserColor;

public interface EffectListView extends RendererListener {

    void setEffects(List effects);

    default void setSelectedEffect(EffectUserColor effect) {
    }
}
