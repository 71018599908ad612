/*
 * Data binding base for a layout with one CaptchaLayout child; it only keeps that view, and the
 * subclass handles the dirty flags.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.auth.presentation.captcha.CaptchaLayout;

public abstract class CaptchaLayoutBinding extends ViewDataBinding {
    public final CaptchaLayout captchaView;

    public CaptchaLayoutBinding(DataBindingComponent bindingComponent, View root, CaptchaLayout captchaView) {
        super(0, root, bindingComponent);
        this.captchaView = captchaView;
    }
}
