/*
 * Holds the three views shared by list layouts: an outer layout, a RecyclerView and a view for the
 * empty case. Subclasses pass them in and add the dirty-flag handling.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexLinearLayout;

public abstract class GarbebexRecyclerBinding extends ViewDataBinding {
	public final GarbebexLinearLayout container;
	public final RecyclerView profiles;
	public final View emptyView;

	public GarbebexRecyclerBinding(final DataBindingComponent _bindingComponent, final View _root,
			final GarbebexLinearLayout container, final RecyclerView profiles, final View emptyView) {
		super(0, _root, _bindingComponent);
		// The RecyclerView is kept under the name profiles whatever the list shows.
		this.container = container;
		this.profiles = profiles;
		this.emptyView = emptyView;
	}
}
