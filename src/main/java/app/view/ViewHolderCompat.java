/*
 * Final RecyclerItemHolder subclass that only hands the item view to its parent constructor.
 */
package app.view;

import android.view.View;

import recycler.RecyclerItemHolder;

public final class ViewHolderCompat extends RecyclerItemHolder
{
    public static final int NONE = 0;
    public ViewHolderCompat(View itemView)
    {
        super(itemView);
    }
}
