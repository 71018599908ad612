/*
 * Two nested composable levels selected by type. Type 1 wraps a type 0 instance, built from the
 * same activity, images and selected value, through e_2.b and passes the result to g_2.b. Type 0
 * renders ImagesViewerContent with the activity's toolbar listener, the image list and the
 * selected string. Both levels skip their work under the same flag test.
 */
package app.help.imageviewer;

import VA.f_2;

import androidx.compose.runtime.Composer;

import home.HomeToolbarListener;

import io.garbebex.help.ui.images.ImagesViewerActivity;
import io.garbebex.help.ui.images.ImagesViewerContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pw.g_2;

import s0.e_2;

public final class ImagesViewerContent implements Function2 {

    public final int type;
    public final ImagesViewerActivity activity;
    public final List images;
    public final String selected;

    public ImagesViewerContent(ImagesViewerActivity activity, List list, String str, int type) {
        this.type = type;
        this.activity = activity;
        this.images = list;
        this.selected = str;
    }

    @Override
    public final Object invoke(Object restartables, Object stoptoken) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) restartables;
                // Rendering is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping. For example, flags 6 give 6 & 3 = 2, which can skip, while
                // 7 gives 3 and always renders.
                if ((((Number) stoptoken).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImagesViewerContentKt.ImagesViewerContent(null, (HomeToolbarListener) ((f_2) activity.homeToolbarListener).getValue(), images, selected, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) restartables;
                if ((((Number) stoptoken).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    g_2.b(false, false, e_2.b(-1135735699, new ImagesViewerContent(activity, images, selected, 0), composer2), composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
