package app.delegate;

import android.view.View;

import c4.m0_2;

/**
 * Base view holder over m0_2 with empty onStart and onStop hooks that subclasses may override.
 */
public abstract class ItemHolder extends m0_2 {
    public ItemHolder(View view) {
        super(view);
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
