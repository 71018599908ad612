/*
 * Reads and clears fields of an InputMethodManager through three reflected Field objects from the
 * caller. Every access failure is swallowed: clearing returns false and reads return null,
 * matching the no-op accessor.
 */
package app.compat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ReflectiveInputMethodAccessor extends InputMethodAccessor {
    public final Field curRootViewField;
    public final Field nextServedViewField;
    public final Field servedViewField;

    /**
     * Order is root view, served view, next served view; swapping them reads or nulls the wrong
     * field. Fields not made accessible send each call to its catch path.
     */
    public ReflectiveInputMethodAccessor(Field field, Field field2, Field field3) {
        this.curRootViewField = field;
        this.servedViewField = field2;
        this.nextServedViewField = field3;
    }

    @Override
    public final boolean clearNextServedView(InputMethodManager view) {
        try {
            // True means only that writing null raised no IllegalAccessException.
            this.nextServedViewField.set(view, null);
            return true;
        } catch (IllegalAccessException unused) {
            return false;
        }
    }

    @Override
    public final Object getCurRootView(InputMethodManager view) {
        try {
            return this.curRootViewField.get(view);
        } catch (IllegalAccessException unused) {
            return null;
        }
    }

    @Override
    public final View getServedView(InputMethodManager view) {
        try {
            return (View) this.servedViewField.get(view);
        } catch (IllegalAccessException | ClassCastException unused) {
            return null;
        }
    }
}
