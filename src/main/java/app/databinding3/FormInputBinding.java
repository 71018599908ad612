package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

/**
 * Abstract binding for a form of edit fields with an error text and a title.
 */
public abstract class FormInputBinding extends o_2 {

    public static final int NONE = 0;

    public final AppCompatEditText address;

    public final AppCompatEditText city;

    public final AppCompatEditText email;

    public final AppCompatTextView errorText;

    public final AppCompatEditText fname;

    public final AppCompatEditText lname;

    public final AppCompatEditText note;

    public final AppCompatEditText phone;

    public final AppCompatEditText remarks;

    public final TextView title;

    public final AppCompatEditText zip;

    /**
     * Constructor order differs from field order: fname comes first here, address first among the
     * fields. Nine parameters share AppCompatEditText, so a misplaced argument compiles silently.
     */
    public FormInputBinding(e_2 _bindingComponent, View _root, AppCompatEditText fname, AppCompatEditText lname, AppCompatEditText email, AppCompatEditText phone, AppCompatEditText address, AppCompatTextView errorText, AppCompatEditText city, AppCompatEditText zip, TextView title, AppCompatEditText note, AppCompatEditText remarks) {
        super(0, _root, _bindingComponent);
        this.fname = fname;
        this.lname = lname;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.errorText = errorText;
        this.city = city;
        this.zip = zip;
        this.title = title;
        this.note = note;
        this.remarks = remarks;
    }

}
