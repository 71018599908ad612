package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.e_2;
import androidx.databinding.o_2;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Abstract holder for the battle-room card views. rowOne is a ThreeRowBinding, not a View, so view
 * methods do not apply to it directly.
 */
public abstract  class BattleRoomCardBinding extends o_2 {
    public final PrimaryGradientButton btnStartPk;
    public final GarbebexConstraintLayout btnStartPkLayout;
    public final AppCompatImageView close;
    public final TextView closeCaption;
    public final AppCompatImageView icon;
    public final FrameLayout container;
    public final LinearLayout firstRow;
    public final LinearLayout firstRow1;
    public final PrimaryGradientButton joinBtn;
    public final GarbebexConstraintLayout joinBtnLayout;
    public final AppCompatImageView joinBtnTrophy;
    public final TextView joinBtnText;
    public final GarbebexConstraintLayout joinLayout;
    public final AppCompatTextView joinView;
    public final AppCompatTextView peopleJoined;
    public final AppCompatTextView pkBattle;
    public final PrimaryGradientButton pkBtn;
    public final GarbebexConstraintLayout pkBtnLayout;
    public final AppCompatImageView pkImage;
    public final TextView pkText;
    public final ContentLoadingProgressBar progress;
    public final ThreeRowBinding rowOne;
    public final View space;
    public BattleRoomCardBinding(e_2 _bindingComponent, View _root
        , PrimaryGradientButton btnStartPk, GarbebexConstraintLayout btnStartPkLayout,
        AppCompatImageView close, TextView closeCaption, AppCompatImageView icon,
        FrameLayout container, LinearLayout
        firstRow, LinearLayout firstRow1, PrimaryGradientButton joinBtn,
        GarbebexConstraintLayout joinBtnLayout, AppCompatImageView joinBtnTrophy, TextView
        joinBtnText, GarbebexConstraintLayout joinLayout, AppCompatTextView joinView,
        AppCompatTextView peopleJoined, AppCompatTextView pkBattle, PrimaryGradientButton
        pkBtn, GarbebexConstraintLayout pkBtnLayout, AppCompatImageView pkImage, TextView pkText,
        ContentLoadingProgressBar progress, ThreeRowBinding rowOne, View space) {
            // All 23 references are final and set once here, in field order. Same-typed pairs such
            // as joinBtn and pkBtn, close and icon, or joinView and peopleJoined still compile if
            // swapped.
            super(1, _root, _bindingComponent);
        this.btnStartPk = btnStartPk;
        this.btnStartPkLayout = btnStartPkLayout;
        this.close = close;
        this.closeCaption = closeCaption;
        this.icon = icon;
        this.container = container;
        this.firstRow = firstRow;
        this.firstRow1 = firstRow1;
        this.joinBtn = joinBtn;
        this.joinBtnLayout = joinBtnLayout;
        this.joinBtnTrophy = joinBtnTrophy;
        this.joinBtnText = joinBtnText;
        this.joinLayout = joinLayout;
        this.joinView = joinView;
        this.peopleJoined = peopleJoined;
        this.pkBattle = pkBattle;
        this.pkBtn = pkBtn;
        this.pkBtnLayout = pkBtnLayout;
        this.pkImage = pkImage;
        this.pkText = pkText;
        this.progress = progress;
        this.rowOne = rowOne;
        this.space = space;
    }
}
