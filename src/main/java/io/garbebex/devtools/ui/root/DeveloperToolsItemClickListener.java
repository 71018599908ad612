package io.garbebex.devtools.ui.root;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.k_2;

import coroutines.CoroutineBuilders;
import io.garbebex.network.config.NetworkEnvironment;

import java.util.List;

public final class DeveloperToolsItemClickListener implements AdapterView.OnItemClickListener {
    public final DeveloperToolsActivity activity;

    public DeveloperToolsItemClickListener(DeveloperToolsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int stability = DeveloperToolsActivity.stability;
        DeveloperToolsViewModel vm;
        // The view model comes from the activity's lazy delegate and is created on first access.
        vm = (DeveloperToolsViewModel) this.activity.getEventSource();
        // The dropdown may be filtered, so the picked entry (an environment or its title) is looked
        // up in the full options list, and its index there decides which environment is set.
        Object picked = parent.getItemAtPosition(position);
        List<?> options = (List<?>) vm.environmentOptions.d();
        int index = -1;
        for (int i = 0; options != null && i < options.size(); i++) {
            NetworkEnvironment env = (NetworkEnvironment) options.get(i);
            if (env == picked || env.getTitle().equals(picked)) index = i;
        }
        final int fullPosition = index;
        CoroutineBuilders.launch(k_2.m(vm), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> DeveloperToolsViewModelSetEnvironmentKt.setEnvironmentBody(vm, fullPosition, c$), 3);
    }
}
