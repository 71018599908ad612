/*
 * Builds one K_2 chosen by the constructor argument: 1 passes an empty list to it, and every other
 * value uses the no-argument constructor.
 */
package app.live.state2;

import androidx.lifecycle.K_2;

import kotlin.collections.EmptyList;

public final class LiveDataHolder {
    public final K_2 liveData;

    public LiveDataHolder(int i) {
        switch (i) {
            case 1:
                this.liveData = new K_2(EmptyList.INSTANCE);
                break;
            case 2:
                this.liveData = new K_2();
                break;
            default:
                this.liveData = new K_2();
                break;
        }
    }
}
