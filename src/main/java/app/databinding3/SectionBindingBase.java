package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a section's background, body, title and root rows; nothing is bound.
 */
public abstract class SectionBindingBase extends ViewDataBinding {
    public final LinearLayout sectionBg;
    public final LinearLayout section;
    public final TextView tvSectionTitle;
    public final LinearLayout root;

    public SectionBindingBase(DataBindingComponent bindingComponent, View root_, LinearLayout sectionBg, LinearLayout section, TextView tvSectionTitle, LinearLayout root) {
        super(0, root_, bindingComponent);
        this.sectionBg = sectionBg;
        this.section = section;
        this.tvSectionTitle = tvSectionTitle;
        this.root = root;
    }
}
