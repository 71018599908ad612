package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.garbebex.app.R;

/**
 * View binding of popup_rate: the rate popup's description, its primary button and the random-call link.
 */
public final class PopupRateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView popupDescription;

    public final PrimaryGradientButton primaryButton;

    public final TextView popupRandomCall;

    private PopupRateBinding(LinearLayout rootView, TextView popupDescription,
        PrimaryGradientButton primaryButton, TextView popupRandomCall) {
        this.rootView = rootView;
        this.popupDescription = popupDescription;
        this.primaryButton = primaryButton;
        this.popupRandomCall = popupRandomCall;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupRateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PopupRateBinding((LinearLayout) rootView,
            (TextView) rootView.findViewById(R.id.popup_description),
            (PrimaryGradientButton) rootView.findViewById(R.id.primary_button),
            (TextView) rootView.findViewById(R.id.popup_random_call));
    }
}
