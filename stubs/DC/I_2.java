// A stand-in for kotlinx.coroutines' Dispatchers under the short name a shrinker gave it (DC.I_2):
// a is Dispatchers.Default, served by the library.
package DC;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class I_2 {
    private I_2() {
    }

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
