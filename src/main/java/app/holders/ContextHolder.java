/*
 * Holds the Context supplied at construction in a public final field.
 */
package app.holders;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
