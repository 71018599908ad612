/*
 * Holds the twelve views of a report-details layout, such as the reason text and icon, comment
 * input, submit button and back icon, plus slots for a RoomReportDetailsFragment and a
 * ReportDetailsViewModel. The constructor stores only the views, so both slots start null.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.room.report.ReportDetailsViewModel;
import io.garbebex.valtara.ui.video.report.details.RoomReportDetailsFragment;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class RoomReportDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final AppCompatEditText commentInput;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionText;
    public final View dividerView;
    public final MaterialTextView headerText;
    /**
     * Public and mutable, so whatever assigns it also decides how long this binding keeps the
     * fragment referenced.
     */
    public RoomReportDetailsFragment mReportDetailsFragment;
    public ReportDetailsViewModel mViewModel;
    public final ImageView reasonIcon;

    public final TextView reasonText;
    public final GarbebexConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final PrimaryGradientButton submitButton;
    public final TextView titleText;

    /**
     * Arguments are positional; reasonText, titleText and descriptionText are all TextView, and
     * AppCompatImageView extends ImageView, so backIcon and reasonIcon can be swapped without a
     * compile error while binding the wrong view.
     */
    public RoomReportDetailsBinding(DataBindingComponent component, View root,
            GarbebexConstraintLayout rootLayout, TextView reasonText,
            ImageView reasonIcon, AppCompatImageView backIcon,
            TextView titleText, TextView descriptionText,
            AppCompatEditText commentInput,
            PrimaryGradientButton submitButton, MaterialTextView headerText,
            ConstraintLayout contentLayout, NestedScrollView scrollView,
            View dividerView) {
        super(2, root, component);
        // rootLayout is stored separately from root, which goes to the superclass.
        this.rootLayout = rootLayout;
        this.reasonText = reasonText;
        this.reasonIcon = reasonIcon;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.commentInput = commentInput;
        this.submitButton = submitButton;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
    }
}
