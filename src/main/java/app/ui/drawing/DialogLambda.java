/*
 * Restartable composable call shared by four UI functions, one for each constructor: kind 0 draws
 * a remote image, 1 an offer section of the promo screen, 2 a search bar and 3 a room card. The
 * four Object fields carry different types for each kind, and invoke casts them back by kind, so
 * what a field means depends entirely on which constructor built the object. The two int fields
 * also swap roles between kinds, as the branches below show.
 */
package app.ui.drawing;

import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;
import app.ui.compose.UiComponents;
import app.belmenex.AndroidUtils;
import app.home.call.RoomCardUi;
import io.garbebex.diamonds.ui.promo.PromoScreenKt;
import io.garbebex.astro.ui.home.AstroHomeFragment;
import io.valtara.domain.entity.call.CallFeature;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomShort;
import graphics.ImageStyle;
import selection.SelectionListener;
import state.ComposeUtils;
import functions.Function2;
import functions.Provider;
import functions.ValueCallback2;
import kotlin.Unit;

import java.util.List;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final Object primary;
    /**
     * For kinds 0, 2 and 3 this holds the caller's changed bits; for kind 1 it is a plain index
     * argument to OfferSection.
     */
    public final int index;
    public final Object secondary;
    public final boolean enabled;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * For kinds 0, 2 and 3 this is an extra int passed unchanged after the composer; for kind 1 it
     * holds the changed bits that invoke ORs with 1.
     */
    public final int changed;

    public DialogLambda(EmptyModifier primary, String secondary, ValueCallback2 tertiary, boolean enabled, Provider quaternary, int index, int changed) {
        super();
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.quaternary = quaternary;
        this.index = index;
        this.changed = changed;
    }

    public DialogLambda(Modifier2 primary, Object secondary, boolean enabled, ImageStyle tertiary, SelectionListener quaternary, int index, int changed) {
        super();
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.index = index;
        this.changed = changed;
    }

    public DialogLambda(Modifier2 primary, RoomShort secondary, boolean enabled, RoomMediaType tertiary, AstroHomeFragment quaternary, int index, int changed) {
        super();
        this.kind = 3;
        CallFeature.Source source = CallFeature.Source.HOMEPAGE_NEARBY;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.index = index;
        this.changed = changed;
    }

    public DialogLambda(String primary, int index, List secondary, boolean enabled, Provider tertiary, Provider quaternary, int changed) {
        super();
        this.kind = 1;
        this.primary = primary;
        this.index = index;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Object secondary = this.secondary;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object quaternary = this.quaternary;
        // kind is fixed by the constructor, so each branch's casts match the types that
        // constructor accepted; a mismatch would throw ClassCastException.
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // index | 1 forms the forced changed mask, and changed follows as the trailing
                // int; with index 0 the mask becomes 1.
                UiComponents.RemoteImage(((Modifier2)primary), secondary, this.enabled, ((ImageStyle)tertiary), ((SelectionListener)quaternary), composer, ComposeUtils.updateChangedFlags(this.index | 1), this.changed);
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // Here index is data for OfferSection and changed | 1 is the mask, the reverse of
                // the other branches; a changed of 2 gives 3.
                PromoScreenKt.OfferSection(((String)primary), this.index, ((List)secondary), this.enabled, ((Provider)tertiary), ((Provider)quaternary), composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // secondary is cast to String to match the search-bar constructor, and tertiary is
                // the value callback that the search bar receives.
                AndroidUtils.SearchBar(((EmptyModifier)primary), ((String)secondary), ((ValueCallback2)tertiary), this.enabled, ((Provider)quaternary), composer, ComposeUtils.updateChangedFlags(this.index | 1), this.changed);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                CallFeature.Source source = CallFeature.Source.HOMEPAGE_NEARBY;
                // The room card's arguments come from the constructor that takes a RoomShort, a
                // RoomMediaType and an AstroHomeFragment.
                RoomCardUi.RoomCard(((Modifier2)primary), ((RoomShort)secondary), this.enabled, ((RoomMediaType)tertiary), ((AstroHomeFragment)quaternary), composer, ComposeUtils.updateChangedFlags(this.index | 1), this.changed);
                return unit;
            }
        }
    }
}
