/*
 * Declares two callbacks: one when dimming is turned on or off, one for a gift request.
 */
package app.di9;

import io.garbebex.valtara.domain.entity.RoomGiftRequest;

public interface GiftDialogListener {
    void onDimToggled(boolean enabled);

    void onGiftSent2(RoomGiftRequest roomGiftRequest);
}
