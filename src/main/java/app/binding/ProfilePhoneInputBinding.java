package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

/**
 * The binding of layout view_profile_phone_input, the edit-profile phone field (ProfilePhoneInputView): the views of
 * ProfileStatsBinding, which the view reads as the phone text (followingCount) and its two markers (likesCount,
 * postsCount), plus the country code text it writes, which ProfileStatsBinding lacks.
 */
public abstract class ProfilePhoneInputBinding extends ProfileStatsBinding {
    public final TextView countryCode;

    public ProfilePhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout statsRoot, AppCompatTextView followersCount, AppCompatTextView followingCount, LinearLayoutCompat statsRow, AppCompatTextView likesCount, AppCompatTextView postsCount, TextView countryCode) {
        super(bindingComponent, root, statsRoot, followersCount, followingCount, statsRow, likesCount, postsCount);
        this.countryCode = countryCode;
    }

    public static ProfilePhoneInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, io.garbebex.profile.R.layout.view_profile_phone_input, parent, attachToParent);
    }
}
