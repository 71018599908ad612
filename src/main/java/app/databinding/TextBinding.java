package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with a single rootLayout field and three constructors that differ in which
 * other views they accept. Each constructor stores its ConstraintLayout argument and passes 0, the
 * root view and the DataBindingComponent to the superclass. TextBindingImpl uses the five-argument
 * form.
 */
public abstract class TextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public TextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

    public TextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView cellPasswordImage, AppCompatTextView effectTextView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

    /**
     * Here the ConstraintLayout is the last argument, after the text view, unlike in the other two
     * forms.
     */
    public TextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView additionalNicknameTextView, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
