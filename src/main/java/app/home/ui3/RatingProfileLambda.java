/*
 * Function object holding a w0.k_2 value, a UserProfileV2, an owner flag and three callbacks. When
 * invoked with a Composer and an Integer, it passes them to RatingComposables.showRatingContent,
 * along with k0.b.N(1).
 */
package app.home.ui3;

import io.profile.domain.entity.profile.UserProfileV2;

public final class RatingProfileLambda implements kB.n {
    public final boolean isOwner;
    public final kB.a_2 onBlock;
    public final kB.a_2 onFollow;
    public final kB.a_2 onReport;
    public final w0.k_2 state;
    public final UserProfileV2 profile;

    /**
     * The callbacks are assigned by position: the first becomes onFollow, the second onReport and
     * the third onBlock. showRatingContent receives them in that same order.
     */
    public RatingProfileLambda(w0.k_2 modifier, UserProfileV2 userProfileV2, boolean z, kB.a_2 provider, kB.a_2 provider2, kB.a_2 provider3, int i) {
        this.state = modifier;
        this.profile = userProfileV2;
        this.isOwner = z;
        this.onFollow = provider;
        this.onReport = provider2;
        this.onBlock = provider3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int N = k0.b.N(1);
        RatingComposables.showRatingContent(this.state, this.profile, this.isOwner, this.onFollow, this.onReport, this.onBlock, (androidx.compose.runtime.Composer) obj, N);
        return VA.q_2.a;
    }
}
