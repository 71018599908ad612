// A stand-in for RecyclerView's ViewHolder under the short name a shrinker gave it (c4.m0_2): it
// is an androidx.recyclerview ViewHolder over the item's view.
package c4;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class m0_2 extends RecyclerView.ViewHolder {
    public m0_2(View itemView) {
        super(itemView);
    }
}
