/*
 * Holds the invite-members screen's views: a search field with a clear button, a
 * FadingEdgeRecyclerView of members inside a SwipeRefreshLayout, an invite button and a divider.
 * It also holds an included TitleSubtitleBinding and a LiveRoomInviteViewModel field. The
 * constructor stores each argument once; no observation or rebinding logic lives here.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteViewModel;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class InviteMembersBinding extends ViewDataBinding {
    public final PrimaryGradientButton inviteButton;
    public final AppCompatEditText searchInput;
    public final ImageView clearButton;
    /**
     * A nested binding rather than a View, so the title views inside it are reached through this
     * object and are not fields of this class.
     */
    public final TitleSubtitleBinding contentBinding;
    public final RelativeLayout rootLayout;
    public final FadingEdgeRecyclerView membersList;
    public final SwipeRefreshLayout swipeRefresh;
    public final View dividerView;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public LiveRoomInviteViewModel mViewModel;

    public InviteMembersBinding(DataBindingComponent bindingComponent, View root,
        PrimaryGradientButton inviteButton, AppCompatEditText searchInput, ImageView clearButton,
        TitleSubtitleBinding contentBinding, RelativeLayout rootLayout,
        FadingEdgeRecyclerView membersList, SwipeRefreshLayout swipeRefresh, View dividerView) {
        super(4, root, bindingComponent);
        this.inviteButton = inviteButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.membersList = membersList;
        this.swipeRefresh = swipeRefresh;
        this.dividerView = dividerView;
    }
}
