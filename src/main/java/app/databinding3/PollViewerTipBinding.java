/*
 * Abstract base binding whose constructor takes the local field count first and hands the
 * arguments to ViewDataBinding in its own order.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PollViewerTipBinding extends ViewDataBinding {

    public PollViewerTipBinding(
        final int _localFieldCount,
        final View _root,
        final Object _bindingComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
