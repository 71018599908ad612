/*
 * Creates one shared BitmapDecoder when the class loads, enabled, non-strict and with an empty
 * HashMap cache, and exposes it as defaults.
 */
package app.config8;

import app.decoding.BitmapDecoder;

import java.util.HashMap;

public abstract class SdkDefaults {

    public static final BitmapDecoder defaults;

    static {
        BitmapDecoder config = new BitmapDecoder();
        config.enabled = true;
        config.strict = false;
        config.cache = new HashMap<String, Object>();
        defaults = config;
    }

}
