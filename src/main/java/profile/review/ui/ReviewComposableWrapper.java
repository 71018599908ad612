/*
 * Two-argument function that takes a Composer and an Integer and replays one of five composable
 * calls with arguments captured at construction; kind picks the call. Three typed constructors fix
 * the kind: 1 for ReviewItems, 2 for CategoryCard and 3 for BottomSheetContent. The generic
 * constructor takes kind directly and is the only way to reach 0 (ReviewRow) or the default branch
 * (GamePageContent). Each branch casts the untyped fields to its call's parameter types and passes
 * changed with the lowest bit set through ComposeUtils.updateFlags.
 */
package profile.review.ui;

import androidx.compose.material3.s_2;
import androidx.compose.runtime.Composer;

import app.nav.NavigationController;
import app.ui.actions.CategoryState;
import app.ui.layout2.EmptyModifier;

import callbacks.Provider;
import callbacks.ValueCallback2;

import game.mapper.GameAssetLoader;

import helpdata.HelpCategory;

import io.garbebex.games.ui.racing.game.BrivaNoViewModel;
import io.garbebex.games.ui.racing.game.BrivaNoViewModel$GamePage;
import io.garbebex.help.ui.category.CategoryScreenKt;
import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;
import io.profile.domain.entity.ProfileReview;

import java.util.List;

import racing.RacingScreenKt;

import callbacks3.ResultCallbacks;

import reviewstate.ReviewUiStore;

import state.ComposeUtils;

public final class ReviewComposableWrapper implements kB.n {
    public final int kind;
    /**
     * subject, action, callback and payload change meaning per kind. For example, action is a
     * GameAssetLoader for kind 1, a Provider for kinds 0, 2 and 3, and a ResultCallbacks in the
     * default branch.
     */
    public final Object subject;
    public final Object action;
    public final boolean enabled;
    public final Object callback;
    public final Object payload;
    /**
     * Forced odd before use: for example, changed 2 becomes 3 and is then passed through
     * updateFlags.
     */
    public final int changed;

    /**
     * Fixes kind 1; the parameter types match the casts in the ReviewItems branch.
     */
    public ReviewComposableWrapper(ReviewUiStore subject, GameAssetLoader action, boolean enabled, ValueCallback2 callback, ValueCallback2 payload, int changed) {
        this.kind = 1;
        this.subject = subject;
        this.action = action;
        this.enabled = enabled;
        this.callback = callback;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // ReviewRow receives callback before action and payload, and both action and payload
            // must be Providers here.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateFlags(this.changed | 1);
                ReviewContentComposeKt.ReviewRow((ProfileReview) this.subject, this.enabled, (ValueCallback2) this.callback, (Provider) this.action, (Provider) this.payload, composer, flags);
                return VA.q_2.a;
            }
            // The Integer argument must be non-null, because getClass on null throws, but its
            // value is ignored.
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateFlags(this.changed | 1);
                ValueCallback2 firstCallback = (ValueCallback2) this.callback;
                ValueCallback2 secondCallback = (ValueCallback2) this.payload;
                ReviewContentComposeKt.ReviewItems((ReviewUiStore) this.subject, (GameAssetLoader) this.action, this.enabled, firstCallback, secondCallback, composer, flags);
                return VA.q_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateFlags(this.changed | 1);
                // CategoryCard takes the category fourth and the click Provider fifth, after the
                // modifier, state and enabled flag.
                HelpCategory category = (HelpCategory) this.payload;
                Provider onClick = (Provider) this.action;
                CategoryScreenKt.CategoryCard((EmptyModifier) this.subject, (CategoryState) this.callback, this.enabled, category, onClick, composer, flags);
                return VA.q_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateFlags(this.changed | 1);
                // payload is passed as a raw List with no element check.
                RaiseTicketScreenKt.BottomSheetContent((s_2) this.subject, (List) this.payload, this.enabled, (Provider) this.action, (ValueCallback2) this.callback, composer, flags);
                return VA.q_2.a;
            }
            // Every kind other than 0 to 3, including negative values, lands here, so a wrong kind
            // from the generic constructor surfaces as a ClassCastException.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateFlags(this.changed | 1);
                // payload must be a BrivaNoViewModel and callback a NavigationController in this
                // branch.
                BrivaNoViewModel brivaNoViewModel = (BrivaNoViewModel) this.payload;
                RacingScreenKt.GamePageContent((BrivaNoViewModel$GamePage) this.subject, this.enabled, (NavigationController) this.callback, (ResultCallbacks) this.action, brivaNoViewModel, composer, flags);
                return VA.q_2.a;
            }
        }
    }

    /**
     * Fixes kind 3; the parameter order here matches BottomSheetContent.
     */
    public ReviewComposableWrapper(s_2 subject, List payload, boolean enabled, Provider action, ValueCallback2 callback, int changed) {
        this.kind = 3;
        this.subject = subject;
        this.payload = payload;
        this.enabled = enabled;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * The only constructor taking kind, and its parameter order (subject, enabled, callback,
     * action, payload) differs from the typed constructors, so callers must match each branch's
     * casts themselves.
     */
    public ReviewComposableWrapper(Object subject, boolean enabled, Object callback, Object action, Object payload, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.enabled = enabled;
        this.callback = callback;
        this.action = action;
        this.payload = payload;
        this.changed = changed;
    }

    /**
     * Fixes kind 2; the typed parameters match the casts in the CategoryCard branch.
     */
    public ReviewComposableWrapper(EmptyModifier subject, CategoryState callback, boolean enabled, HelpCategory payload, Provider action, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.callback = callback;
        this.enabled = enabled;
        this.payload = payload;
        this.action = action;
        this.changed = changed;
    }
}
