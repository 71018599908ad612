/*
 * Abstract base for a gift preview layout. The constructor stores seven views in final fields
 * under new names (title becomes titleView, layout previewLayout, view previewView, count
 * countView) and passes 0 as the superclass's first argument. It also carries a GiftRequest view
 * model field that this class never sets.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.asset2.GiftRequest;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.GiftPreviewView;

public abstract class GiftPreviewBinding extends ViewDataBinding {
    
    public static final int sIncludes = 0;
    
    /**
     * The field is public and non-final, so any holder of the binding can replace it. This class
     * never reads it.
     */
    public GiftRequest mViewModel;
    
    public GiftPreviewBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView title, View divider, ConstraintLayout layout, GiftPreviewView view, RelativeLayout giftLayout, TextView count, ProfileImageView avatarView) {
        super(0, _root, _bindingComponent);
        this.titleView = title;
        this.dividerView = divider;
        this.previewLayout = layout;
        this.previewView = view;
        this.giftLayout = giftLayout;
        this.countView = count;
        this.avatarView = avatarView;
    }
    // views
    public final AppCompatTextView titleView;
    public final View dividerView;
    public final ConstraintLayout previewLayout;
    public final GiftPreviewView previewView;
    public final RelativeLayout giftLayout;
    public final TextView countView;
    public final ProfileImageView avatarView;
}
