/*
 * Packs a call to one of thirty targets into a single two-argument function: kind picks the
 * target, and three untyped slots, first, second and third, hold its arguments. Four constructors
 * fill the slots from parameters in different orders. invoke casts each slot back to the type its
 * case expects, then calls the target with the supplied composer and a fixed constant run through
 * ComposeUtils.updateChangedFlags. A slot holding the wrong type for its kind is only detected at
 * invoke time, as a ClassCastException. Every branch returns kotlin.Unit.
 */
package app.ui.compose2;

import androidx.compose.material3.V_2;
import game.mapper.GameAssetLoader;
import app.games.ui2.GameUiHelper;
import app.beautification.RoomBeautificationFilterScreenState;
import app.player.ui.ChatInputListener;
import app.player.ui.ComposeCallbacks;
import app.ui.util.UiHelpers;
import categories.HelpCategory;
import app.ui.compose.UiComponents;
import content.ComposableContent;
import core.ClickAction;
import cursor.CursorUtil;
import profile2.LazyItems;
import profile2.ProfileDocument;
import entities.EntityUtils;
import functions.Function2;
import functions.Provider;
import functions.ValueCallback2;
import feature.gate.DeviceProviderViewModel;
import io.garbebex.astro.ui.hub.TelviLioComposablesKt;
import io.garbebex.diamonds.ui.promo.PromoScreenKt;
import io.garbebex.diamonds.ui.promo.PromoViewModel;
import io.garbebex.games.domain.entity.Game;
import io.garbebex.games.domain.entity.GameExtra;
import io.garbebex.games.domain.entity.RoadType;
import io.garbebex.games.ui.racing.leaderboard.RacingLeaderboardComponents;
import io.garbebex.help.ui.category.CategoryScreenKt;
import io.garbebex.help.ui.chat.ChatScreenKt;
import io.garbebex.help.ui.chat.component.ChatMessageContentKt;
import io.garbebex.help.ui.details.CategoryDetailsViewModel;
import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterContentKt;
import io.garbebex.valtara.ui.rating.RatingViewModel;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputBarKt;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewModel;
import io.garbebex.profile.ui.bank.BankScreenKt;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;
import io.profile.domain.entity.ProfileBankDetails$Status;
import io.profile.domain.entity.ProfileReview;
import io.profile.domain.entity.profile.CommonUserProfile;
import java.util.List;
import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;
import listeners.TagListener;
import profile.menu.MainMenuItem;
import profile.menu.SideMenuItem;
import app.chat.message.ImageMessage;
import app.chat.message.OthersMessage;
import app.chat.message.PdfMessage;
import app.notify.NotificationHelper;
import offerdata.OfferUiState;
import app.compose.offer.OfferPriceKt;
import profile.ui.ProfileScreenKt;
import app.home.ui3.RatingComposables;
import callbacks3.ResultCallbacks;
import router.ActionRouter;
import app.shared.CommonUtils;
import state.ComposeUtils;
import tags.TagStyle;
import app.state.TicketCardModel;
import toolbar.HomeToolbarListener;
import app.ui.support2.AppUiUtils;

