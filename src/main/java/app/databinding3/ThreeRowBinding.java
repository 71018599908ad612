package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Holds three rows built the same way, each a container, an icon and a label. The constructor
 * takes them row by row, first to third, and within each row as container, icon, label.
 */
public abstract class ThreeRowBinding extends ViewDataBinding {
    public final GarbebexConstraintLayout firstRow;
    public final AppCompatImageView firstIcon;
    public final TextView firstLabel;
    public final GarbebexConstraintLayout secondRow;
    public final AppCompatImageView secondIcon;
    public final TextView secondLabel;
    public final GarbebexConstraintLayout thirdRow;
    public final AppCompatImageView thirdIcon;
    public final TextView thirdLabel;
    public ThreeRowBinding(e_2 _bindingComponent, View _root,
                           GarbebexConstraintLayout firstRow, AppCompatImageView firstIcon, TextView firstLabel,
                           GarbebexConstraintLayout secondRow, AppCompatImageView secondIcon, TextView secondLabel,
                           GarbebexConstraintLayout thirdRow, AppCompatImageView thirdIcon, TextView thirdLabel) {
        super(0, _root, _bindingComponent);
        this.firstRow = firstRow;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondRow = secondRow;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdRow = thirdRow;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
    }



}
