/*
 * Stores four untyped slots plus a flag word so that one Function2 class can replay any of twenty
 * composable calls, from document rows to racing, chat, PDF and ticket screens. invoke takes a
 * Composer and an Integer, casts the slots to the parameter types of the branch the selector
 * names, forces bit 0 of the flag word and calls the composable. The typed constructors fix the
 * selector for branches 0, 7 and 8, and the others take it as their last int. A branch works only
 * if the instance was built with objects of the types that branch casts to.
 */
package app.ui.compose2;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import app.games.ui.RacingLeaderboardState;
import app.pdf.state.DefaultOnReadyCallback;
import app.pdf.state.PdfViewerState;
import app.player.ui.ChatInputListener;
import app.player.ui.ComposeCallbacks;
import app.promo.PromoState;
import app.racing.ui.RacingSpeedRankState;
import app.state2.BadgeState;
import app.belmenex.AndroidUtils;
import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;
import app.ui.support2.AppUiUtils;
import app.ui.support2.DbUtil;
import app.ui.util2.UiHelpers;

import button.ButtonScope;

import car.CarState;

import core.ClickAction;
import kotlin.Unit;

import cursor.CursorUtil;

import functions.ContentFunction3;
import functions.Function2;
import functions.Provider;
import functions.ValueCallback2;

import graphics.ColorDefaults;

import help.ticket.TicketState;

import home.HomeToolbarListener;

import io.garbebex.diamonds.ui.promo.PromoScreenKt;
import io.garbebex.games.domain.entity.Car;
import io.garbebex.games.domain.entity.Road;
import io.garbebex.games.ui.racing.leaderboard.RacingLeaderboardComponents;
import io.garbebex.games.ui.racing.rank.win.RacingWinRankScreenKt;
import io.garbebex.help.ui.images.ImagesViewerContentKt;
import io.garbebex.help.ui.pdf.PdfScreenKt;
import io.garbebex.help.ui.ticket.view.ViewTicketsScreenKt;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputBarKt;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewModel;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import io.home.widgets.toolbar.compose.ToolbarComposeKt;
import io.profile.domain.entity.ProfileDocuments$Status;
import io.profile.domain.entity.profile.UserV2ProfileBundle;

import java.util.List;

import order.OrderHistoryItem;

import profile.ui.ProfileScreenKt;

import road.RoadCallbacks;

import source.PdfSource;

import state.ComposeUtils;

public final class MultiSlotLambda implements Function2 {
    /**
     * Values 0 to 18 pick a named branch. Any other value runs the default branch, which renders
     * animated car details.
     */
    public final int selector;
    /**
     * slotC to slotF carry different types per branch. For example, slotC is a Road in branch 1
     * but a PdfSource in branch 13.
     */
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;
    /**
     * Caller-supplied flag word. Every branch ORs it with 1 before conversion.
     */
    public final int flags;

