package im.zego.effects.internal;

import static org.junit.Assert.assertEquals;

import im.zego.effects.ZegoEffects;
import im.zego.effects.callback.ZegoEffectsEventHandler;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each effects instance given an event handler registers the native callbacks for its own handle. */
@RunWith(RobolectricTestRunner.class)
public class ZegoEffectsEventHandlerTest {
    @Test
    public void aSecondInstanceRegistersItsOwnCallbacks() {
        ZegoEffects first = ZegoEffects.create("a", RuntimeEnvironment.getApplication());
        ZegoEffects second = ZegoEffects.create("b", RuntimeEnvironment.getApplication());
        first.setEventHandler(new ZegoEffectsEventHandler() {});
        second.setEventHandler(new ZegoEffectsEventHandler() {});
        int registered = 0;
        for (Map.Entry<Long, ZegoEffects> entry : ZegoEffectsInternalImpl.objectMap.entrySet()) {
            if ((entry.getValue() == first || entry.getValue() == second)
                    && ShadowZegoEffectsJniAPI.errorCallbackHandles.contains(entry.getKey())) {
                registered++;
            }
        }
        assertEquals(2, registered);
        first.destroy();
        second.destroy();
    }
}
