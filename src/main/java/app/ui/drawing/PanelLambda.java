/*
 * Restartable composable call for two small drawings: kind 0 re-runs UiHelpers.showStarItem with a
 * star icon, border and click provider, and kind 1 re-runs UiComponents.AvatarInitials with
 * fallback info, a shape style and a text style. Both kinds share width and height, while source,
 * config and action are Object fields whose type depends on which constructor set kind.
 */
package app.ui.drawing;

import app.ui.util.UiHelpers;
import app.ui.compose.UiComponents;
import app.ui.avatar.FallbackInfo;
import icons.StarIcon;
import icons.BorderSpec;
import androidx.compose.ui.text.TextStyle;
import shapes.ShapeStyle;
import functions.Function2;
import functions.Provider;
import state.ComposeUtils;
import kotlin.Unit;

public final class PanelLambda implements Function2 {
    public final int kind;
    public final float width;
    public final float height;
    public final int changed;
    /**
     * Holds a StarIcon for kind 0 or a FallbackInfo for kind 1.
     */
    public final Object source;
    public final Object config;
    /**
     * Holds a Provider for kind 0 or a TextStyle for kind 1.
     */
    public final Object action;

    public PanelLambda(float width, float height, StarIcon source, BorderSpec config, Provider action, int changed) {
        super();
        this.kind = 0;
        this.width = width;
        this.height = height;
        this.source = source;
        this.config = config;
        this.action = action;
        this.changed = changed;
    }

    public PanelLambda(FallbackInfo source, float width, float height, ShapeStyle config, TextStyle action, int changed) {
        super();
        this.kind = 1;
        this.source = source;
        this.width = width;
        this.height = height;
        this.config = config;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // The argument order here is width, height, then icon; changed | 1 forces the call
                // to run, so a changed of 0 gives a mask of 1.
                UiHelpers.showStarItem(this.width, this.height, ((StarIcon)this.source), ((BorderSpec)this.config), ((Provider)this.action), composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // AvatarInitials takes the fallback info before the dimensions, so source moves to
                // the front in this branch.
                UiComponents.AvatarInitials(((FallbackInfo)this.source), this.width, this.height, ((ShapeStyle)this.config), ((TextStyle)this.action), composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