    /**
     * Takes the selector as i2 and stores the modifier, object, string and callback in D, E, C and
     * F. Branches 9 and 10 read D, E, C and F in that order, matching this layout.
     */
    public MultiSlotLambda(Modifier2 modifier2, Object obj, String str, ValueCallback2 valueCallback2, int i, int i2) {
        this.selector = i2;
        this.slotD = modifier2;
        this.slotE = obj;
        this.slotC = str;
        this.slotF = valueCallback2;
        this.flags = i;
    }public MultiSlotLambda(EmptyModifier emptyModifier, String str, ValueCallback2 valueCallback2, Provider provider, int i) {
        this.selector = 8;
        this.slotD = emptyModifier;
        this.slotC = str;
        this.slotE = valueCallback2;
        this.slotF = provider;
        this.flags = i;
    }public MultiSlotLambda(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.selector = 7;
        this.slotF = provider;
        this.slotC = provider2;
        this.slotD = provider3;
        this.slotE = provider4;
        this.flags = i;
    }public MultiSlotLambda(Object obj, Object obj2, Provider provider, ClickAction clickAction, int i, int i2) {
        this.selector = i2;
        this.slotC = obj;
        this.slotD = obj2;
        this.slotF = provider;
        this.slotE = clickAction;
        this.flags = i;
    }public MultiSlotLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.selector = i2;
        this.slotC = obj;
        this.slotD = obj2;
        this.slotE = obj3;
        this.slotF = obj4;
        this.flags = i;
    }public MultiSlotLambda(String str, ProfileDocuments$Status profileDocuments$Status, String str2, Provider provider, int i) {
        this.selector = 0;
        this.slotC = str;
        this.slotE = profileDocuments$Status;
        this.slotD = str2;
        this.slotF = provider;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the second argument, so a null Integer throws NullPointerException
        // before anything is drawn. The callee receives only the derived flag word, never this
        // Integer.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.slotC;
                // Worked example: a stored flags of 0 becomes 1 and 6 becomes 7, while an already
                // odd value such as 9 is unchanged.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                DocumentContentComposeKt.DocumentStatusRow(
                    str,
                    (ProfileDocuments$Status) this.slotE,
                    (String) this.slotD,
                    (Provider) this.slotF,
                    composer,
                    updateChangedFlags
                );
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Road in slotC is passed first, ahead of the modifier held in slotD.
                Road road = (Road) this.slotC;
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                ValueCallback2 valueCallback2 = (ValueCallback2) this.slotE;
                UiHelpers.RoadItem(
                    road,
                    (Modifier2) this.slotD,
                    valueCallback2,
                    (RoadCallbacks) this.slotF,
                    composer2,
                    updateChangedFlags2
                );
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // slotC must be a RacingLeaderboardState and slotD the sheet-related value cast in
                // the call; the two Providers follow from F then E.
                RacingLeaderboardState racingLeaderboardState = (RacingLeaderboardState) this.slotC;
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // slotF supplies the first Provider and slotE the second, so swapping them at
                // construction swaps the two values the sheet receives.
                Provider provider = (Provider) this.slotF;
                Provider provider2 = (Provider) this.slotE;
                RacingLeaderboardComponents.LeaderboardSheet(
                    racingLeaderboardState,
                    (androidx.compose.material3.Q_2) this.slotD,
                    provider,
                    provider2,
                    composer3,
                    updateChangedFlags3
                );
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                RacingSpeedRankState racingSpeedRankState = (RacingSpeedRankState) this.slotC;
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(this.flags | 1);
                Provider provider3 = (Provider) this.slotF;
                ValueCallback2 valueCallback22 = (ValueCallback2) this.slotE;
                // Same slot layout as branch 2, but slotE here must hold a ValueCallback2 rather
                // than a Provider.
                android.support.v4.media.session.b.l(
                    racingSpeedRankState,
                    (androidx.compose.material3.Q_2) this.slotD,
                    provider3,
                    valueCallback22,
                    composer4,
                    updateChangedFlags4
                );
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // slotD here is a callback rather than a modifier, and slotC must be a List.
                RacingWinRankScreenKt.RacingWinRankGrid(
                    (List) this.slotC,
                    (ValueCallback2) this.slotD,
                    (androidx.compose.animation.o_2) this.slotE,
                    (CarState) this.slotF,
                    composer5,
                    updateChangedFlags5
                );
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // slotF's Provider comes before slotE's in the call, the C, D, F, E order shared
                // with branches 2, 3 and 14.
                Provider provider4 = (Provider) this.slotF;
                Provider provider5 = (Provider) this.slotE;
                PromoScreenKt.PromoContent(
                    (Modifier2) this.slotC,
                    (PromoState) this.slotD,
                    provider4,
                    provider5,
                    composer6,
                    updateChangedFlags6
                );
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // The modifier comes from slotC, and the callbacks, listener and view model follow
                // from D, E and F in slot order.
                ComposeCallbacks composeCallbacks = (ComposeCallbacks) this.slotD;
                ChatInputListener chatInputListener = (ChatInputListener) this.slotE;
                ChatInputViewModel chatInputViewModel = (ChatInputViewModel) this.slotF;
                ChatInputBarKt.ChatInputSurface(
                    (EmptyModifier) this.slotC,
                    composeCallbacks,
                    chatInputListener,
                    chatInputViewModel,
                    composer7,
                    updateChangedFlags7
                );
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // The four Providers are read F, C, D, E, the order in which the branch-7
                // constructor stored them.
                Provider provider6 = (Provider) this.slotF;
                Provider provider7 = (Provider) this.slotC;
                Provider provider8 = (Provider) this.slotD;
                Provider provider9 = (Provider) this.slotE;
                ChatInputBarKt.RecordingControls(
                    provider6,
                    provider7,
                    provider8,
                    provider9,
                    composer8,
                    updateChangedFlags8
                );
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = ComposeUtils.updateChangedFlags(this.flags | 1);
                ValueCallback2 valueCallback23 = (ValueCallback2) this.slotE;
                Provider provider10 = (Provider) this.slotF;
                // Reads slots D, C, E and F, the layout the branch-8 constructor produces.
                AndroidUtils.SearchField(
                    (EmptyModifier) this.slotD,
                    (String) this.slotC,
                    valueCallback23,
                    provider10,
                    composer9,
                    updateChangedFlags9
                );
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // slotC holds a String here and is passed third, after the modifier and the List.
                ImagesViewerContentKt.ImagesPager(
                    (Modifier2) this.slotD,
                    (List) this.slotE,
                    (String) this.slotC,
                    (ValueCallback2) this.slotF,
                    composer10,
                    updateChangedFlags10
                );
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = ComposeUtils.updateChangedFlags(this.flags | 1);
                String str2 = (String) this.slotC;
                ValueCallback2 valueCallback24 = (ValueCallback2) this.slotF;
                // Same D, E, C, F reading order as branch 9, with an OrderHistoryItem in slotE
                // instead of a List.
                AppUiUtils.ChatMessageBubble(
                    (Modifier2) this.slotD,
                    (OrderHistoryItem) this.slotE,
                    str2,
                    valueCallback24,
                    composer11,
                    updateChangedFlags11
                );
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags12 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // slotC must be a PdfViewerState and slotF a DefaultOnReadyCallback. Branch 13
                // uses the same layout but starts from a PdfSource instead.
                PdfViewerState pdfViewerState = (PdfViewerState) this.slotC;
                DefaultOnReadyCallback defaultOnReadyCallback = (DefaultOnReadyCallback) this.slotF;
                com.acutecoder.pdfviewer.compose.a_2.a(
                    pdfViewerState,
                    (Modifier2) this.slotD,
                    (ColorDefaults) this.slotE,
                    defaultOnReadyCallback,
                    composer12,
                    updateChangedFlags12
                );
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags13 = ComposeUtils.updateChangedFlags(this.flags | 1);
                Activity activity = (Activity) this.slotC;
                PdfViewerState pdfViewerState2 = (PdfViewerState) this.slotD;
                Provider provider11 = (Provider) this.slotF;
                // slotE carries a ContentFunction3, passed last among the captured values after
                // the Provider from slotF.
                ContentFunction3 contentFunction3 = (ContentFunction3) this.slotE;
                PdfScreenKt.PdfScreenContent(
                    activity,
                    pdfViewerState2,
                    provider11,
                    contentFunction3,
                    composer13,
                    updateChangedFlags13
                );
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags14 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // A PdfSource in slotC rather than a viewer state; the remaining slots match
                // branch 11.
                PdfSource pdfSource = (PdfSource) this.slotC;
                DefaultOnReadyCallback defaultOnReadyCallback2 = (DefaultOnReadyCallback) this.slotF;
                com.acutecoder.pdfviewer.compose.ui.a_2.m(
                    pdfSource,
                    (Modifier2) this.slotD,
                    (ColorDefaults) this.slotE,
                    defaultOnReadyCallback2,
                    composer14,
                    updateChangedFlags14
                );
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags15 = ComposeUtils.updateChangedFlags(this.flags | 1);
                Provider provider12 = (Provider) this.slotF;
                ValueCallback2 valueCallback25 = (ValueCallback2) this.slotE;
                // slotF's Provider precedes slotE's callback in the call, the C, D, F, E order.
                ProfileScreenKt.profileSection(
                    (Modifier2) this.slotC,
                    (UserV2ProfileBundle) this.slotD,
                    provider12,
                    valueCallback25,
                    composer15,
                    updateChangedFlags15
                );
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags16 = ComposeUtils.updateChangedFlags(this.flags | 1);
                ValueCallback2 valueCallback26 = (ValueCallback2) this.slotE;
                ValueCallback2 valueCallback27 = (ValueCallback2) this.slotF;
                // Both callbacks are read from slotE then slotF, so their order at construction
                // decides which callback fills which parameter.
                ViewTicketsScreenKt.TicketContent(
                    (Modifier2) this.slotC,
                    (TicketState) this.slotD,
                    valueCallback26,
                    valueCallback27,
                    composer16,
                    updateChangedFlags16
                );
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags17 = ComposeUtils.updateChangedFlags(this.flags | 1);
                EmptyModifier emptyModifier = (EmptyModifier) this.slotE;
                ValueCallback2 valueCallback28 = (ValueCallback2) this.slotF;
                // The lazy list state sits in slotC and the modifier in slotE, unlike most
                // branches, which keep a modifier in slotC or slotD.
                ViewTicketsScreenKt.TicketList(
                    (androidx.compose.foundation.lazy.f_2) this.slotC,
                    (List) this.slotD,
                    emptyModifier,
                    valueCallback28,
                    composer17,
                    updateChangedFlags17
                );
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags18 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // slotC is a BadgeState and slotF a List; this branch carries no modifier.
                ToolbarComposeKt.Actions(
                    (BadgeState) this.slotC,
                    (HomeToolbarListener) this.slotD,
                    (ButtonScope) this.slotE,
                    (List) this.slotF,
                    composer18,
                    updateChangedFlags18
                );
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags19 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // slotC is a String here, while the default branch puts the Car in slotC and a
                // List in slotD.
                CursorUtil.CarAnimatedItem(
                    (String) this.slotC,
                    (Car) this.slotD,
                    (androidx.compose.animation.o_2) this.slotE,
                    (CarState) this.slotF,
                    composer19,
                    updateChangedFlags19
                );
                return Unit.INSTANCE;
            // Reached for 19 and for any value outside 0 to 18, negative values included.
            default:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags20 = ComposeUtils.updateChangedFlags(this.flags | 1);
                DbUtil.CarAnimatedDetails(
                    (Car) this.slotC,
                    (List) this.slotD,
                    (androidx.compose.animation.o_2) this.slotE,
                    (CarState) this.slotF,
                    composer20,
                    updateChangedFlags20
                );
                return Unit.INSTANCE;
        }
    }
}
