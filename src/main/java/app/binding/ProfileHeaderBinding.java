/*
 * Abstract binding for a profile header: twelve views come through the constructor into final
 * fields, and three more, the avatar, edit and share views, are looked up in root by id
 * afterwards. The lookups run after super() and after the twelve assignments, so they find those
 * views only if root already contains them when this constructor runs.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.image.WidgetImageView;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    // variables
    
    public final WidgetImageView avatarImage;
    public final GarbebexConstraintLayout headerRoot;
    public final AppCompatTextView displayName;
    public final AppCompatImageView verifiedBadge;
    public final AppCompatTextView handleText;
    public final AppCompatTextView bioText;
    public final AppCompatTextView followersText;
    public final AppCompatTextView followingText;
    public final AppCompatImageView likesBadge;
    public final AppCompatTextView postsText;
    public final AppCompatTextView linksText;
    public final AppCompatTextView joinedText;
    // The header's own avatar, edit and share views (ProfileHeaderView2), found in the root by id.
    public final WidgetImageView profileHeaderAvatar;
    public final AppCompatImageView profileHeaderEdit;
    public final AppCompatImageView profileHeaderShare;

    
    // Static variables   
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;  
    }
    


    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, WidgetImageView avatarImage, GarbebexConstraintLayout headerRoot, AppCompatTextView displayName, AppCompatImageView verifiedBadge, AppCompatTextView handleText, AppCompatTextView bioText, AppCompatTextView followersText, AppCompatTextView followingText, AppCompatImageView likesBadge, AppCompatTextView postsText, AppCompatTextView linksText, AppCompatTextView joinedText) {

        super( 0, root, bindingComponent);
        // These twelve are never fetched from root here; their place in the argument list alone
        // fixes which view each field holds.
        this.avatarImage = avatarImage;
        this.headerRoot = headerRoot;
        this.displayName = displayName;
        this.verifiedBadge = verifiedBadge;
        this.handleText = handleText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.likesBadge = likesBadge;
        this.postsText = postsText;
        this.linksText = linksText;
        this.joinedText = joinedText;
        // findViewById returns null when no view in root's tree has the id, so these three fields
        // can be null if the layout lacks them.
        this.profileHeaderAvatar = root.findViewById(io.garbebex.app.R.id.profile_header_avatar);
        this.profileHeaderEdit = root.findViewById(io.garbebex.app.R.id.profile_header_edit);
        this.profileHeaderShare = root.findViewById(io.garbebex.app.R.id.profile_header_share);
    }
}
