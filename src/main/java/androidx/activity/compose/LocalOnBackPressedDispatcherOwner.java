/*
 * Defines the composition local for an OnBackPressedDispatcherOwner and resolves the owner that
 * the back handlers hook into. Resolution tries three sources in order: the composition local,
 * then e_2.a applied to the current LocalView, then the ContextWrapper chain starting at
 * LocalContext. The first non-null result is returned, and null comes back when all three fail,
 * which the callers turn into an IllegalStateException.
 */
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.e_2;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compat.OnBackPressedDispatcherOwner;

import state.ProvidableCompositionLocal;

public abstract class LocalOnBackPressedDispatcherOwner {
    public static final ProvidableCompositionLocal LocalOnBackPressedDispatcherOwner;

    static {
        LocalOnBackPressedDispatcherOwner$LocalOnBackPressedDispatcherOwner$1 defaultFactory = LocalOnBackPressedDispatcherOwner$LocalOnBackPressedDispatcherOwner$1.INSTANCE;
        LocalOnBackPressedDispatcherOwner = new ProvidableCompositionLocal(defaultFactory);
    }

    public static OnBackPressedDispatcherOwner a(d_2 composer) {
        OnBackPressedDispatcherOwner owner;
        OnBackPressedDispatcherOwner provided = (OnBackPressedDispatcherOwner) composer.consume(LocalOnBackPressedDispatcherOwner);
        if (provided == null) {
            composer.Q(544166745);
            owner = e_2.a((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView));
            composer.p(false);
        } else {
            composer.Q(544164296);
            composer.p(false);
            owner = provided;
        }
        // Reached only when neither the composition local nor the view lookup produced an owner.
        if (owner == null) {
            composer.Q(544168748);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Walk the ContextWrapper chain until an OnBackPressedDispatcherOwner is found.
            while (true) {
                // The ContextWrapper test comes before the owner test, so only owners that are
                // wrappers can be returned; the first plain Context ends the walk with null.
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                }
                if (context instanceof OnBackPressedDispatcherOwner) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            OnBackPressedDispatcherOwner contextOwner = (OnBackPressedDispatcherOwner) context;
            composer.p(false);
            return contextOwner;
        }
        composer.Q(544164377);
        composer.p(false);
        return owner;
    }
}
