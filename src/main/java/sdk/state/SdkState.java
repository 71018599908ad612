/*
 * Global static configuration and session state for an SDK, shared by every caller in the process
 * without locking. Defaults are set when the class loads, and sessionId is derived once from a
 * random UUID. The two getters walk from config to its wrapper to reach a renderer or an event
 * list, and return null when any link in that chain is missing.
 */
package sdk.state;

import engine.Companion;
import engine.MixingControllerWrapper;
import engine.TextureRenderer;

import common.BaseBinding;

import android.os.Looper;

import java.util.ArrayList;
import java.util.UUID;

import app.tracking.Tracker;

import utils.DrawableUtils;

public abstract class SdkState {

    public static final Tracker tracker = new Tracker();
    public static boolean initialized = false;
    /**
     * These fields are public, mutable and not volatile, so a write on one thread is not
     * guaranteed to be visible on another.
     */
    public static String language = "zh-CN";
    public static Companion config = new Companion(0, false);
    public static int level = 1;
    public static String appId = "";
    public static String appVersion = "";
    public static String channel = "";

    public static final String sessionId;

    static {
        // Computed once when the class loads, so every caller in the process sees the same id.
        sessionId = DrawableUtils.process(UUID.randomUUID().toString());
    }

    public static boolean isMainThread() {
        // myLooper is null on a thread that has no looper, which gives false.
        return Looper.myLooper() == Looper.getMainLooper();
    }


    public static TextureRenderer getSessionInfo() {
        Companion cfg = config;
        TextureRenderer sessionInfo = null;
        if (cfg != null) {
            // The cast throws ClassCastException if wrapper holds some other type.
            MixingControllerWrapper wrapper = (MixingControllerWrapper) cfg.wrapper;
            if (wrapper != null) {
                sessionInfo = wrapper.renderer;
            }
        }
        return sessionInfo;
    }

    public static ArrayList getEventList() {
        Companion cfg = config;
        ArrayList eventList = null;
        if (cfg != null) {
            MixingControllerWrapper wrapper = (MixingControllerWrapper) cfg.wrapper;
            if (wrapper != null) {
                BaseBinding multiHolder = wrapper.holder;
                if (multiHolder != null) {
                    // Unchecked cast; the list returned is the same object the holder references,
                    // so changes to it are seen by the holder.
                    eventList = (ArrayList) multiHolder.eventList;
                }
            }
        }
        return eventList;
    }


}
