/*
 * View model around a RemoteFeaturesProvider that starts loading as soon as it is built. It
 * exposes Compose search-text state and LiveData visibility.
 */
package feature.gate;

import android.app.Application;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.MutableLiveData;

import app.common.viewmodel.AppViewModel;
import io.garbebex.devtools.domain.providers.RemoteFeaturesProvider;
import androidx.compose.runtime.SnapshotStateKt;

public final class DeviceProviderViewModel extends AppViewModel {

    public final RemoteFeaturesProvider provider;
    /**
     * Starts as an empty string. Structural equality means assigning an equal string is not
     * treated as a change.
     */
    public final ParcelableSnapshotMutableState searchText = (ParcelableSnapshotMutableState) androidx.compose.runtime.e_2.i("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts as true.
     */
    public final MutableLiveData visible = new MutableLiveData(Boolean.TRUE);

    public DeviceProviderViewModel(
            RemoteFeaturesProvider provider,
            Application application
    ) {
        super(application);
        this.provider = provider;
        // Runs inside the constructor with a null argument, so loading begins before anything
        // observes this model.
        provider.load(null);
    }
}
