/*
 * Holds fixed references to eleven views of an input form, nine of them AppCompatEditText, and
 * offers inflate() to build the binding from its layout. A subclass supplies the views; this class
 * only stores them.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of layout_astro_info, the astrologer profile form (AstroProfileView).
 */
public abstract class FormInputBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatEditText astroOccupation;

    public final AppCompatEditText astroStatus;

    public final AppCompatEditText astroGender;

    /**
     * One of the two fields that is not an AppCompatEditText; astroTopic, a plain TextView, is the
     * other.
     */
    public final AppCompatTextView astroPOB;

    public final AppCompatEditText astroDob;

    public final AppCompatEditText astroFirstName;

    public final AppCompatEditText astroTopicOther;

    public final AppCompatEditText astroLastName;

    public final AppCompatEditText titleText;

    public final TextView astroTopic;

    public final AppCompatEditText astroTOB;

    /**
     * Constructor order is the views' id order. Nine parameters share AppCompatEditText, so a misplaced argument
     * compiles silently.
     */
    public FormInputBinding(DataBindingComponent _bindingComponent, View _root, AppCompatEditText astroDob, AppCompatEditText astroFirstName, AppCompatEditText astroGender, AppCompatEditText astroLastName, AppCompatEditText astroOccupation, AppCompatTextView astroPOB, AppCompatEditText astroStatus, AppCompatEditText astroTOB, TextView astroTopic, AppCompatEditText astroTopicOther, AppCompatEditText titleText) {
        // Fields are assigned in parameter order, which differs from the order they are declared
        // in, so check the parameter list, not the field list, when adding a view.
        super(0, _root, _bindingComponent);
        this.astroDob = astroDob;
        this.astroFirstName = astroFirstName;
        this.astroGender = astroGender;
        this.astroLastName = astroLastName;
        this.astroOccupation = astroOccupation;
        this.astroPOB = astroPOB;
        this.astroStatus = astroStatus;
        this.astroTOB = astroTOB;
        this.astroTopic = astroTopic;
        this.astroTopicOther = astroTopicOther;
        this.titleText = titleText;
    }

    public static FormInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding for layout_astro_info and the generic result
        // is cast to FormInputBinding, so a layout bound to another class fails with
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_astro_info, parent, attachToParent);
    }
}
