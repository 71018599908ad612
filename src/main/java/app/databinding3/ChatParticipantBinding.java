/*
 * Keeps final references to the views of a participant row: effect containers, mic icon, profile
 * image, two volume indicators, overlay, texts and root layout, all assigned once in the
 * constructor. The two layout variables, participant and profileImageType, are plain mutable
 * fields that the constructor leaves null.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.profile.domain.entity.ProfileImageType;

public abstract class ChatParticipantBinding extends androidx.databinding.ViewDataBinding {
   public static final int defaultPosition = 0;
   public ChatParticipant participant;
   public ProfileImageType profileImageType;
   public final FrameLayout effectContainer;
   public final AppCompatImageView micIcon;
   public final FrameLayout overlay;
   public final EffectView participantEffectView;
   public final ProfileImageView profileImage;
   public final AppCompatTextView subtitleText;
   public final TextView titleText;
   public final VolumeIndicatorView volumeIndicatorViewLeft;
   public final VolumeIndicatorView volumeIndicatorViewRight;
   public final ConstraintLayout rootLayout;

   /**
    * The arguments do not follow the field declaration order: overlayLayout comes after both
    * volume indicators, and the root ConstraintLayout comes last, so a caller must match this
    * parameter order exactly or views of the same type land in the wrong field.
    */
   public ChatParticipantBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout effects, AppCompatImageView mic, EffectView effectView, ProfileImageView image, VolumeIndicatorView leftIndicator, VolumeIndicatorView rightIndicator, FrameLayout overlayLayout, AppCompatTextView subtitle, TextView title, ConstraintLayout layout) {
      super(0, root, component);
      effectContainer = effects;
      micIcon = mic;
      participantEffectView = effectView;
      profileImage = image;
      volumeIndicatorViewLeft = leftIndicator;
      volumeIndicatorViewRight = rightIndicator;
      overlay = overlayLayout;
      subtitleText = subtitle;
      titleText = title;
      rootLayout = layout;
   }
}
