/*
 * Abstract data binding for a settings layout. It holds fifteen views in public final fields:
 * three recycler view lists, two switches, two icons, a progress bar, a gradient action button,
 * five text views and a divider view. The constructor assigns them by parameter position, and
 * several of the parameter names do not match the fields they fill.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class SettingsBinding extends ViewDataBinding  {
    public final View dividerView;
    public final AppCompatImageView iconStart;
    public final ProgressBar progressBar;
    public final RecyclerView listOne;
    public final RecyclerView listThree;
    public final RecyclerView listTwo;
    public final PrimaryGradientButton actionButton;
    public final SwitchCompat switchOne;
    public final SwitchCompat switchTwo;
    public final MaterialTextView hintText;
    public final MaterialTextView footerText;
    public final AppCompatImageView iconEnd;
    public final MaterialTextView labelText;
    public final MaterialTextView value;
    public final MaterialTextView titleText;


    /**
     * Arguments go to fields by position, not by name. Three RecyclerViews fill listOne, listTwo
     * and listThree in order, and two SwitchCompats fill switchOne then switchTwo. The two
     * AppCompatImageViews fill iconStart then iconEnd. The MaterialTextViews become titleText,
     * labelText, value, hintText and footerText, in that order.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root,
         ProgressBar progressBar, MaterialTextView startText, AppCompatImageView
         startImage, AppCompatImageView endImage, PrimaryGradientButton endText,
         MaterialTextView centerText, MaterialTextView endTitle,
         MaterialTextView endDetails, RecyclerView startDetails,
         RecyclerView centerTitle, RecyclerView centerDetails,
         SwitchCompat listWithoutData, SwitchCompat endDate,
         MaterialTextView noDataText, View borderView) {
        super(0, root, bindingComponent);
        this.progressBar = progressBar;
        this.titleText = startText;
        this.iconStart = startImage;
        this.iconEnd = endImage;
        // actionButton takes the only PrimaryGradientButton argument.
        this.actionButton = endText;
        this.labelText = centerText;
        this.value = endTitle;
        this.hintText = endDetails;
        this.listOne = startDetails;
        this.listTwo = centerTitle;
        this.listThree = centerDetails;
        this.switchOne = listWithoutData;
        this.switchTwo = endDate;
        this.footerText = noDataText;
        // dividerView receives the last argument, the only plain View.
        this.dividerView = borderView;
    }

}
