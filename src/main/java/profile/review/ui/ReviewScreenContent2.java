/*
 * Composable body for the review screen, made of two nested kinds. Any non-zero kind applies
 * AppTheme around a remembered lambda that wraps a new kind-0 instance for the same activity. Kind
 * 0 then calls ReviewView with a resolved user id, the ReviewViewModel and the HomeToolbarListener
 * taken from the activity. Both kinds skip when the flags' low two bits equal 2 and the composer
 * allows skipping.
 */
package profile.review.ui;

import androidx.compose.runtime.Composer;

import app.functions.StringUtils;

import composables.ComposableLambdas;

import io.garbebex.profile.ui.review.ReviewActivity;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;
import io.garbebex.profile.ui.review.ReviewViewModel;

import theming.AppTheme;

import toolbar.HomeToolbarListener;

public final class ReviewScreenContent2 implements kB.n {
    /**
     * 0 renders the screen content directly; any other value wraps that content in AppTheme.
     */
    public final int kind;
    public final ReviewActivity activity;

    public ReviewScreenContent2(ReviewActivity reviewActivity, int kind) {
        this.kind = kind;
        this.activity = reviewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        VA.q_2 unit = VA.q_2.a;
        ReviewActivity reviewActivity = this.activity;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int i2 = ReviewActivity.DEFAULT_VALUE;
                    // The intent's EXTRA_USER_ID is used when it is non-null and not blank by
                    // StringUtils.isBlank; otherwise the session user id from the view model is
                    // used, so a missing extra shows the current user's reviews.
                    String stringExtra = reviewActivity.getIntent().getStringExtra("EXTRA_USER_ID");
                    // actionHandler is read twice through getValue and cast to ReviewViewModel
                    // each time; toolbarListener is read the same way.
                    Object lazy = reviewActivity.actionHandler;
                    ReviewContentComposeKt.ReviewView(null, (stringExtra == null || StringUtils.isBlank(stringExtra)) ? ((ReviewViewModel) ((VA.f_2) lazy).getValue()).getUserSessionStore().getUserId() : stringExtra, (ReviewViewModel) ((VA.f_2) lazy).getValue(), (HomeToolbarListener) ((VA.f_2) reviewActivity.toolbarListener).getValue(), composer, 0);
                }

                break;
            default: {
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The kind-0 instance is wrapped through ComposableLambdas.rememberLambda with
                    // a fixed key before AppTheme.apply receives it.
                    AppTheme.apply(false, false, ComposableLambdas.rememberLambda(257170461, new ReviewScreenContent2(reviewActivity, 0), composer), composer, 3072, 7);
                }

                break;

            }
        }
        return unit;
    }
}
