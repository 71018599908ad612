package app.velvetra.binder;

import android.os.Binder;

import io.garbebex.valtara.component.dm.VelveTraService;

/**
 * Hands out the VelveTraService instance directly to whoever receives this binder.
 */
public final class VelveTraBinder extends Binder {
    public final VelveTraService service;

    public VelveTraBinder(VelveTraService velveTraService) {
        this.service = velveTraService;
    }
}
