// The fragment library's FragmentResultListener under the short name a shrinker gave it (androidx.fragment.app.p0_2),
// with its one method under that build's short name: h(result, requestKey). It is the served listener, so it goes
// straight to FragmentManager.setFragmentResultListener.
package androidx.fragment.app;

import android.os.Bundle;

public interface p0_2 extends FragmentResultListener {
    void h(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        h(result, requestKey);
    }
}
