/*
 * Bottom-sheet dialog that lays its sheet out edge to edge and applies window insets to it through
 * its own listener. On attach it turns off system-window fitting on the window, the sheet and the
 * sheet's parent. It records the sheet's starting padding and margins and hands them, with a
 * RoomBadgeBinder, to an InsetsListener installed on the sheet. Back presses go to the owning
 * BottomSheetDialogBase instead of the default handling.
 */
package app.valtara.membersheet;

import io.garbebex.app.R;

import app.attach.AttachListener;
import app.bottomsheet.BottomSheetHost;
import app.rooms.ui.RoomClickListener;
import app.insets.InsetsListener;

import androidx.core.view.ViewCompat;
import views.ViewKeyStore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import app.ui.support2.DbUtil;

import androidx.core.graphics.Insets;

import java.util.WeakHashMap;

public final class FullscreenDialog extends BottomSheetHost {

    public final BottomSheetDialogBase owner;
    /**
     * Mirrors the last value passed to setCanceledOnTouchOutside; it starts as true.
     */
    public boolean cancelOnTouchOutside;

    public FullscreenDialog(BottomSheetDialogBase bottomSheetDialogBase, Context context, int theme) {
        super(context, theme);
        this.owner = bottomSheetDialogBase;
        this.cancelOnTouchOutside = true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // Turns off decor fitting, leaving inset handling to the sheet's own listener set
            // below.
            DbUtil.setDecorFitsSystemWindows(window, false);
        }
        View sheet = findViewById(R.id.design_bottom_sheet);
        // Without the sheet view nothing is inset, and the dismiss button is not wired either.
        if (sheet == null) {
            return;
        }
        sheet.setFitsSystemWindows(false);
        RoomBadgeBinder listener = new RoomBadgeBinder(0);
        // Padding and margins are captured once, before any insets are applied; a sheet without
        // margin layout params counts as having zero margins.
        Insets paddingInsets = Insets.of(sheet.getPaddingLeft(), sheet.getPaddingTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int startMargin = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = sheet.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        int topMargin = marginLayoutParams2 != null ? marginLayoutParams2.topMargin : 0;
        ViewGroup.LayoutParams layoutParams3 = sheet.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int endMargin = marginLayoutParams3 != null ? marginLayoutParams3.rightMargin : 0;
        ViewGroup.LayoutParams layoutParams4 = sheet.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        int bottomMargin = marginLayoutParams4 != null ? marginLayoutParams4.bottomMargin : 0;
        Insets marginInsets = Insets.of(startMargin, topMargin, endMargin, bottomMargin);
        InsetsListener insetsListener = new InsetsListener(listener, paddingInsets, marginInsets, 6);
        WeakHashMap viewMap = ViewKeyStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(sheet, insetsListener);
        sheet.addOnAttachStateChangeListener(new AttachListener(0));
        // When the sheet is already attached, insets are requested at once so the new listener
        // runs now.
        if (sheet.isAttachedToWindow()) {
            sheet.requestApplyInsets();
        }
        {
            // The parent stops fitting system windows only when the sheet is a ViewGroup whose
            // parent is also a ViewGroup.
            ViewGroup viewGroup = (ViewGroup) (sheet instanceof ViewGroup ? sheet : null);
            ViewParent parent = viewGroup != null ? viewGroup.getParent() : null;
            ViewGroup view = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (view != null) {
                view.setFitsSystemWindows(false);
            }
        }
        View dismissView = findViewById(R.id.ivDismiss);
        if (dismissView != null) {
            dismissView.setOnClickListener(new RoomClickListener(9, this.owner, this));
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so closing depends entirely on the owner's
        // dismissDialog.
        this.owner.dismissDialog();
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Set after the call through, so the field holds the value the dialog was given.
        this.cancelOnTouchOutside = cancel;
    }
}
