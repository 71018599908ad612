/*
 * Abstract binding for a profile menu layout with a ComposeView, a root ConstraintLayout, a
 * RecyclerView and a ProfileView. Each view is stored in a final field set once by the
 * constructor, which passes 0, the root view and the DataBindingComponent to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.menu.internal.ui.view.ProfileView;

public abstract class ProfileMenuBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    
    public final ComposeView composeView;
    
    public final ConstraintLayout rootLayout;
    
    public final RecyclerView recyclerView;
    
    public final ProfileView profileView;

    public ProfileMenuBinding(DataBindingComponent bindingComponent, View root, ComposeView composeView, ConstraintLayout rootLayout, RecyclerView recyclerView, ProfileView profileView) {
        super(0, root, bindingComponent);
        this.composeView = composeView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.profileView = profileView;
    }
}
