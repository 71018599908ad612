/*
 * Holds fifteen views of a room card layout: header, subtitle, time, count, status, label, value
 * and footer texts, two dividers, two image views, a progress bar and a rounded cover frame. It
 * declares no variables, and the constructor only stores each view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.RoundedFrameLayout;

public abstract class RoomCardBinding2 extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final MaterialTextView countText;
    public final RoundedFrameLayout coverFrame;
    public final View contentDivider;
    public final AppCompatImageView iconView;
    public final MaterialTextView footerText;
    public final MaterialTextView headerText;
    public final View headerDivider;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView timeText;
    public final MaterialTextView valueText;
    public final MaterialTextView labelText;

    /**
     * Arguments are positional, in an order unlike the field order. Eight are MaterialTextView,
     * two are View and two are AppCompatImageView, so a swap among same-typed arguments compiles
     * and binds the wrong view.
     */
    public RoomCardBinding2(DataBindingComponent component, View root, MaterialTextView headerText,
            View headerDivider, View contentDivider, AppCompatImageView avatarImage,
            MaterialTextView subtitleText, MaterialTextView timeText,
            MaterialTextView countText, MaterialTextView statusText,
            ProgressBar progressBar, RoundedFrameLayout coverFrame,
            ConstraintLayout rootLayout, AppCompatImageView iconView,
            MaterialTextView labelText, MaterialTextView valueText,
            MaterialTextView footerText) {
        super(0, root, component);
        this.headerText = headerText;
        this.headerDivider = headerDivider;
        this.contentDivider = contentDivider;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.coverFrame = coverFrame;
        // rootLayout is a separate argument from root, and the constructor does not relate the
        // two.
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
