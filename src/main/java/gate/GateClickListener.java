package gate;

import android.view.View;

/**
 * The click listener the feature catalog's search binding (app.featureconfig.ui.SearchBinding) holds:
 * the binding's setter takes a View.OnClickListener and keeps it as this kind, and hands it the back,
 * clear and mic buttons' clicks through onClick(View).
 */
public interface GateClickListener extends View.OnClickListener {
}
