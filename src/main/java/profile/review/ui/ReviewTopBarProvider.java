/*
 * Provider with two kinds tied to a ReviewActivity. Kind 0 builds a Koin ParametersHolder that
 * holds the activity, a TransitionConfig and the activity's login flow. That TransitionConfig
 * carries a kind-1 instance of this class, which finishes the activity when invoked.
 */
package profile.review.ui;

import app.functions.StringUtils;
import app.ui.transition.TransitionConfig;

import callbacks.Provider;

import io.garbebex.profile.ui.review.ReviewActivity;
import io.garbebex.profile.ui.review.ReviewViewModel;

import java.util.ArrayList;

import utils.ArrayCopier;

public final class ReviewTopBarProvider implements Provider {
    public final int kind;
    public final ReviewActivity activity;

    public ReviewTopBarProvider(ReviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ReviewActivity reviewActivity = this.activity;
        switch (this.kind) {
            case 0: {
                String stringExtra = reviewActivity.getIntent().getStringExtra("EXTRA_USER_ID");
                // Uses the same fallback as the screen content: a null or blank EXTRA_USER_ID
                // falls back to the session user id.
                String userId = (stringExtra == null || StringUtils.isBlank(stringExtra)) ? reviewActivity.getViewModel().getUserSessionStore().getUserId() : stringExtra;
                // With no extra, userId equals the session id, so the label is "ASTRO_MY_REVIEWS";
                // an extra naming another user gives "REVIEWS".
                TransitionConfig topBar = new TransitionConfig(userId.equals(reviewActivity.getViewModel().getUserSessionStore().getUserId()) ? "ASTRO_MY_REVIEWS" : "REVIEWS", null, null, new ReviewTopBarProvider(reviewActivity, 1), 46);
                // The holder keeps this order: activity, then topBar, then the login flow.
                Object[] objArr = {reviewActivity, topBar, reviewActivity.getLoginFlow()};
                ArrayList list = ArrayCopier.toArrayList(objArr);
                return new org.koin.core.parameter.ParametersHolder(list, null);
            }
            default: {
                // Returned from the kind-1 instance that the TransitionConfig above holds.
                reviewActivity.finish();

                return VA.q_2.a;

            }
        }
    }
}
