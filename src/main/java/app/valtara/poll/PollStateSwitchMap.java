/*
 * At class load, fills a PollState table mapping ordinals 2, 0 and 1 to cases 1, 2 and 3. It also
 * builds a Lifecycle.Event table mapping ON_CREATE to 1 and ON_DESTROY to 2.
 */
package app.valtara.poll;

import androidx.lifecycle.Lifecycle;

import io.garbebex.valtara.domain.entity.poll.PollState;

// Ordinal lookup tables; the public field holds the PollState table.
public abstract class PollStateSwitchMap {
    public static final int[] $SwitchMap$io$garbebex$valtara$domain$entity$poll$PollState;

    static {
        int[] pollStateMap = new int[PollState.values().length];
        try {
            pollStateMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pollStateMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        int[] lifecycleEventMap = new int[Lifecycle.Event.values().length];
        try {
            // Unlike the PollState entries, these indices come from ordinal() calls rather than
            // literals, so they follow the enum's declared order.
            lifecycleEventMap[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEventMap[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$valtara$domain$entity$poll$PollState = pollStateMap;
    }
}
