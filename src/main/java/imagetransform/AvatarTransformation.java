package imagetransform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * The Glide transformation the user-card rows apply to a remote avatar before display. GUESS: a round
 * crop (Glide's CircleCrop), as avatars are drawn; nothing in the tree shows its body.
 */
public final class AvatarTransformation extends CircleCrop {
}
