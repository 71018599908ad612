// A stand-in for Compose runtime's composable-lambda factory under the short name the app's code calls (s0.e_2.b(key,
// block, composer), the shrunk ComposableLambdaKt): b is the runtime's tracked composable lambda of that key in the
// current composition, which it hands on to (composableLambda, what rememberComposableLambda does), as
// lambdas.ComposableLambdas does for its callers.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class e_2 {
    private e_2() {
    }

    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
