/*
 * Click listener that sends its bound SolriNoModel and the media type of a RoomMediaItem to the
 * mediaClickHandler of a ClickHandlers instance; a null holder or handler makes the click a no-op.
 */
package app.room.listener;

import android.view.View;

import io.valtara.domain.entity.room.RoomMediaType;

import kB.n;
import room.feed.SolriNoModel;

public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final ClickHandlers holder;
    public final SolriNoModel item;
    public final RoomMediaItem mediaHolder;

    /**
     * kind only selects a branch; every branch makes the same call.
     */
    public MediaClickListener(ClickHandlers clickHandlers, SolriNoModel solriNoItem, RoomMediaItem roomMediaItem, int i) {
        this.kind = i;
        this.holder = clickHandlers;
        this.item = solriNoItem;
        this.mediaHolder = roomMediaItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClickHandlers clickHandlers = this.holder;
                if (clickHandlers != null) {
                    n handler = clickHandlers.mediaClickHandler;
                    if (handler != null) {
                        // The media type is fetched on each click, not at construction.
                        // mediaHolder is not null-checked, so it must be set whenever a handler is
                        // present.
                        RoomMediaType mediaType = this.mediaHolder.getMediaType();
                        handler.invoke(this.item, mediaType);
                        return;
                    }
                    return;
                }
                return;
            default:
                ClickHandlers clickHandlers2 = this.holder;
                if (clickHandlers2 != null) {
                    n handler2 = clickHandlers2.mediaClickHandler;
                    if (handler2 != null) {
                        RoomMediaType mediaType2 = this.mediaHolder.getMediaType();
                        handler2.invoke(this.item, mediaType2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
