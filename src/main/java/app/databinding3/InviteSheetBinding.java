/*
 * Abstract binding for an invite sheet. It stores ten views supplied by the caller: a search
 * field, a fading-edge participant list inside a SwipeRefreshLayout, an empty-state container, a
 * loading view, invite and cancel buttons and their containers. It also declares a nullable
 * PrinoTroMembersViewModel variable. The only logic is the constructor, which hands the root and
 * component to ViewDataBinding and keeps the references.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersViewModel;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

@SuppressWarnings("all")
public abstract class InviteSheetBinding extends ViewDataBinding {

    public final PrimaryGradientButton inviteButton;
    public final PrimaryGradientButton cancelButton;
    public final LinearLayout contentLayout;
    public final AppCompatEditText searchInput;
    public final ImageView avatarImage;
    public final RelativeLayout emptyContainer;
    public final FadingEdgeRecyclerView participantList;
    public final SwipeRefreshLayout refreshLayout;
    public final View loadingView;
    public final GarbebexConstraintLayout rootContainer;

    /**
     * Each view argument is stored unchanged in its matching field, with no null checks.
     */
    public InviteSheetBinding(@NonNull final DataBindingComponent component,
            @NonNull final View root,

            final PrimaryGradientButton inviteButton,
            final PrimaryGradientButton cancelButton,
            final LinearLayout contentLayout,
            final AppCompatEditText searchInput,
            final ImageView avatarImage,
            final RelativeLayout emptyContainer,
            final FadingEdgeRecyclerView participantList,
            final SwipeRefreshLayout refreshLayout,
            final View loadingView,
            final GarbebexConstraintLayout rootContainer) {
        // Passes 4 to the base constructor with the given root and component.
        super(4, root, component);
        this.inviteButton = inviteButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.avatarImage = avatarImage;
        this.emptyContainer = emptyContainer;
        this.participantList = participantList;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
        this.rootContainer = rootContainer;
    }

    @Nullable
    public PrinoTroMembersViewModel inviteViewModel;
}
