// A stand-in for RecyclerView's ViewHolder under the short name a shrinker gave it (c4.m0_2): it
// is an androidx.recyclerview ViewHolder over the item's view, the same stand-in as app.recycler.RecyclerItemHolder
// (the app's code takes one for the other).
package c4;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class m0_2 extends app.recycler.RecyclerItemHolder {
    // The item view under its short name (ViewHolder.itemView).
    public final View a;

    public m0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
