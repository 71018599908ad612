/*
 * Supplies the poll feature with an Android Context by returning, on every call, the one given to
 * its constructor.
 */
package app.polls;

import android.content.Context;

import app.contract.PollContext;

public final class ContextProvider implements PollContext {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
