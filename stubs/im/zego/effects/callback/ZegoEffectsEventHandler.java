// A stand-in for the Zego effects SDK (no registry serves it): the base of the handler the app may set for effects events; the stand-in reports none.
package im.zego.effects.callback;

public abstract class ZegoEffectsEventHandler {
}
