/*
 * Holds one of fifteen two-argument calls behind a single function: kind picks the target, first
 * and second carry its arguments as plain objects, and flags supplies changed bits. On invoke,
 * each branch casts the composer argument to a Compose Composer and casts the two slots to the
 * types it expects. It then makes the call and returns kotlin.Unit; a slot of the wrong type
 * surfaces as a ClassCastException only at that point. Every branch except kind 10 sends flags
 * ORed with 1 through ComposeUtils.updateChangedFlags.
 */
package app.ui.compose2;

import androidx.compose.material3.Q_2;
import game.mapper.GameAssetLoader;
import app.ui.util.UiHelpers;
import app.ui.compose.UiComponents;
import content.ComposableContent;
import drawables.DrawableUtils;
import app.valtara.filter.RtcFilter;
import functions.Function2;
import functions.Provider;
import functions.ValueCallback2;
import feature.gate.FeatureGate;
import history.HistoryItemRenderer;
import holders.BaseViewHolder;
import io.garbebex.devtools.domain.entity.RemoteFeature;
import io.garbebex.diamonds.ui.promo.PromoScreenKt;
import io.garbebex.games.ui.racing.game.BrivaNoViewModel$GamePage;
import io.garbebex.help.ui.chat.component.ChatMessageContentKt;
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterContentKt;
import io.garbebex.valtara.ui.rating.RatingScreenKt;
import io.garbebex.valtara.ui.view.preview.AudioChatViewKt;
import io.garbebex.valtara.ui.view.preview.AudioChatViewModel;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;
import io.profile.domain.entity.ProfileDocuments$Status;
import io.profile.domain.entity.ProfileReview;
import app.ui.layout2.Modifier2;
import offerdata.OfferUiState;
import app.compose.offer.OfferPriceKt;
import payload.ChatPayload;
import audio.playback.PlaybackState;
import profile.ui.ProfileScreenKt;
import records.GameUiHelpers;
import app.review2.Review;
import state.ComposeUtils;
import java.util.List;

public final class SwitchComposableLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Typed Object because each kind needs something different here, from a document status for
     * kind 0 to a Throwable for kind 6.
     */
    public final Object first;
    /**
     * For kind 10 this holds the ValueCallback2 that the feature constructor stores.
     */
    public final Object second;
    /**
     * Usually ORed with 1 before going through ComposeUtils.updateChangedFlags, so 6 becomes 7 and
     * 0 becomes 1. For kind 10 it is instead passed raw as the call's final argument.
     */
    public final int flags;

    /**
     * General constructor; kind comes before second in its parameter list, unlike the order the
     * fields are declared in.
     */
    public SwitchComposableLambda(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Dispatches on kind: values 0 to 13 have their own branch, and anything else, negatives
     * included, goes to the game page branch. The second argument is unboxed or class-checked and
     * discarded, so it must be a non-null Integer.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                DocumentContentComposeKt.DocumentStateMessage((ProfileDocuments$Status) this.first, (ChatPayload) this.second, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                AudioChatViewKt.AudioChatPreview((PlaybackState) this.first, (AudioChatViewModel) this.second, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                GameUiHelpers.RecordsList((List) this.first, (androidx.compose.foundation.lazy.f_2) this.second, composer3, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                ReviewContentComposeKt.ReviewHeader((ProfileReview) this.first, (GameAssetLoader) this.second, composer4, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            // Kinds 4, 6, 10, 11, 12 and the default call getClass on the boxed value rather than
            // intValue; null still throws NullPointerException.
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                OfferPriceKt.OfferPriceDetails((Modifier2) this.first, (OfferUiState) this.second, composer5, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                DrawableUtils.SheetContent((Q_2) this.first, (Provider) this.second, composer6, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                PromoScreenKt.ErrorState((Throwable) this.first, (Provider) this.second, composer7, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                ChatMessageContentKt.Timestamp((BaseViewHolder) this.first, (String) this.second, composer8, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                RatingScreenKt.TopSection((Review) this.first, (Provider) this.second, composer9, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Flags and composer come first, and the slots are passed second-then-first, so
                // second must be the String and first the Modifier2.
                HistoryItemRenderer.HistoryItem(ComposeUtils.updateChangedFlags(this.flags | 1), composer10, (String) this.second, (Modifier2) this.first);
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Here flags is passed through unchanged as the trailing argument.
                UiComponents.FeatureCard((RemoteFeature) this.first, (ValueCallback2) this.second, composer11, ComposeUtils.updateChangedFlags(1), this.flags);
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                UiHelpers.showFeatureCatalogState((FeatureGate) this.first, (ValueCallback2) this.second, composer12, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                ProfileScreenKt.contentBox((Modifier2) this.first, (androidx.compose.runtime.internal.a_2) this.second, composer13, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                RoomBeautificationFilterContentKt.FilterOptions((RtcFilter) this.first, (Function2) this.second, composer14, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            // Any kind outside 0 to 13 lands here, so the slots must then hold a game page and an
            // a_2 instance or the casts fail.
            default:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                ComposableContent.GamePageContent((BrivaNoViewModel$GamePage) this.first, (androidx.compose.runtime.internal.a_2) this.second, composer15, ComposeUtils.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 10 whatever arguments are given, pairing a RemoteFeature in first with a
     * ValueCallback2 in second. The flags stored here become the value kind 10 forwards raw as the
     * feature card's last argument, while the card's changed argument is always
     * updateChangedFlags(1).
     */
    public SwitchComposableLambda(RemoteFeature remoteFeature, ValueCallback2 valueCallback2, int ignored, int flags) {
        this.kind = 10;
        this.first = remoteFeature;
        this.second = valueCallback2;
        this.flags = flags;
    }
}
