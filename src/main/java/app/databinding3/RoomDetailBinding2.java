/*
 * Abstract binding that keeps references to a detail layout, plus public mRoom, mViewModel and
 * mWaitListModel slots. The views are title, description and count texts, an avatar, join and
 * action buttons, a divider, a RecyclerView, a container and an optional included
 * ShimmerListBinding4. Concrete subclasses must supply setRoom and setViewModel. The constructor
 * here only forwards root and component to ViewDataBinding and stores the views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.valtara.waitlist.WaitListModel;

import io.garbebex.valtara.domain.entity.Room;

/**
 * Abstract base class whose subclasses implement setRoom and setViewModel. mWaitListModel has
 * no abstract setter here.
 */
public abstract class RoomDetailBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * This is the only view in the class that may be null; it is stored without a check, so test
     * it before use.
     */
    @Nullable
    public final ShimmerListBinding4 includedLayout;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final io.common.ui.views.buttons.PrimaryGradientButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final io.common.ui.views.buttons.PrimaryGradientButton joinButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Public and not final; nothing in this class writes mRoom, mViewModel or mWaitListModel, so
     * each stays null until a subclass or caller assigns it.
     */
    public Room mRoom;
    public androidx.lifecycle.K_2 mViewModel;
    public WaitListModel mWaitListModel;

    public RoomDetailBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        ShimmerListBinding4 includedLayout,
        android.widget.LinearLayout container,
        io.common.ui.views.buttons.PrimaryGradientButton actionButton,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        android.widget.TextView titleText,
        de.hdodenhof.circleimageview.CircleImageView avatarImage,
        io.common.ui.views.buttons.PrimaryGradientButton joinButton,
        android.view.View divider,
        android.widget.TextView countText,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView descriptionText
    ) {
        super(3, _root, _bindingComponent);
        this.includedLayout = includedLayout;
        this.container = container;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.joinButton = joinButton;
        this.divider = divider;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
    }

    /**
     * Nothing in the signature forbids null, so each implementation decides how a null Room
     * reaches the views.
     */
    public abstract void setRoom(Room room);
    public abstract void setViewModel(androidx.lifecycle.K_2 viewModel);

}
