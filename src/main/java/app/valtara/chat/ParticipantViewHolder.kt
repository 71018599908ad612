/*
 * Sizes a participant tile for one of two HolderSize layouts, then sets its profile image type for
 * each participant. The constructor binds the generated binding class to the view. It then uses
 * the size's ordinal to write resource dimensions into each child's layout params, margins and
 * name text. bindParticipant changes only the profile image type on the binding, so the sizing
 * done at construction is not repeated per bind.
 */
package app.valtara.chat

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding3.SpeakerItemBinding
import app.delegate.ItemHolder
import app.functions.StringUtils
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.HolderSize
import io.profile.domain.entity.ProfileImageType
import app.factory.ViewSpacing
import utils.DrawableUtils

public class ParticipantViewHolder(view: View, holderSize: HolderSize) : ItemHolder(view) {
    /**
     * This property sits above init because Kotlin runs initializers and init blocks in source
     * order, and the sizing code below reads binding. The !! makes construction throw if the bind
     * call yields null.
     */
    public final val binding: SpeakerItemBinding = DataBindingUtil.bind<SpeakerItemBinding>(view)!!;

    init {
        // Switching on ordinal ties each layout to the declaration order of HolderSize. Reordering
        // its constants swaps the two layouts, and any ordinal above 1 throws
        // NoWhenBranchMatchedException from the constructor.
        when (holderSize.ordinal) {
            // Every view here gets equal width and height, so each one stays square. Each params
            // object from getLayoutParams is changed in place and passed back through
            // setLayoutParams, which requests a new layout pass.
            0 -> {
                val container: View = binding.userContainer;
                val containerParams: ViewGroup.LayoutParams = container.getLayoutParams();
                containerParams.width = getDimen(2131165804);
                containerParams.height = getDimen(2131165804);
                container.setLayoutParams(containerParams);
                val pandaVolume: View = binding.ivUserPandaVolume;
                val pandaVolumeParams: ViewGroup.LayoutParams = pandaVolume.getLayoutParams();
                // Both volume indicators share one resource, so they always match each other, but
                // not the container.
                pandaVolumeParams.width = getDimen(2131165800);
                pandaVolumeParams.height = getDimen(2131165800);
                pandaVolume.setLayoutParams(pandaVolumeParams);
                val volume: View = binding.ivUserVolume;
                val volumeParams: ViewGroup.LayoutParams = volume.getLayoutParams();
                volumeParams.width = getDimen(2131165800);
                volumeParams.height = getDimen(2131165800);
                volume.setLayoutParams(volumeParams);
                val effect: View = binding.ivUserEffect;
                val effectParams: ViewGroup.LayoutParams = effect.getLayoutParams();
                effectParams.width = getDimen(2131165796);
                effectParams.height = getDimen(2131165796);
                effect.setLayoutParams(effectParams);
                val avatar: View = binding.avatarContainer;
                val avatarParams: ViewGroup.LayoutParams = avatar.getLayoutParams();
                avatarParams.width = getDimen(2131165609);
                avatarParams.height = getDimen(2131165609);
                avatar.setLayoutParams(avatarParams);
                val micImage: View = binding.ivMic;
                val micImageParams: ViewGroup.LayoutParams = micImage.getLayoutParams();
                micImageParams.width = getDimen(2131165243);
                micImageParams.height = getDimen(2131165243);
                micImage.setLayoutParams(micImageParams);
                // ViewSpacing gets null for its first two margin arguments and one shared offset
                // for the next two; the follow icon below repeats this pattern.
                ViewSpacing.setMargins(micImage, null, null, getDimen(2131165905), getDimen(2131165905), 15);
                val follow: View = binding.ivFollow;
                val followParams: ViewGroup.LayoutParams = follow.getLayoutParams();
                followParams.width = getDimen(2131165255);
                followParams.height = getDimen(2131165255);
                follow.setLayoutParams(followParams);
                ViewSpacing.setMargins(follow, null, null, getDimen(2131165905), getDimen(2131165905), 15);
                // The pixel offset goes through DrawableUtils.getDimenFloat before setTextSize,
                // whose one-argument form reads its value as scaled pixels (sp).
                val textSize: Float = DrawableUtils.getDimenFloat(getDimen(2131165861));
                val userName: TextView = binding.nameText;
                userName.setTextSize(textSize);
                // The color is resolved through the constructor's view context, so that context's
                // resource qualifiers and theme apply.
                userName.setTextColor(ContextCompat.getColor(view.getContext(), 2131099846));
            }
            1 -> {
                // One size is read once and shared by the container and both volume indicators, so
                // in this layout those three always match. The effect and avatar still read their
                // own resources.
                val size: Int = getDimen(2131165830);
                val container: View = binding.userContainer;
                val containerParams: ViewGroup.LayoutParams = container.getLayoutParams();
                containerParams.width = size;
                containerParams.height = size;
                container.setLayoutParams(containerParams);
                val pandaVolume: View = binding.ivUserPandaVolume;
                val pandaVolumeParams: ViewGroup.LayoutParams = pandaVolume.getLayoutParams();
                pandaVolumeParams.width = size;
                pandaVolumeParams.height = size;
                pandaVolume.setLayoutParams(pandaVolumeParams);
                val volume: View = binding.ivUserVolume;
                val volumeParams: ViewGroup.LayoutParams = volume.getLayoutParams();
                volumeParams.width = size;
                volumeParams.height = size;
                volume.setLayoutParams(volumeParams);
                val effect: View = binding.ivUserEffect;
                val effectParams: ViewGroup.LayoutParams = effect.getLayoutParams();
                effectParams.width = getDimen(2131165820);
                effectParams.height = getDimen(2131165820);
                effect.setLayoutParams(effectParams);
                val avatar: View = binding.avatarContainer;
                val avatarParams: ViewGroup.LayoutParams = avatar.getLayoutParams();
                avatarParams.width = getDimen(2131165755);
                avatarParams.height = getDimen(2131165755);
                avatar.setLayoutParams(avatarParams);
                val micImage: View = binding.ivMic;
                val micImageParams: ViewGroup.LayoutParams = micImage.getLayoutParams();
                // The mic and follow icons read the same resource in this layout, so they stay
                // equal in size.
                micImageParams.width = getDimen(2131165267);
                micImageParams.height = getDimen(2131165267);
                micImage.setLayoutParams(micImageParams);
                // Here the first offset slot gets an explicit 0 where the other layout passed an
                // offset, and the follow icon below gets 0 in both slots.
                ViewSpacing.setMargins(micImage, null, null, 0, getDimen(2131165671), 15);
                val follow: View = binding.ivFollow;
                val followParams: ViewGroup.LayoutParams = follow.getLayoutParams();
                followParams.width = getDimen(2131165267);
                followParams.height = getDimen(2131165267);
                follow.setLayoutParams(followParams);
                ViewSpacing.setMargins(follow, null, null, 0, 0, 15);
                val textSize: Float = DrawableUtils.getDimenFloat(getDimen(2131165883));
                val profileName: TextView = binding.nameText;
                profileName.setTextSize(textSize);
                profileName.setTextColor(ContextCompat.getColor(view.getContext(), 2131099939));
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns the dimension in whole pixels for the item view's resources. getDimensionPixelOffset
     * truncates, so 10.7px becomes 10, and a value under one pixel becomes 0.
     */
    public fun getDimen(resourceId: Int): Int {
        val context: Context = itemView.getContext();
        return context.getResources().getDimensionPixelOffset(resourceId);
    }

    /**
     * Only the image string is read. An image such as panda_01 gives PANDA_NFT, and user.jpg gives
     * REGULAR, with the prefix test done by StringUtils.startsWith. Setting the type on the
     * binding is the only change this method makes.
     */
    public fun bindParticipant(participant: ChatParticipant) {
        var profileImageType: ProfileImageType;
        val image: String = participant.image;
        if (StringUtils.startsWith(image, "panda", false)) {
            profileImageType = ProfileImageType.PANDA_NFT;
        } else {
            profileImageType = ProfileImageType.REGULAR;
        }
        binding.setProfileImageType(profileImageType);
    }
}
