/*
 * Holds direct references to the views of a creator list row, so callers reach them as fields
 * instead of looking them up: an avatar and a badge image, name, time, message and count texts, a
 * status view and the root constraint layout. Being abstract, it is only created through a
 * subclass, which passes every view into the one constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.status.CreatorStatusView;

public abstract class CreatorItemBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView badgeImage;
    public final MaterialTextView nameText;
    public final CreatorStatusView statusView;
    public final MaterialTextView timeText;
    public final MaterialTextView messageText;
    public final ImageView avatarImage;
    public final MaterialTextView countText;

    public static final int NO_ID = 0;

    /**
     * The parameter order (avatar first, count last) differs from the field order, so callers must
     * match positions exactly; swapping two MaterialTextView arguments still compiles but binds
     * the wrong text.
     */
    public CreatorItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, ImageView avatarImage, ConstraintLayout rootLayout, MaterialTextView nameText, ImageView badgeImage, MaterialTextView timeText, MaterialTextView messageText, CreatorStatusView statusView, MaterialTextView countText) {
        super(0, view, _bindingComponent);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.timeText = timeText;
        this.messageText = messageText;
        this.statusView = statusView;
        this.countText = countText;
    }
}
