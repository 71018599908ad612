/*
 * Restartable composable call that re-runs one of two UI functions with the arguments captured at
 * construction. Each constructor fixes kind, and invoke switches on it: kind 0 draws an image
 * through UiComponents.ShowImage, and kind 1 draws a room banner through DbUtil.RoomBanner. The
 * Object-typed fields hold different types for each kind, so each branch casts them back to the
 * types its constructor stored.
 */
package app.ui.drawing;

import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;
import app.images.ImageLoader;
import app.ui.compose.UiComponents;
import app.ui.support2.DbUtil;
import io.valtara.domain.entity.room.RoomShort;
import scaling.ScaleMode;
import state.ComposeUtils;
import functions.Function2;
import functions.ValueCallback2;
import base.ClickAction;
import kotlin.Unit;

public final class BannerLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    /**
     * Holds a coil3.compose.a_2 for kind 0 or an ImageLoader for kind 1.
     */
    public final Object image;
    /**
     * Holds a ScaleMode for kind 0 or a RoomShort for kind 1; ShowImage takes it as its fifth
     * argument.
     */
    public final Object room;
    public final boolean visible;
    public final boolean selected;
    public final ClickAction onClick;

    public BannerLambda(EmptyModifier modifier, ImageLoader image, RoomShort room, boolean visible, boolean selected, ValueCallback2 onClick, int changed) {
        super();
        this.kind = 1;
        this.modifier = modifier;
        this.image = image;
        this.room = room;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
    }

    public BannerLambda(Modifier2 modifier, coil3.compose.a_2 image, boolean visible, boolean selected, ScaleMode room, androidx.compose.runtime.internal.a_2 onClick, int changed) {
        super();
        this.kind = 0;
        this.modifier = modifier;
        this.image = image;
        this.visible = visible;
        this.selected = selected;
        this.room = room;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // The changed mask here is always updateChangedFlags(1), whatever int was passed
                // to the constructor.
                UiComponents.ShowImage(this.modifier, ((coil3.compose.a_2)this.image), this.visible, this.selected, ((ScaleMode)this.room), ((androidx.compose.runtime.internal.a_2)this.onClick), composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // These casts succeed because kind 1 is set only by the constructor that takes
                // exactly these types.
                DbUtil.RoomBanner(((EmptyModifier)this.modifier), ((ImageLoader)this.image), ((RoomShort)this.room), this.visible, this.selected, ((ValueCallback2)this.onClick), composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
