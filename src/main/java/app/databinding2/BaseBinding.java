package app.databinding2;

import android.view.View;

import androidx.databinding.o_2;

/**
 * Adds nothing to the base; subclasses keep their own dirty flags.
 */
public abstract class BaseBinding extends o_2 {

    public BaseBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
