// A stand-in for androidx.lifecycle's MediatorLiveData under the short name a shrinker gave it: a
// K_2 (the shrunk MutableLiveData) that watches other LiveData while it is active. addSource and
// removeSource work as the served MediatorLiveData's do (a source's value reaches its observer once
// per new version of that source).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class J_2<T> extends K_2<T> {
    private final Map<LiveData<?>, Source<?>> sources = new HashMap<>();

    public J_2() {
        super();
    }

    public J_2(T value) {
        super(value);
    }

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        if (sources.containsKey(source)) {
            return;
        }
        Source<S> entry = new Source<>(source, onChanged);
        sources.put(source, entry);
        if (hasActiveObservers()) {
            entry.plug();
        }
    }

    public <S> void removeSource(LiveData<S> source) {
        Source<?> entry = sources.remove(source);
        if (entry != null) {
            entry.unplug();
        }
    }

    @Override
    protected void onActive() {
        for (Source<?> entry : sources.values()) {
            entry.plug();
        }
    }

    @Override
    protected void onInactive() {
        for (Source<?> entry : sources.values()) {
            entry.unplug();
        }
    }

    private static final class Source<S> implements Observer<S> {
        final LiveData<S> liveData;
        final Observer<? super S> observer;
        int version = LiveData.START_VERSION;

        Source(LiveData<S> liveData, Observer<? super S> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        void plug() {
            liveData.observeForever(this);
        }

        void unplug() {
            liveData.removeObserver(this);
        }

        @Override
        public void onChanged(S value) {
            if (version != liveData.getVersion()) {
                version = liveData.getVersion();
                observer.onChanged(value);
            }
        }
    }
}
