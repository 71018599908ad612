package app.listeners3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingClickListener implements View.OnClickListener {
    public final ViewDataBinding handler;
    public final int position;

    /**
     * The handler must also be a ViewDataBinding. It is stored as that type and cast back to ItemClickHandler
     * on each click.
     */
    public BindingClickListener(ItemClickHandler handler, int position) {
        this.handler = (ViewDataBinding) handler;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ((ItemClickHandler) this.handler).onItemClick(this.position, view);
    }
}
