/*
 * Captures up to five arguments for a screen-level composable and replays that call when invoked
 * with a Composer and an Integer. The selector picks one of nine branches. Each branch casts the
 * five slot fields to the callee's parameter types and adds a flag word it computes itself, since
 * no flag value is stored. Each typed constructor writes its arguments into the slots its branch
 * later reads, so the slot layout differs per branch, and every branch returns Unit.INSTANCE.
 */
package app.ui.compose2;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import app.animation3.AnimationContext;
import app.compose2.ProfileGalleryViewModel;
import app.help.ui.TicketDetailViewModel;
import app.state2.BadgeState;
import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;

import kotlin.Unit;

import functions.Function2;
import functions.Provider;
import functions.ValueCallback2;

import game.mapper.GameAssetLoader;

import home.HomeToolbarListener;

import io.garbebex.astro.ui.quality.AstroQualityScreenKt;
import io.garbebex.games.ui.racing.history.RacingHistoryUiKt;
import io.garbebex.help.domain.entity.ticket.RaisedTicket;
import io.garbebex.help.ui.pdf.PdfScreenKt;
import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;
import io.garbebex.valtara.ui.rating.RatingScreenKt;
import io.garbebex.valtara.ui.rating.RatingViewModel;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import io.garbebex.profile.ui.gallery.GalleryContentComposeKt;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;
import io.profile.domain.entity.ProfileDocuments$Status;
import io.profile.domain.entity.ProfileReview;
import io.search.internal.ui.place.SearchPlaceScreenKt;
import io.search.internal.ui.place.SearchPlaceViewModel;

import pdf.PdfHost;

import state.ComposeUtils;

import ui.quality.state.ActionCallback;
import ui.quality.state.AstroQualityState;

public final class DispatchLambda implements Function2 {
    /**
     * Fixed at 0, 1, 2, 6 or 7 by the typed constructors. Only the all-Object constructor can
     * select 3, 4, 5 or the default branch.
     */
    public final int selector;
    /**
     * The five slots are untyped and their meaning depends on the selector. For example, slotB is
     * a String in branch 0 but a RatingViewModel in branch 6.
     */
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;

