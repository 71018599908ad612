/*
 * Abstract data binding that keeps final references to eight views of one layout (a constraint
 * root, a circular avatar, a pager, a search field, a tab layout, two texts and a divider) and two
 * mutable variables, a Room and a MembersAdminViewModel. Concrete subclasses pass the views in and
 * implement the handler setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.hdodenhof.circleimageview.CircleImageView;

import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminViewModel;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class AdminMembersBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CircleImageView avatarView;
    public final ViewPager2 viewPager;
    public final AppCompatEditText searchInput;
    public final GarbebexTabLayout tabLayout;
    public final TextView titleView;
    public final View dividerView;
    public final TextView subtitleView;
    public Room room;
    public MembersAdminViewModel adminHandler;

    /**
     * Views are stored only by parameter position. The two TextView parameters share a type, so
     * swapping textView and textView2 still compiles but puts title and subtitle on the wrong
     * fields.
     */
    public AdminMembersBinding(DataBindingComponent component, View root, ConstraintLayout constraintLayout, CircleImageView circleImageView, ViewPager2 viewPager2, AppCompatEditText appCompatEditText, GarbebexTabLayout garbebexTabLayout, TextView textView, View view, TextView textView2) {
        super(1, root, component);
        this.rootLayout = constraintLayout;
        this.avatarView = circleImageView;
        this.viewPager = viewPager2;
        this.searchInput = appCompatEditText;
        this.tabLayout = garbebexTabLayout;
        this.titleView = textView;
        this.dividerView = view;
        this.subtitleView = textView2;
    }

    /**
     * The handler setter is abstract, so each concrete subclass decides how the value is applied.
     * No setter for room is declared here.
     */
    public abstract void setAdminHandler(MembersAdminViewModel adminHandler);

}
