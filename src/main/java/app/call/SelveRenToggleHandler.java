/*
 * Forwards a Boolean to a wrapped callback, then touches the call overlay and returns q_2.a.
 * invoke null-checks the argument and passes it to the callback. It then fetches the overlay view
 * from the CallUIController, null-checks it and casts its pushFilter to CallBackgroundChecker.
 * Mode 0 and every other mode run these same steps. SelveRenToggleAction drives it with FALSE or
 * TRUE.
 */
package app.call;

import VA.q_2;

import callbacks.ValueCallback2;

import io.garbebex.valtara.component.overlay.OverlayNotification;
import io.garbebex.valtara.component.overlay.impl.CallUIController;
import io.valtara.domain.entity.oto.SelveRenInfo;
import io.valtara.domain.entity.oto.SelveRenType;
import io.valtara.domain.entity.room.RoomMediaType;
import io.profile.domain.entity.profile.CallInformation;

import profile.CallBackgroundChecker;

public final class SelveRenToggleHandler implements ValueCallback2 {

    public final int mode;
    public final ValueCallback2 callback;
    public final CallUIController overlay;
    public final SelveRenInfo callInfo;
    public final RoomMediaType mediaType;

    public SelveRenToggleHandler(ValueCallback2 callback, CallUIController callUIController, SelveRenInfo selveRenInfo, RoomMediaType roomMediaType, int i) {
        this.mode = i;
        this.callback = callback;
        this.overlay = callUIController;
        this.callInfo = selveRenInfo;
        this.mediaType = roomMediaType;
    }

    @Override
    public final Object invoke(Object obj) {
        q_2 unit = q_2.a;
        // Stays null; it is read only when callInfo is null.
        SelveRenType type = null;
        SelveRenInfo callInfo = this.callInfo;
        RoomMediaType mediaType = this.mediaType;
        CallUIController overlay = this.overlay;
        ValueCallback2 cb = this.callback;
        int mode = this.mode;
        Boolean isSelveRen = (Boolean) obj;
        // getClass() throws NullPointerException for a null argument, so the callback never
        // receives null.
        isSelveRen.getClass();
        switch (mode) {
            case 0:{
                // The callback runs before the overlay steps, so its effects remain even if the
                // overlay lookup or the pushFilter cast below throws. The cast fails with
                // ClassCastException for a non-null filter of another type.
                cb.invoke(isSelveRen);
                OverlayNotification overlayNotification =  overlay.getOverlayView();
                // Throws NullPointerException if the controller returns no overlay view.
                overlayNotification.getClass();
                CallInformation.Type type2 = mediaType == RoomMediaType.Chat ?  CallInformation.Type.Audio : (callInfo != null ? callInfo.getType() : type) == SelveRenType.PRIVATE_AUDIO_CALL ?  CallInformation.Type.Audio :  CallInformation.Type.Audio;
                ((CallBackgroundChecker) overlayNotification.pushFilter).getClass();
                return unit;
            }
        default:{
            cb.invoke(isSelveRen);
            OverlayNotification overlayNotification2 = overlay.getOverlayView();
            overlayNotification2.getClass();
            CallInformation.Type type3 = mediaType == RoomMediaType.Chat ?  CallInformation.Type.Audio : (callInfo != null ? callInfo.getType() : type) ==  SelveRenType.PRIVATE_AUDIO_CALL ?  CallInformation.Type.Audio :  CallInformation.Type.Audio;
            ((CallBackgroundChecker) overlayNotification2.pushFilter).getClass();
            return unit;
        }
      }
   }
}
