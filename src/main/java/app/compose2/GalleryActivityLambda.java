/*
 * A provider bound to a GalleryActivity. Mode 0 builds the Koin ParametersHolder for the
 * activity's injection. That holder holds the activity, a TransitionConfig and the activity's
 * login flow. Any other mode finishes the activity. Mode 0 gives a mode-1 instance of this class
 * to the TransitionConfig as a callback, so invoking that callback closes the activity.
 */
package app.compose2;

import app.ui.transition.TransitionConfig;
import kotlin.Lazy;
import kotlin.Unit;
import callbacks.Provider;
import io.garbebex.profile.ui.gallery.GalleryActivity;
import org.koin.core.parameter.ParametersHolder;
import app.functions.StringUtils;
import utils.ArrayCopier;

import java.util.ArrayList;

public final class GalleryActivityLambda implements Provider {
    public final int mode;
    public final GalleryActivity activity;

    public GalleryActivityLambda(GalleryActivity galleryActivity, int i) {
        this.mode = i;
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                GalleryActivity galleryActivity = this.activity;
                String stringExtra = galleryActivity.getIntent().getStringExtra("EXTRA_USER_ID");
                String userId;
                // A missing or blank EXTRA_USER_ID falls back to the id of the logged-in user from
                // the view model's session store.
                if (stringExtra == null || StringUtils.isBlank(stringExtra)) {
                    userId = galleryActivity.getViewModel().profileRepository.getUserId();
                } else {
                    userId = stringExtra;
                }
                // The label is "ASTRO_GALLERY" only when the resolved id matches the session
                // user's id. That covers the fallback case above. Otherwise it is "GALLERY".
                String str = userId.equals(galleryActivity.getViewModel().profileRepository.getUserId()) ? "ASTRO_GALLERY" : "GALLERY";
                GalleryActivityLambda galleryActivityLambda = new GalleryActivityLambda(galleryActivity, 1);
                ArrayList parameters = ArrayCopier.toArrayList(new Object[]{galleryActivity, new TransitionConfig(str, null, null, galleryActivityLambda, 46), galleryActivity.getLoginFlow()});
                return new ParametersHolder(parameters, null);
            default:
                GalleryActivity galleryActivity2 = this.activity;
                galleryActivity2.finish();
                return Unit.INSTANCE;
        }
    }
}
