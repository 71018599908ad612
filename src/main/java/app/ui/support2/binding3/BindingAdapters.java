package app.ui.support2.binding3;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import billing.BillingDelegate;

/**
 * Text adapters of the announcement editor's binding: the text listener, text set only when it
 * differs, and a length limit.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** After each edit of view the listener is told; a null listener adds nothing. */
    public static void setInputListener(TextView view, final BillingDelegate listener) {
        if (listener == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }

    /** Sets text unless the view already shows the same characters, so the cursor stays put. */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(old == null ? "" : old, text == null ? "" : text)) {
            return;
        }
        view.setText(text);
    }

    /** Limits input to maxLength characters; 0 or less removes the limit. */
    public static void setMaxLength(int maxLength, TextView view) {
        view.setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
    }
}
