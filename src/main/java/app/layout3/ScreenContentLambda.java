/*
 * A single composable callback class shared by many screens, which dispatches on mode to a
 * different composable function. The two captured Objects are untyped and are cast inside each
 * branch. The types a caller stores in first and second must therefore match the branch its mode
 * selects, or invoke throws ClassCastException. Each branch takes the Composer from the first
 * argument, ignores the second, and passes a fixed per-branch number through k0.b.N.
 */
package app.layout3;

import functions.Function2;

import kotlin.Unit;

import androidx.lifecycle.Lifecycle;

import io.garbebex.games.domain.entity.CarBet;
import io.profile.domain.entity.profile.CallInformation;
import io.profile.domain.entity.profile.UserProfileV2;

import java.util.List;

import filters.DateRange;
import model.HistoryItem;

import ui.text.Request2;

import ui.permission.AudioPermissionState;

import app.ui.util2.UiHelpers;

import app.ui.support2.AppUiUtils;

import app.ui.compose5.HistoryComposables;

import profile.ui.ProfileScreenKt;

import board.GameBoardContent;

import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;

import io.history.internal.ui.order.missing.CallsMissingHistoryViewModel;
import io.history.internal.ui.order.missing.ChatMissingHistoryViewModel;
import io.history.internal.ui.order.missing.MissingHistoryComposablesKt;

import links.LinkResult;

public final class ScreenContentLambda implements Function2 {
    public final int mode;
    /**
     * first and second have no fixed type; their meaning depends entirely on mode. For example,
     * mode 4 expects a DateRange and a callback, and mode 7 expects a user profile and a callback.
     */
    public final Object first;
    public final Object second;

    public ScreenContentLambda(Object obj, int i, int i2, Object obj2) {
        // mode comes from the third constructor argument, the one after the int that precedes it.
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 through 11 each select one target. Every other value, whether negative or above
        // 11, falls through to the default list content.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Mode 0 centers the content lambda held in second inside the modifier held in
                // first, and uses 433 rather than 1 as its fixed number.
                int flags = k0.b.N(433);
                UiHelpers.CenteredContent((w0.n) this.first, (androidx.compose.runtime.internal.a_2) this.second, composer, flags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int flags2 = k0.b.N(1);
                // Modes 1 and 2 have the same shape: a history view model in first and a callback
                // in second, for calls and for chat respectively.
                MissingHistoryComposablesKt.callHistoryScreen((CallsMissingHistoryViewModel) this.first, (kB.a_2) this.second, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int flags3 = k0.b.N(1);
                MissingHistoryComposablesKt.chatHistoryScreen((ChatMissingHistoryViewModel) this.first, (kB.a_2) this.second, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int flags4 = k0.b.N(1);
                // Mode 3 expects a modifier in first and the Request2 to render as a price in
                // second.
                AppUiUtils.PriceText((w0.k_2) this.first, (Request2) this.second, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int flags5 = k0.b.N(49);
                // Modes 4 and 6 pass 49 to k0.b.N, unlike most branches, which pass 1.
                GameBoardContent.DateRangeContent((DateRange) this.first, (kB.k_2) this.second, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int flags6 = k0.b.N(1);
                HistoryComposables.HistoryCard((w0.k_2) this.first, (HistoryItem) this.second, composer6, flags6);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int flags7 = k0.b.N(49);
                // Mode 6 expects the issue description String in first and its callback in second.
                RaiseTicketScreenKt.IssueDescription((String) this.first, (kB.k_2) this.second, composer7, flags7);
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int flags8 = k0.b.N(1);
                ProfileScreenKt.profileContent((UserProfileV2) this.first, (kB.k_2) this.second, composer8, flags8);
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int flags9 = k0.b.N(7);
                // Mode 8 puts the modifier first and the profile second, the reverse of mode 7,
                // where the profile is first.
                ProfileScreenKt.callsList((w0.n) this.first, (UserProfileV2) this.second, composer9, flags9);
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int flags10 = k0.b.N(1);
                // Mode 9 expects a modifier and a single CallInformation.Call for one row.
                ProfileScreenKt.callRow((w0.n) this.first, (CallInformation.Call) this.second, composer10, flags10);
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int flags11 = k0.b.N(1);
                // Mode 10 passes the audio permission state and a lifecycle event to the observer
                // composable.
                UiHelpers.PermissionLifecycleObserver((AudioPermissionState) this.first, (Lifecycle.Event) this.second, composer11, flags11);
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int flags12 = k0.b.N(1);
                // Mode 11 expects a CarBet in first and a List in second.
                android.support.v4.media.session.b.g((CarBet) this.first, (List) this.second, composer12, flags12);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                // The default branch orders its arguments differently: the converted number and
                // the Composer come before both lists.
                LinkResult.ListsContent(k0.b.N(1), composer13, (List) this.first, (List) this.second);
                return Unit.INSTANCE;
        }
    }
}
