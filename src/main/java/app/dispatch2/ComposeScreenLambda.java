/*
 * Stores a Compose call so it can run later. A constructor records a kind code, up to three
 * untyped arguments and an int. invoke, given a Composer and an Integer, casts the arguments back
 * by kind, calls the matching composable and returns q_2.a. For most kinds the int is a
 * changed-flags value that invoke ORs with 1 and passes through k0.b.N. For kinds 2, 3 and 4 it is
 * an ordinary argument instead, and those branches pass k0.b.N(1) as the flags. Kinds with no case
 * of their own, such as the 24 set by the room constructor, run the default branch, which calls
 * RoomMediaBadge. Slots are not positional: several constructors and branches read arg3 before
 * arg2.
 */
package app.dispatch2;

import VA.q_2;

import app.telvilio.TelviLioState;
import ui.quality.state.AstroQualityState;
import app.quality.state.QualityActions;

import androidx.compose.animation.o_2;
import androidx.compose.foundation.lazy.f_2;
import androidx.compose.material3.Q_2;
import androidx.compose.runtime.Composer;

import bet.BettingEvent;

import car.CarState;

import app.racing2.RacingCarInfoState;

import catalog.CatalogComposables;

import common.CommonButtons;
import common.CommonComposables;

import documents.DocumentEntry;

import help.HelpCategory;

import app.chat3.ChatState;

import io.garbebex.astro.ui.home.AstroHomeComposables;
import io.garbebex.astro.ui.home.AstroHomeFragment;
import io.garbebex.astro.ui.hub.TelviLioComposables;
import io.garbebex.astro.ui.hub.TelviLioFragment;
import io.garbebex.astro.ui.quality.AstroQualityComposables;
import io.garbebex.diamonds.ui.promo.PromoComposables;
import io.garbebex.games.domain.entity.Car;
import io.garbebex.games.ui.racing.game.betting.BettingComposables;
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingViewModel;
import io.garbebex.games.ui.racing.rank.win.RankWinComposables;
import io.garbebex.help.ui.category.HelpCategoryComposables;
import io.garbebex.help.ui.chat.HelpChatComposables;
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputComposables;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewModel;
import io.garbebex.profile.ui.documents.DocumentsComposables;
import io.history.internal.ui.order.history.OrderHistoryComposables;
import io.history.internal.ui.order.history.OrderHistoryViewModel;
import io.valtara.domain.entity.call.CallFeature;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomShort;
import io.profile.domain.entity.ProfileDocuments$Status;
import io.profile.domain.entity.profile.UserProfileV2;

import java.util.List;
import java.util.Map;

import kB.k_2;
import kB.n;

import labels.LabelComposables;

import pages.PagerComposables;

import io.garbebex.profile.ui.documents.DocumentContentComposeKt;

import profileheader.ProfileHeaderComposables;

import profilestats.ProfileStatsComposables;

import racinginfo.CarInfoComposables;

import records.RacingRecordsComposables;

import roomcard.ModifierHelper;

public final class ComposeScreenLambda implements n
{
    /**
     * Chooses the branch in invoke. The first two constructors take it from the caller, and the
     * others fix it at 2, 10, 11 or 24.
     */
    public final int kind;
    /**
     * invoke trusts kind when casting these slots. An argument of the wrong type is accepted here
     * and fails later with a ClassCastException when the call runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Holds changed flags for most kinds. For kinds 2, 3 and 4 it holds a plain int argument that
     * invoke passes through untouched, without ORing in bit 0.
     */
    public final int changed;

