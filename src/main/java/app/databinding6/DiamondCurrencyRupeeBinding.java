package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.home.widgets.toolbar.HomeToolbarView;

/**
 * The binding of layout diamond_currency_rupee, the rupee top-up screen DiamondCurrencyRupeeFragment shows. It is a
 * HomeBinding (CurrencyObserver and CurrencyClickListener read the amount field, the button and the list through that
 * type) plus the views the fragment reads that HomeBinding lacks: the balance header and its text, and the two price
 * breakdown rows (subtotal with tax, recharge tax) with their texts.
 */
public abstract class DiamondCurrencyRupeeBinding extends HomeBinding {
    public final View headerLayout;
    public final TextView titleText;
    public final View currencyTaxContainer;
    public final TextView actionText;
    public final TextView countText;
    public final TextView badgeText;
    public final TextView chipText;
    public final View currencyExtraContainer;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView emptyText;

    public DiamondCurrencyRupeeBinding(DataBindingComponent _bindingComponent, View _root,
            PrimaryGradientButton actionAccept, AppCompatEditText actionFind,
            MaterialTextView actionSearch, ConstraintLayout actionGlobal, GarbebexConstraintLayout channel,
            MaterialTextView channelFollowersCount, MaterialTextView channelFollowersText,
            CircularProgressIndicator content, MaterialTextView dividerQr, RecyclerView myTabRecyclerView,
            MaterialTextView inbox, GarbebexConstraintLayout main, MaterialTextView message,
            MaterialTextView myTab, MaterialTextView qrScan, HomeToolbarView toolbar,
            ShimmerFrameLayout toolbarProgressBar,
            View headerLayout, TextView titleText, View currencyTaxContainer, TextView actionText, TextView countText,
            TextView badgeText, TextView chipText, View currencyExtraContainer, TextView subtitleText,
            TextView footerText, TextView emptyText) {
        super(_bindingComponent, _root, actionAccept, actionFind, actionSearch, actionGlobal, channel,
                channelFollowersCount, channelFollowersText, content, dividerQr, myTabRecyclerView, inbox, main,
                message, myTab, qrScan, toolbar, toolbarProgressBar);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.currencyTaxContainer = currencyTaxContainer;
        this.actionText = actionText;
        this.countText = countText;
        this.badgeText = badgeText;
        this.chipText = chipText;
        this.currencyExtraContainer = currencyExtraContainer;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.emptyText = emptyText;
    }
}
