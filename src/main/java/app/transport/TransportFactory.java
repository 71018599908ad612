/*
 * Declares a final EffectMapper subclass that adds no members of its own.
 */
package app.transport;

import app.effects.EffectMapper;

public final class TransportFactory extends EffectMapper {}
