/*
 * Abstract binding that holds nine views in three groups, each made of a GarbebexConstraintLayout
 * container, an AppCompatImageView icon and a TextView sub-text. A subclass passes them in and
 * they are copied into final fields. The icons are named by position, while the containers and
 * sub-texts carry the AudioCall, ChatCall and VideoCall names in that order. So firstIcon is
 * grouped with the AudioCall pair, secondIcon with ChatCall and thirdIcon with VideoCall.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class ThreeRowBinding extends ViewDataBinding {
    public final GarbebexConstraintLayout chooserShimmerAudioCallContainer;
    public final AppCompatImageView firstIcon;
    public final TextView chooserShimmerAudioCallSubText;
    public final GarbebexConstraintLayout chooserShimmerChatCallContainer;
    public final AppCompatImageView secondIcon;
    public final TextView chooserShimmerChatCallSubText;
    public final GarbebexConstraintLayout chooserShimmerVideoCallContainer;
    public final AppCompatImageView thirdIcon;
    public final TextView chooserShimmerVideoCallSubText;
    /**
     * Arguments come grouped by row as container, icon, sub-text. Swapping two arguments of the
     * same type in a subclass call still compiles but binds the wrong views.
     */
    public ThreeRowBinding(DataBindingComponent _bindingComponent, View _root,
                           GarbebexConstraintLayout chooserShimmerAudioCallContainer, AppCompatImageView firstIcon, TextView chooserShimmerAudioCallSubText,
                           GarbebexConstraintLayout chooserShimmerChatCallContainer, AppCompatImageView secondIcon, TextView chooserShimmerChatCallSubText,
                           GarbebexConstraintLayout chooserShimmerVideoCallContainer, AppCompatImageView thirdIcon, TextView chooserShimmerVideoCallSubText) {
        // Passes 0 as the first superclass argument and binds no data of its own.
        super(0, _root, _bindingComponent);
        this.chooserShimmerAudioCallContainer = chooserShimmerAudioCallContainer;
        this.firstIcon = firstIcon;
        this.chooserShimmerAudioCallSubText = chooserShimmerAudioCallSubText;
        this.chooserShimmerChatCallContainer = chooserShimmerChatCallContainer;
        this.secondIcon = secondIcon;
        this.chooserShimmerChatCallSubText = chooserShimmerChatCallSubText;
        this.chooserShimmerVideoCallContainer = chooserShimmerVideoCallContainer;
        this.thirdIcon = thirdIcon;
        this.chooserShimmerVideoCallSubText = chooserShimmerVideoCallSubText;
    }



}
