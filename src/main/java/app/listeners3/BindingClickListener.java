package app.listeners3;

import android.view.View;

import androidx.databinding.o_2;

public final class BindingClickListener implements View.OnClickListener {
    public final o_2 handler;
    public final int position;

    /**
     * The handler must also be an o_2. It is stored as that type and cast back to ItemClickHandler
     * on each click.
     */
    public BindingClickListener(ItemClickHandler handler, int position) {
        this.handler = (o_2) handler;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ((ItemClickHandler) this.handler).onItemClick(this.position, view);
    }
}
