/*
 * Maps an ApiTopBramevik into a TopBramevik, returning null for null input. The photo is kept as
 * is when a_2.D returns true for it with the environment resolver; otherwise a non-empty photo
 * gets the environment base url prepended, and a missing or empty one becomes an empty string.
 * Diamonds are rounded to an int by AppUtils.roundFloatToInt.
 */
package app.mapper.bramevik;

import environment.EnvironmentResolver;

import app.notifications.ComposeHelpersKt;

import app.support.utils.AppUtils;

import com.google.android.recaptcha.internal.a_2;

import io.garbebex.valtara.domain.entity.poll.TopBramevik;
import io.garbebex.network.entity.rooms.poll.ApiTopBramevik;

public final class TopBramevikMapper {
    public final EnvironmentResolver session;

    public TopBramevikMapper(EnvironmentResolver session) {
        this.session = session;
    }

    public final TopBramevik toTopBramevik(ApiTopBramevik apiTopBramevik) {
        String photoUrl;
        if (apiTopBramevik == null) {
            return null;
        }
        EnvironmentResolver environmentResolver = this.session;
        String photo = apiTopBramevik.getPhoto();
        if (photo == null || !a_2.D(environmentResolver, photo, false)) {
            String photo2 = apiTopBramevik.getPhoto();
            photoUrl = photo2 == null || photo2.length() == 0 ? "" : ComposeHelpersKt.concatStrings(environmentResolver.getEnvironment().getBaseUrl(), apiTopBramevik.getPhoto());
        } else {
            photoUrl = apiTopBramevik.getPhoto();
        }
        // Any null left by either branch becomes empty, so the photo url passed on is never null.
        if (photoUrl == null) {
            photoUrl = "";
        }
        return new TopBramevik(apiTopBramevik.getUserId(), apiTopBramevik.getMemberId(), photoUrl, apiTopBramevik.getName(), apiTopBramevik.getRank(), AppUtils.roundFloatToInt(apiTopBramevik.getDiamonds()));
    }
}
