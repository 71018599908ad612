/*
 * Abstract data binding for a room header with tabs. It holds the avatar, title and count texts, a
 * tab layout, a view pager and the root layout in public final fields, plus a public Room field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.hdodenhof.circleimageview.CircleImageView;

import io.garbebex.valtara.domain.entity.Room;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class RoomTabsBinding extends ViewDataBinding  {
    public final CircleImageView avatarView;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView countText;
    public final ViewPager2 tabPager;
    public final GarbebexTabLayout tabLayout;
    /**
     * There is no setter in this class and the constructor never assigns it, so room starts out
     * null.
     */
    public Room room;

    /**
     * The parameter order (root, avatar, pager, title, tab layout, count) differs from the field
     * declarations. Each argument is stored in the field of the same role.
     */
    public RoomTabsBinding(DataBindingComponent bindingComponent, View root,
                              ConstraintLayout rootLayout, CircleImageView avatarView, ViewPager2 tabPager,
                              TextView titleText, GarbebexTabLayout tabLayout, TextView countText) {
       super(0, root, bindingComponent);
       this.rootLayout = rootLayout;
       this.avatarView = avatarView;
       this.tabPager = tabPager;
       this.titleText = titleText;
       this.tabLayout = tabLayout;
       this.countText = countText;
    }
}
