// A stand-in for kotlinx.coroutines' main dispatcher holder under the short name a shrinker gave it
// (IC.l_2): a is Dispatchers.Main, served by the library.
package IC;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class l_2 {
    private l_2() {
    }

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
