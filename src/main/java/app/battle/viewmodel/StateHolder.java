/*
 * Owns one K_2 instance, created eagerly with the holder and never reassigned.
 */
package app.battle.viewmodel;

import androidx.lifecycle.K_2;

public final class StateHolder
{
    public final K_2 stateHolder = new K_2();
}
