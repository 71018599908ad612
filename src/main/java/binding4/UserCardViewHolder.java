/*
 * Fills an image-and-text row from a TopUpUserHolder. It shows either a local placeholder avatar
 * or the profile picture loaded through Glide with AvatarTransformation, then sets the user's name
 * and contact and attaches a debounced click handler. bind casts its item to TopUpUserHolder and
 * the inherited dataBinding to ImageTextRowBinding, so it must only be handed such items and rows.
 */
package binding4;

import app.databinding6.ImageTextRowBinding;

import app.events.ItemMatcher;
import app.events.TypedListAdapter;

import app.functions.StringUtils;
import app.functions.StringUtils2;

import app.topup.TopUpUser;
import app.topup2.TopUpUserHolder;

import app.ui.debounce.DebouncedClickListener;

import app.di.LambdaDispatcher;

import imagetransform.AvatarTransformation;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * ViewHolder responsible for displaying user card items.
 */
public final class UserCardViewHolder extends BaseBindingViewHolder {

    public final TypedListAdapter itemBinding;

    public UserCardViewHolder(TypedListAdapter binding, ImageTextRowBinding rootBinding) {
        super(rootBinding);
        this.itemBinding = binding;
    }

    /**
     * Binds data from {@link TopUpUserHolder} into the item layout.
     */
    @Override
    public void bind(ItemMatcher item) {

        // A different ItemMatcher subtype fails here with ClassCastException before anything in
        // the row is touched.
        TopUpUserHolder topUpUserHolder = (TopUpUserHolder) item;
        TopUpUser user = topUpUserHolder.user;

        String profileUrl = user.getUserInfo().getProfilePic();

        ViewDataBinding rawBinding = dataBinding;
        ImageTextRowBinding binding = (ImageTextRowBinding) rawBinding;

        // The placeholder path is taken for an empty URL, for one ending in female.png,
        // defaultUserPic.png or male.png, or for one containing "null" anywhere. For example, both
        // .../male.png and .../avatar_null.jpg skip the network load.
        if (profileUrl.length() == 0
                || StringUtils2.endsWith(profileUrl, "female.png", false)
                || StringUtils2.endsWith(profileUrl, "defaultUserPic.png", false)
                || StringUtils2.endsWith(profileUrl, "male.png", false)
                || StringUtils.contains(profileUrl, "null", false)) {

            // Female or default placeholder avatar drawable
            int placeholderRes = StringUtils.contains(profileUrl, "female", false)
                    ? 2131231887
                    : 2131231888;

            // A URL such as .../female.png contains "female" and gets the first resource id. An
            // empty URL, .../male.png or .../null gets the second.
            binding.icon.setImageResource(placeholderRes);

        } else {
            Context ctx = getContext();

            // Any other URL is loaded by Glide into the same icon view, using the holder's
            // context, with AvatarTransformation applied to the image.
            com.bumptech.glide.Glide
                    .with(ctx)
                    .load(profileUrl)
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new AvatarTransformation()))
                    .into(binding.icon);
        }

        // Both texts are set on every bind, so a recycled row does not keep the previous user's
        // name or contact.
        binding.title.setText(user.getUserInfo().getName());
        binding.subtitle.setText(user.getWhatsAppContact());

        // LambdaDispatcher is built with 21, this holder and the current item, and
        // DebouncedClickListener wraps it as the click action.
        DebouncedClickListener listener =
                new DebouncedClickListener((kotlin.jvm.functions.Function1) new LambdaDispatcher(21, this, topUpUserHolder));

        // The handler goes on binding.e, not on the icon or the text views.
        binding.e.setOnClickListener(listener);
    }
}
