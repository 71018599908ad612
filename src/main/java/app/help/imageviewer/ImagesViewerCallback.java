/*
 * Supplies, by type, either dependency parameters for the image viewer activity or its back
 * action. Type 0 builds a ParametersHolder from the activity, a TransitionConfig and the
 * activity's login flow. That TransitionConfig embeds a type-1 instance of this class, whose
 * invocation calls onBackPressed on the same activity and returns Unit.
 */
package app.help.imageviewer;

import WA.l_2;

import io.garbebex.help.ui.images.ImagesViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.transition.TransitionConfig;


public final class ImagesViewerCallback implements callbacks.Provider {

    public final int type;
    public final ImagesViewerActivity activity;

    public ImagesViewerCallback(ImagesViewerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ImagesViewerActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int stable = ImagesViewerActivity.stable;
                return new org.koin.core.parameter.ParametersHolder(l_2.R0(new Object[]{activity, new TransitionConfig("IMAGE_VIEWER", null, null, new ImagesViewerCallback(activity, 1), 46), activity.getLoginFlow()}), null);
            }
            default: {
                int stable = ImagesViewerActivity.stable;
                activity.onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