    /**
     * Branch 7 wiring: the Activity goes to slotE and the PdfHost to slotF, matching the reads in
     * case 7. Moving any assignment here would make that branch fail its casts.
     */
    public DispatchLambda(Activity activity, String str, String str2, PdfHost pdfHost, ValueCallback2 valueCallback2, int i) {
            this.selector = 7;
            this.slotE = activity;
            this.slotB = str;
            this.slotD = str2;
            this.slotF = pdfHost;
            this.slotC = valueCallback2;
        }public DispatchLambda(EmptyModifier emptyModifier, String str, SearchPlaceViewModel searchPlaceViewModel, Provider provider, ValueCallback2 valueCallback2, int i) {
            this.selector = 1;
            this.slotD = emptyModifier;
            this.slotB = str;
            this.slotE = searchPlaceViewModel;
            this.slotC = provider;
            this.slotF = valueCallback2;
        }public DispatchLambda(EmptyModifier emptyModifier, ProfileGalleryViewModel profileGalleryViewModel, HomeToolbarListener homeToolbarListener, String str, ValueCallback2 valueCallback2, int i) {
            this.selector = 2;
            this.slotD = emptyModifier;
            this.slotE = profileGalleryViewModel;
            this.slotF = homeToolbarListener;
            this.slotB = str;
            this.slotC = valueCallback2;
        }public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
            this.selector = i2;
            this.slotB = obj;
            this.slotD = obj2;
            this.slotE = obj3;
            this.slotF = obj4;
            this.slotC = obj5;
        }public DispatchLambda(String str, String str2, ProfileDocuments$Status profileDocuments$Status, String str3, Provider provider, int i) {
            this.selector = 0;
            this.slotB = str;
            this.slotD = str2;
            this.slotF = profileDocuments$Status;
            this.slotE = str3;
            this.slotC = provider;
        }public DispatchLambda(RatingViewModel ratingViewModel, Provider provider, Provider provider2, Provider provider3, ValueCallback2 valueCallback2, int i) {
            this.selector = 6;
            this.slotB = ratingViewModel;
            this.slotC = provider;
            this.slotD = provider2;
            this.slotE = provider3;
            this.slotF = valueCallback2;
        }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null first argument passes the Composer cast and reaches the callee as null. A null
        // second argument throws NullPointerException when unboxed, and the Integer's value is
        // never forwarded.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.slotB;
                // Branches here pass a constant rather than a stored flag value, so the derived
                // flag word is identical on every call of a given branch.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
                DocumentContentComposeKt.DocumentItemContent(
                    str,
                    (String) this.slotD,
                    (ProfileDocuments$Status) this.slotF,
                    (String) this.slotE,
                    (Provider) this.slotC,
                    composer,
                    updateChangedFlags
                );
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str2 = (String) this.slotB;
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
                Provider provider = (Provider) this.slotC;
                ValueCallback2 valueCallback2 = (ValueCallback2) this.slotF;
                SearchPlaceScreenKt.SearchPlaceScreen(
                    (EmptyModifier) this.slotD,
                    str2,
                    (SearchPlaceViewModel) this.slotE,
                    provider,
                    valueCallback2,
                    composer2,
                    updateChangedFlags2
                );
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str3 = (String) this.slotB;
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(1);
                ValueCallback2 valueCallback22 = (ValueCallback2) this.slotC;
                GalleryContentComposeKt.GalleryView(
                    (EmptyModifier) this.slotD,
                    (ProfileGalleryViewModel) this.slotE,
                    (HomeToolbarListener) this.slotF,
                    str3,
                    valueCallback22,
                    composer3,
                    updateChangedFlags3
                );
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both lazy list states come from slots, slotB first and slotD second. The callee
                // takes them by position, so their order at construction decides which parameter
                // each fills.
                androidx.compose.foundation.lazy.f_2 lazyListState = (androidx.compose.foundation.lazy.f_2) this.slotB;
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(1);
                androidx.compose.foundation.pager.e_2 pagerState = (androidx.compose.foundation.pager.e_2) this.slotF;
                // slotC must hold a Function2 here, which is handed to the callee as its last
                // captured argument.
                Function2 function2 = (Function2) this.slotC;
                RacingHistoryUiKt.RacingHistoryTabs(
                    lazyListState,
                    (androidx.compose.foundation.lazy.f_2) this.slotD,
                    (AnimationContext) this.slotE,
                    pagerState,
                    function2,
                    composer4,
                    updateChangedFlags4
                );
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The review object comes from slotD, while slotB supplies the modifier that the
                // call takes first.
                ProfileReview profileReview = (ProfileReview) this.slotD;
                int updateChangedFlags5 = ComposeUtils.updateChangedFlags(1);
                // slotF's callback is passed before slotC's, following the B, D, E, F, C order of
                // the generic constructor.
                ValueCallback2 valueCallback23 = (ValueCallback2) this.slotF;
                ValueCallback2 valueCallback24 = (ValueCallback2) this.slotC;
                ReviewContentComposeKt.ReviewItem(
                    (EmptyModifier) this.slotB,
                    profileReview,
                    (GameAssetLoader) this.slotE,
                    valueCallback23,
                    valueCallback24,
                    composer5,
                    updateChangedFlags5
                );
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch alone passes 513 instead of 1. The value is fixed and does not
                // depend on any constructor argument.
                int updateChangedFlags6 = ComposeUtils.updateChangedFlags(513);
                // slotC must hold an ActionCallback, passed last among the captured values.
                ActionCallback actionCallback = (ActionCallback) this.slotC;
                AstroQualityScreenKt.AstroQualityContent(
                    (Modifier2) this.slotB,
                    (HomeToolbarListener) this.slotD,
                    (BadgeState) this.slotE,
                    (AstroQualityState) this.slotF,
                    actionCallback,
                    composer6,
                    updateChangedFlags6
                );
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // All five values come from the branch-6 constructor, which stored them in B, C,
                // D, E, F in the same order as RatingScreen's parameters.
                RatingViewModel ratingViewModel = (RatingViewModel) this.slotB;
                int updateChangedFlags7 = ComposeUtils.updateChangedFlags(1);
                Provider provider2 = (Provider) this.slotC;
                Provider provider3 = (Provider) this.slotD;
                Provider provider4 = (Provider) this.slotE;
                ValueCallback2 valueCallback25 = (ValueCallback2) this.slotF;
                RatingScreenKt.RatingScreen(
                    ratingViewModel,
                    provider2,
                    provider3,
                    provider4,
                    valueCallback25,
                    composer7,
                    updateChangedFlags7
                );
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The two Strings come from slotB and slotD, and slotB's String is passed first.
                String str4 = (String) this.slotB;
                int updateChangedFlags8 = ComposeUtils.updateChangedFlags(1);
                String str5 = (String) this.slotD;
                PdfHost pdfHost = (PdfHost) this.slotF;
                ValueCallback2 valueCallback26 = (ValueCallback2) this.slotC;
                PdfScreenKt.PdfViewerScreen(
                    (Activity) this.slotE,
                    str4,
                    str5,
                    pdfHost,
                    valueCallback26,
                    composer8,
                    updateChangedFlags8
                );
                return Unit.INSTANCE;
            // Reached for selector 8 and for any value outside 0 to 7, which only the all-Object
            // constructor can produce. slotF must hold a TicketDetailViewModel and slotE a
            // RaisedTicket.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = ComposeUtils.updateChangedFlags(1);
                TicketDetailViewModel ticketDetailViewModel = (TicketDetailViewModel) this.slotF;
                Provider provider5 = (Provider) this.slotC;
                RaiseTicketScreenKt.RaiseTicketScreen(
                    (EmptyModifier) this.slotB,
                    (HomeToolbarListener) this.slotD,
                    (RaisedTicket) this.slotE,
                    ticketDetailViewModel,
                    provider5,
                    composer9,
                    updateChangedFlags9
                );
                return Unit.INSTANCE;
        }
    }
}