public final class RoutedComposableLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Typed Object so one class can carry arguments for every case; what it must hold depends on
     * kind, for example a String for case 0 but a LazyItems for case 1.
     */
    public final Object first;
    /**
     * Cases 10, 12 and 16 to 21 read a modifier from this slot rather than from first, so for
     * those kinds first carries the data value instead.
     */
    public final Object second;
    /**
     * Most cases keep a callback, listener or provider here, but cases 3, 10, 18, 24 and 27 use it
     * for a loader, a String, a status, a view model and a list respectively.
     */
    public final Object third;

    /**
     * Slot-order constructor: first, second and third land in the fields of the same name, which
     * suits cases whose call reads the slots in that order, such as 0 and 1.
     */
    public RoutedComposableLambda(Object first, int ignored, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Dispatches on kind. Kinds 0 to 28 each have a case, and any other value, negative or above
     * 28, falls to the game card branch. The second argument is unboxed or class-checked and then
     * discarded, so it must be a non-null Integer. The flags handed on are per-case constants, not
     * this value.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            // Each case passes its own fixed constant through ComposeUtils.updateChangedFlags. It
            // is 1 here, 385 for cases 1, 6 and 25, 71 for case 4, 7 for cases 12, 13, 17 and 26,
            // and 49 for cases 16 and 22.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                DocumentContentComposeKt.DocumentItem((String) this.first, (ProfileDocument) this.second, (ValueCallback2) this.third, composer, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                DocumentContentComposeKt.DocumentsContent((LazyItems) this.first, (Modifier2) this.second, (ValueCallback2) this.third, composer2, ComposeUtils.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                NotificationHelper.PlaceItem((String) this.first, (String) this.second, (ValueCallback2) this.third, composer3, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                ReviewContentComposeKt.ReviewSection((EmptyModifier) this.first, (ProfileReview) this.second, (GameAssetLoader) this.third, composer4, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Cases 4, 5, 14, 18 to 22 and 27 call getClass on the boxed value instead of
            // intValue. Either way null throws NullPointerException, and a non-Integer fails
            // earlier at the cast.
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                OfferPriceKt.OfferCard((Modifier2) this.first, (OfferUiState) this.second, (ValueCallback2) this.third, composer5, ComposeUtils.updateChangedFlags(71));
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                RacingLeaderboardComponents.LeaderboardWebView((String) this.first, (Provider) this.second, (Provider) this.third, composer6, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                android.support.v4.media.session.b.m((RoadType) this.first, (Provider) this.second, (ValueCallback2) this.third, composer7, ComposeUtils.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                CommonUtils.EmptyResultItem((EmptyModifier) this.first, (SideMenuItem) this.second, (ValueCallback2) this.third, composer8, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                AppUiUtils.ListItemRow((EmptyModifier) this.first, (MainMenuItem) this.second, (ValueCallback2) this.third, composer9, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                UiComponents.TagChip((Modifier2) this.first, (TagStyle) this.second, (TagListener) this.third, composer10, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Arguments leave slot order here: second, a Modifier2, goes first, followed by
                // first and third as the two Strings. The Modifier2-first constructor fills the
                // slots this way, putting its modifier into second and its String into first.
                TelviLioComposablesKt.titleAndSubtitle((Modifier2) this.second, (String) this.first, (String) this.third, composer11, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                PromoScreenKt.PromoScreen((PromoViewModel) this.first, (Provider) this.second, (Provider) this.third, composer12, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The flags and composer lead, then first, third and second follow. This fits the
                // Modifier2-first constructor, which stores its String in first, its middle object
                // in third and the modifier in second.
                PromoScreenKt.FullWidthButton(ComposeUtils.updateChangedFlags(7), composer13, (String) this.first, (Provider) this.third, (Modifier2) this.second);
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Unlike the other cases, this one casts first to androidx.compose.ui.Modifier
                // rather than one of the project's own modifier types.
                GameUiHelper.BannerCarousel((androidx.compose.ui.Modifier) this.first, (List) this.second, (ValueCallback2) this.third, composer14, ComposeUtils.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                ChatInputBarKt.ChatInputBar((ChatInputViewModel) this.first, (ComposeCallbacks) this.second, (ChatInputListener) this.third, composer15, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                ActionRouter.TicketCard((EmptyModifier) this.first, (TicketCardModel) this.second, (ValueCallback2) this.third, composer16, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The flags and composer lead here too, followed by first, third and second, so
                // the provider is read from third and the modifier from second.
                CategoryScreenKt.CategorySection(ComposeUtils.updateChangedFlags(49), composer17, (HelpCategory) this.first, (Provider) this.third, (Modifier2) this.second);
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                ChatScreenKt.ChatAttachButton((V_2) this.first, (Modifier2) this.second, (Function2) this.third, composer18, ComposeUtils.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The call takes second, third, first, so first must hold the String. The
                // constructor whose second parameter is a String stores it in first and its
                // leading object in second, matching this shape.
                BankScreenKt.StatusMessage((EmptyModifier) this.second, (ProfileBankDetails$Status) this.third, (String) this.first, composer19, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                ChatMessageContentKt.PdfMessage((PdfMessage) this.first, (EmptyModifier) this.second, (ValueCallback2) this.third, composer20, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                ChatMessageContentKt.OtherMessage((OthersMessage) this.first, (EmptyModifier) this.second, (ValueCallback2) this.third, composer21, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                ChatMessageContentKt.ImageMessage((ImageMessage) this.first, (EmptyModifier) this.second, (ValueCallback2) this.third, composer22, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                RatingComposables.showRatingScreen((RatingViewModel) this.first, (Provider) this.second, (Provider) this.third, composer23, ComposeUtils.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The callback in third is passed before the provider in second, reversing slot
                // order for this call.
                UiHelpers.showFeatureCatalogRoute((DeviceProviderViewModel) this.first, (ValueCallback2) this.third, (Provider) this.second, composer24, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                CursorUtil.CategoryDetails((EmptyModifier) this.first, (HomeToolbarListener) this.second, (CategoryDetailsViewModel) this.third, composer25, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // second, a List, is passed before first, a String. The String-second constructor
                // places its String in first, lining up with this case.
                RaiseTicketScreenKt.ConfirmDialog((List) this.second, (String) this.first, (ValueCallback2) this.third, composer26, ComposeUtils.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                ProfileScreenKt.metaSection((Modifier2) this.first, (CommonUserProfile.Meta) this.second, (Provider) this.third, composer27, ComposeUtils.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                ComposableContent.ItemsContent((EmptyModifier) this.first, (List) this.second, (List) this.third, composer28, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The callback slot third is passed before the Function2 slot second.
                RoomBeautificationFilterContentKt.FilterList((RoomBeautificationFilterScreenState) this.first, (ValueCallback2) this.third, (Function2) this.second, composer29, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Reached for every kind outside 0 to 28, so an out-of-range kind renders a game card,
            // or fails on these casts, rather than being reported as unknown.
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                EntityUtils.GameCard((Game) this.first, (GameExtra) this.second, (ResultCallbacks) this.third, composer30, ComposeUtils.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Puts its String parameter into first and its leading object into second. That fits cases
     * such as 18 and 25, whose calls expect the String in first and a modifier or list in second.
     */
    public RoutedComposableLambda(Object second, String first, Object third, int ignored, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Stores the callback in third and the ClickAction in second, leaving first as the leading
     * object passed in.
     */
    public RoutedComposableLambda(Object first, ValueCallback2 valueCallback2, ClickAction clickAction, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = valueCallback2;
        this.second = clickAction;
    }

    /**
     * Routes the modifier into second, the String into first and the middle object into third.
     * This lines up with cases 10 and 12, where the call reads a Modifier2 from second and a
     * String from first.
     */
    public RoutedComposableLambda(Modifier2 modifier2, Object third, String first, int ignored, int kind) {
        this.kind = kind;
        this.second = modifier2;
        this.third = third;
        this.first = first;
    }
}