    /**
     * The second int is accepted and dropped. Only the first int becomes changed.
     */
    public ComposeScreenLambda(final int changed, final int unused, final int kind, final Object arg1, final Object arg2, final Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.changed = changed;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fills the same slots as the constructor above, with changed between arg1 and arg2 and kind
     * last.
     */
    public ComposeScreenLambda(final Object arg1, final int changed, final Object arg2, final Object arg3, final int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * Kind 2. The fourth parameter is dropped, and the fifth is stored in changed. invoke then
     * passes it to DocumentContent as the final argument, not as flags.
     */
    public ComposeScreenLambda(final DocumentEntry entry, final String s, final k_2 callback, final int unused, final int changed) {
        this.kind = 2;
        this.arg1 = entry;
        this.arg2 = s;
        this.arg3 = callback;
        this.changed = changed;
    }

    /**
     * Kind 10: primary goes to arg3 and secondary to arg2. invoke passes arg3 before arg2, so
     * primary still reaches the callee ahead of secondary.
     */
    public ComposeScreenLambda(final w0.n modifier, final kB.a_2 primary, final kB.a_2 secondary, final int changed) {
        this.kind = 10;
        this.arg1 = modifier;
        this.arg3 = primary;
        this.arg2 = secondary;
        this.changed = changed;
    }

    /**
     * Kind 11 scatters its parameters into arg3, arg1 and arg2. invoke reads them back in that
     * same order, so RecordingWaveform receives action, view model and otherAction exactly as
     * given here.
     */
    public ComposeScreenLambda(final kB.a_2 action, final ChatInputViewModel viewModel, final kB.a_2 otherAction, final int changed) {
        this.kind = 11;
        this.arg3 = action;
        this.arg1 = viewModel;
        this.arg2 = otherAction;
        this.changed = changed;
    }

    /**
     * Kind 24 has no case label. The default branch reads these slots as room, media type and
     * fragment, which must stay in arg1, arg2 and arg3.
     */
    public ComposeScreenLambda(final int changed, final AstroHomeFragment astroHomeFragment, final RoomMediaType roomMediaType, final RoomShort roomShort) {
        this.kind = 24;
        final CallFeature.Source source = CallFeature.Source.HOMEPAGE_NEARBY;
        this.arg1 = roomShort;
        this.arg2 = roomMediaType;
        this.arg3 = astroHomeFragment;
        this.changed = changed;
    }

    /**
     * The Integer second argument is only cast, never used. A non-Integer throws
     * ClassCastException and a null throws NullPointerException before any callee runs.
     */
    @Override
    public final Object invoke(Object o, final Object o2) {
        // Computed once and shared by the flag-using branches. For example, stored flags of 6
        // become 7 here. Kinds 2, 3 and 4 ignore this local and read the raw field.
        final int changed = this.changed | 0x1;
        final q_2 instance = q_2.a;
        switch (this.kind) {
            // Listed first, but it runs only for kinds that have no case label, such as 24. Label
            // order does not change which branch matches, and every branch returns, so none falls
            // through.
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(changed);
                final AstroHomeFragment fragment = (AstroHomeFragment)this.arg3;
                final CallFeature.Source source = CallFeature.Source.HOMEPAGE_NEARBY;
                ModifierHelper.RoomMediaBadge((RoomShort) this.arg1, (RoomMediaType) this.arg2, fragment, composer, changedFlags);
                return instance;
            }
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Like most branches, this one passes the OR-ed flags as the last argument after
                // the composer.
                BettingComposables.HandleBettingEvent((BettingEvent) this.arg1, (BrivaNoBettingViewModel) this.arg2, (kB.a_2) this.arg3, composer, k0.b.N(changed));
                return instance;
            }
            case 1: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                DocumentsComposables.DocumentInfoCard((String) this.arg1, (ProfileDocuments$Status) this.arg2, (String) this.arg3, composer, k0.b.N(changed));
                return instance;
            }
            case 2: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Kind 2 passes the raw stored int as a trailing argument and uses k0.b.N(1) as
                // the flags. A stored value is therefore never ORed with 1.
                final int changed2 = this.changed;
                DocumentContentComposeKt.DocumentContent((DocumentEntry) this.arg1, (String) this.arg2, (k_2) this.arg3, composer, k0.b.N(1), changed2);
                return instance;
            }
            case 3: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final Boolean b = (Boolean)this.arg2;
                final Integer integer = (Integer)this.arg3;
                // As in kind 2, the stored int is passed untouched, here as the second argument,
                // with k0.b.N(1) as the flags.
                android.support.v4.media.session.b.h((Car) this.arg1, this.changed, b, integer, composer, k0.b.N(1));
                return instance;
            }
            case 4: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final List list = (List)this.arg2;
                final f_2 listState = (f_2)this.arg3;
                // Kind 4 likewise hands the stored int to the panel as its second argument,
                // between the string and the list.
                RacingRecordsComposables.RacingRecordsPanel((String) this.arg1, this.changed, list, listState, composer, k0.b.N(1));
                return instance;
            }
            case 5: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                RankWinComposables.RacingWinTitle((String) this.arg1, (o_2) this.arg2, (CarState) this.arg3, composer, k0.b.N(changed));
                return instance;
            }
            case 6: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final RoomMediaType roomMediaType = (RoomMediaType)this.arg2;
                final AstroHomeFragment fragment = (AstroHomeFragment)this.arg3;
                // Kinds 6, 7 and 8 all read arg1 as a w0.n, then a type or state from arg2, then a
                // fragment or action holder from arg3.
                AstroHomeComposables.RoomTypeButton((w0.n) this.arg1, roomMediaType, fragment, composer, k0.b.N(changed));
                return instance;
            }
            case 7: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final TelviLioFragment fragment = (TelviLioFragment)this.arg3;
                TelviLioComposables.pullRefreshContent((w0.n) this.arg1, (TelviLioState) this.arg2, fragment, composer, k0.b.N(changed));
                return instance;
            }
            case 8: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final QualityActions actions = (QualityActions)this.arg3;
                AstroQualityComposables.PullRefreshContent((w0.n) this.arg1, (AstroQualityState) this.arg2, actions, composer, k0.b.N(changed));
                return instance;
            }
            case 9: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(changed);
                // Here the flags and composer come first, followed by arg1, arg3 and arg2. The
                // w0.n in arg2 is therefore passed last.
                PromoComposables.ActionButton(changedFlags, composer, (String) this.arg1, (kB.a_2) this.arg3, (w0.n) this.arg2);
                return instance;
            }
            case 10: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(changed);
                final kB.a_2 provider = (kB.a_2)this.arg3;
                final kB.a_2 provider2 = (kB.a_2)this.arg2;
                // This is the read side of the kind 10 constructor's swap: arg3 holds primary, and
                // it is passed before arg2.
                com.bumptech.glide.c_2.e((w0.n) this.arg1, provider, provider2, composer, changedFlags);
                return instance;
            }
            case 11: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = k0.b.N(changed);
                final kB.a_2 provider3 = (kB.a_2)this.arg3;
                final ChatInputViewModel chatInputViewModel = (ChatInputViewModel)this.arg1;
                ChatInputComposables.RecordingWaveform(provider3, chatInputViewModel, (kB.a_2) this.arg2, composer, changedFlags);
                return instance;
            }
            case 12: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = k0.b.N(changed);
                final String s = (String)this.arg2;
                final String s2 = (String)this.arg3;
                // The two strings in arg2 and arg3 share a type, so a swap between them compiles
                // and runs and shows the texts in each other's places.
                LabelComposables.LabeledText((w0.n) this.arg1, s, s2, composer, changedFlags);
                return instance;
            }
            case 13: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Kind 13 also puts the flags and composer first, then arg2 and arg3, and passes
                // the w0.n from arg1 last.
                HelpCategoryComposables.CategoryActions(k0.b.N(changed), composer, (HelpCategory) this.arg2, (kB.a_2) this.arg3, (w0.n) this.arg1);
                return instance;
            }
            case 14: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(changed);
                final f_2 listState = (f_2)this.arg1;
                final ChatState chatState = (ChatState)this.arg2;
                HelpChatComposables.ChatMessages(listState, chatState, (w0.k_2) this.arg3, composer, changedFlags);
                return instance;
            }
            case 15: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Kind 15 reads arg1 as the pager's state type, not as a modifier.
                PagerComposables.PagerContent((androidx.compose.foundation.pager.a_2) this.arg1, (k_2) this.arg2, (kB.a_2) this.arg3, composer, k0.b.N(changed));
                return instance;
            }
            case 16: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final k_2 callback = (k_2)this.arg2;
                final kB.a_2 provider4 = (kB.a_2)this.arg3;
                // Kind 16 passes arg1 as the view model, so it must be built with the view model
                // in the first object slot.
                OrderHistoryComposables.OrderHistoryScreen((OrderHistoryViewModel) this.arg1, callback, provider4, composer, k0.b.N(changed));
                return instance;
            }
            case 17: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final k_2 callback = (k_2)this.arg2;
                final f_2 listState = (f_2)this.arg3;
                // Kinds 17 and 18 share the callback and list-state slots. They differ only in
                // whether arg1 holds a Map or a List.
                CatalogComposables.showGroupedCatalog((Map) this.arg1, callback, listState, composer, k0.b.N(changed));
                return instance;
            }
            case 18: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final k_2 callback = (k_2)this.arg2;
                final f_2 listState = (f_2)this.arg3;
                CatalogComposables.showFeatureList((List) this.arg1, callback, listState, composer, k0.b.N(changed));
                return instance;
            }
            case 19: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final k_2 callback = (k_2)this.arg2;
                final LobbyGame lobbyGame = (LobbyGame)this.arg3;
                // Kind 19 passes the modifier, the callback and then the lobby game, in slot
                // order.
                CommonComposables.GameActionRow((w0.n) this.arg1, callback, lobbyGame, composer, k0.b.N(changed));
                return instance;
            }
            case 20: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final String s3 = (String)this.arg2;
                final kB.a_2 provider5 = (kB.a_2)this.arg3;
                // Unlike most kinds, kind 20 reads arg1 as a w0.k_2 rather than a w0.n.
                CommonButtons.LabelButton((w0.k_2) this.arg1, s3, provider5, composer, k0.b.N(changed));
                return instance;
            }
            case 21: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final UserProfileV2 userProfileV2 = (UserProfileV2)this.arg2;
                final k_2 callback = (k_2)this.arg3;
                // Kind 21 reads arg1 as a w0.n, arg2 as the profile and arg3 as the callback.
                ProfileHeaderComposables.ProfileHeader((w0.n) this.arg1, userProfileV2, callback, composer, k0.b.N(changed));
                return instance;
            }
            case 22: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final w0.n modifier = (w0.n)this.arg2;
                final w0.n modifier2 = (w0.n)this.arg3;
                // arg2 and arg3 are both w0.n, so swapping them produces no cast failure.
                ProfileStatsComposables.ProfileStats((UserProfileV2) this.arg1, modifier, modifier2, composer, k0.b.N(changed));
                return instance;
            }
            case 23: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = k0.b.N(changed);
                // Kind 23 reads arg1 as a Q_2 rather than a modifier, so it needs the sheet state
                // in the first slot.
                final Q_2 sheetState = (Q_2)this.arg1;
                final RacingCarInfoState racingCarInfoState = (RacingCarInfoState)this.arg2;
                CarInfoComposables.CarInfoContent(sheetState, racingCarInfoState, (kB.a_2) this.arg3, composer, changedFlags);
                return instance;
            }
        }
    }
}
