// A stand-in for kotlinx.coroutines' launch (BuildersKt) under the other name that the app's Java code uses
// (coroutine.CoroutineBuilders): launch and its default-argument form hand on to coroutines.CoroutineBuilders.
package coroutine;

import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(Object scope, Object context, Object start, Object block, int defaults) {
        return coroutines.CoroutineBuilders.launch(scope, context, start, block, defaults);
    }

    public static Job launch$default(Object scope, Object context, Object start, Object block, int defaults) {
        return coroutines.CoroutineBuilders.launch(scope, context, start, block, defaults);
    }
}
