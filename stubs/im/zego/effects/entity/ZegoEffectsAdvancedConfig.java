// A stand-in for the Zego effects SDK (no registry serves it): a plain holder of advanced key/value settings.
package im.zego.effects.entity;

import java.util.HashMap;

public class ZegoEffectsAdvancedConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
