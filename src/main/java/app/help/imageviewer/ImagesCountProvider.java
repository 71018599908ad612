/*
 * Returns the size of the given image list at the moment it is invoked. Both type branches return
 * the same count, so type does not change the result.
 */
package app.help.imageviewer;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ImagesCountProvider implements Function0<Integer> {
    public final int type;
    public final List images;

    public ImagesCountProvider(List items, int type) {
        this.type = type;
        this.images = items;
    }

    @Override
    public final Integer invoke() {
        switch (this.type) {
            case 0:
                return this.images.size();
            default:
                return this.images.size();
        }
    }
}
