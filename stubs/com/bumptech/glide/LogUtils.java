// A stand-in for the debug logger the app's code calls under the name com.bumptech.glide.LogUtils
// (no Glide class of that name is served; app.liveroom.navargs.PaginationController logs its
// request checks with it): debug(tag, message) hands on to android.util.Log.d, tagged with the
// caller's class name.
package com.bumptech.glide;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(Object tag, String message) {
        Log.d(tag == null ? "LogUtils" : tag.getClass().getSimpleName(), message);
    }
}
