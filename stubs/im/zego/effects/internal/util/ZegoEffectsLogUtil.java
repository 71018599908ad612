// A stand-in for the Zego effects SDK (no registry serves it): the SDK's log helper; the stand-in only keeps the context.
package im.zego.effects.internal.util;

import android.content.Context;

public final class ZegoEffectsLogUtil {
    private static Context context;

    private ZegoEffectsLogUtil() {
    }

    public static void setContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }
}
