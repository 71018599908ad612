/*
 * Implements three composable bodies, chosen by id. Id 0 remembers two boolean states and shows a
 * ShimmerEffect whose content is a PromoDialogContent. Id 1 wraps a new id-0 instance in an X_2.a
 * call. Any other id calls the activity's Content. Each branch first applies the same skip check,
 * and every path returns q_2.a.
 */
package app.promo;

import VA.q_2;

import androidx.compose.material3.X_2;
import androidx.compose.runtime.Composer;

import app.helpers.HashCombiner;

import io.garbebex.diamonds.ui.promo.PromoActivity;
import io.garbebex.diamonds.ui.promo.PromoDialogContent;
import io.common.ui.compose.components.ShimmerEffectKt;

import state.C_2;
import state.H_2;

import kB.n;

public final class PromoScreenContent implements n {
    /**
     * Any value other than 0 or 1 takes the default branch.
     */
    public final int id;
    public final PromoActivity activity;

    public PromoScreenContent(final PromoActivity promoActivity, final int id) {
        this.id = id;
        this.activity = promoActivity;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        final q_2 unit = q_2.a;
        final PromoActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                final Composer composer = (Composer) composerObject;
                // When bits 0 and 1 of changed equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd()
                // runs and nothing below is emitted.
                if ((((Number) changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both remembered states are read between startReplaceGroup and
                    // endReplaceGroup, so the group is closed before ShimmerEffect is called.
                    composer.startReplaceGroup(-984968432);
                    Object dialogValue = composer.rememberedValue();
                    final C_2 empty = k0.e_2.a;
                    final C_2 policy = C_2.f;
                    // remembered flags, created once with false
                    if (dialogValue == empty) {
                        dialogValue = androidx.compose.runtime.e_2.i(Boolean.FALSE, policy);
                        composer.updateRememberedValue(dialogValue);
                    }
                    final H_2 dialogState = (H_2) dialogValue;
                    // The second value, read through HashCombiner.rememberInGroup with its own
                    // key, gets the same create-once treatment as the first: a false state is
                    // stored only when the value equals k0.e_2.a.
                    Object loadingValue = HashCombiner.rememberInGroup(-984966288, composer, false);
                    if (loadingValue == empty) {
                        loadingValue = androidx.compose.runtime.e_2.i(Boolean.FALSE, policy);
                        composer.updateRememberedValue(loadingValue);
                    }
                    final H_2 loadingState = (H_2) loadingValue;
                    composer.endReplaceGroup();
                    // The same loadingState whose value is read here is handed to
                    // PromoDialogContent along with dialogState and the activity, so both sides
                    // share one loading flag and one dialog flag.
                    ShimmerEffectKt.ShimmerEffect((Boolean) loadingState.getValue(), null, false, null, 0L,
                            s0.e_2.b(540628757, new PromoDialogContent(activity, dialogState, loadingState), composer),
                            composer, 196608, 30);
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // X_2.a takes, as its third argument, field b of the f0.i_2 value consumed
                    // from androidx.compose.material3.h_2.a. Its content is a new
                    // PromoScreenContent with id 0, so case 1 renders case 0 inside it.
                    X_2.a(null, null, ((f0.i_2) composer.consume(androidx.compose.material3.h_2.a)).b, 0L, 0.0F, 0.0F, null,
                            s0.e_2.b(967704298, new PromoScreenContent(activity, 0), composer), composer, 12582912, 123);
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int stability = PromoActivity.stability;
                    // Delegates to the activity's own Content composable with 0 as its first
                    // argument.
                    activity.Content(0, composer);
                }
                return unit;
            }
        }
    }
}
