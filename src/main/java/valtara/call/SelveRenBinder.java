package valtara.call;

import android.os.Binder;

import io.garbebex.valtara.component.oto.SelveRenService;

/**
 * Hands bound clients the SelveRenService object itself, so clients call it through this field.
 */
public final class SelveRenBinder extends Binder {
    public final SelveRenService service;
    public SelveRenBinder(SelveRenService service) {
        this.service = service;
    }
}
