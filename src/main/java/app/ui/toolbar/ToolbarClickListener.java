/*
 * Forwards a click to the toolbar holder's listener for types 1 and 2, which behave identically,
 * and ignores clicks for any other type. The listener is read at click time, so a later change or
 * a null value is respected.
 */
package app.ui.toolbar;

import bindings.ToolbarHolder;

public final class ToolbarClickListener implements android.view.View.OnClickListener{

	public final ToolbarHolder toolbar;
	public final int type;

	public ToolbarClickListener(ToolbarHolder toolbar, int i) {
		this.toolbar = toolbar;
		this.type = i;
	}

	@Override
	public void onClick(android.view.View view) {
		android.view.View.OnClickListener listener;
		switch (type) {
			case 1:
				listener = toolbar.listener;
				if (listener != null) {
					listener.onClick(view);
				}
				break;
			case 2:
				listener = toolbar.listener;
				if (listener != null) {
					listener.onClick(view);
				}
				break;
			default:
				break;
		}
	}
}
