package io.garbebex.devtools.ui.root;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.k_2;

import coroutines.CoroutineBuilders;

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
        // The raw adapter position is passed on, so item order in the list decides which
        // environment is set.
        CoroutineBuilders.launch(k_2.m(vm), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> DeveloperToolsViewModelSetEnvironmentKt.setEnvironmentBody(vm, position, c$), 3);
    }
}
