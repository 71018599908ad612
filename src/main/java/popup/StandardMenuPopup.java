/*
 * Shows a menu's items in a dropdown popup anchored to a view, and opens each submenu in a helper
 * popup placed next to it. The constructor builds the list adapter and a maximum width. m() wires
 * the anchor, the layout and attach listeners and the key listener, measures the content width
 * once, and shows the popup. onDismiss() sets dismissed, unhooks those listeners and calls the
 * stored dismiss listener, and after that m() throws. Setters such as p, r, s, u and t only store
 * values that m(), d() or onDismiss() read later, and b() closes this popup when its own menu
 * closes.
 */
package popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import listeners.AttachStateListener;

import observers.LayoutListener;

import app.installations.B0_2;
import app.installations.m0_2;
import app.installations.w0_2;

public final class StandardMenuPopup extends s_2 implements PopupWindow.OnDismissListener, View.OnKeyListener {

    /**
     * Called at the end of onDismiss(); d() hands it to the submenu helper and clears it here.
     */
    public t_2 dismissListener;
    /**
     * Set by u(). When true and menu.m is non-null, m() adds a disabled header row showing menu.m.
     */
    public boolean forceShowIcon;
    /**
     * Computed by s_2.o from the adapter, the context and popupMaxWidth. It is reused while
     * measured is true, and j() clears measured so the next m() measures again.
     */
    public int contentWidth;
    /**
     * Anchor given to the constructor or to p(). m() copies it into anchorView, which onDismiss()
     * and d() use, so a later p() doesn't change the cleanup of a popup that is already showing.
     */
    public View anchor;
    public final h_2 adapter;
    public View anchorView;
    public v_2 presenterCallback;
    /**
     * Observer of anchorView where globalLayoutListener is registered; it is null when no listener
     * is registered.
     */
    public ViewTreeObserver treeObserver;
    public final Context context;
    /**
     * Set only in onDismiss(); once true, a() reports false and m() throws.
     */
    public boolean dismissed;
    public boolean measured;
    public final k_2 menu;
    public final boolean overflowOnly;
    public final LayoutListener globalLayoutListener = new LayoutListener(this, 3);
    public final AttachStateListener attachStateListener = new AttachStateListener(this, 4);
    public int dropDownGravity = 0;
    public final int popupMaxWidth;
    public final B0_2 popup;
    public final int popupStyleAttr;

    public StandardMenuPopup(int popupStyleAttr, Context context, View anchor, k_2 menu, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        this.adapter = new h_2(menu, LayoutInflater.from(context), overflowOnly, 2131558419);
        this.popupStyleAttr = popupStyleAttr;
        Resources resources = context.getResources();
        // The maximum width is the larger of half the display width and a dimension resource: on a
        // 1080-pixel-wide display half is 540, so a 600-pixel dimension would win.
        this.popupMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(2131165967));
        this.anchor = anchor;
        this.popup = new B0_2(context, null, popupStyleAttr);
        menu.b(this, context);
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final boolean a() {
        // Counts as showing only before onDismiss() and while popup.z reports showing; dismiss()
        // and m() both depend on this.
        return !this.dismissed && this.popup.z.isShowing();
    }

    @Override
    public final void b(k_2 menuBuilder, boolean closeAll) {
        // Close events for any other menu are ignored, so a parent menu closing doesn't reach this
        // popup by this path.
        if (menuBuilder != this.menu) {
            return;
        }
        // The popup is dismissed before the callback is told, so the callback sees it already
        // closed.
        dismiss();
        v_2 listener = this.presenterCallback;
        if (listener != null) {
            listener.b(menuBuilder, closeAll);
        }
    }

    @Override
    public final void dismiss() {
        // Does nothing unless a() is true, so repeated calls, or calls after onDismiss(), are
        // harmless.
        if (a()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final void onDismiss() {
        // The flag is set first so that a() is already false while the rest of the teardown and
        // the listener run.
        this.dismissed = true;
        this.menu.c(true);
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            // ViewTreeObserver methods throw on an observer that is no longer alive, so a fresh
            // observer is fetched from anchorView before the listener is removed.
            if (!viewTreeObserver.isAlive()) {
                this.treeObserver = this.anchorView.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        // anchorView is the view m() attached this listener to.
        this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
        t_2 menuDismissListener = this.dismissListener;
        if (menuDismissListener != null) {
            menuDismissListener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Closes the popup when the menu key is released.
        if (keyEvent.getAction() == 1 && keyCode == 82) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final boolean d(C_2 subMenu) {
        // A submenu with no visible items opens nothing and returns false.
        if (subMenu.hasVisibleItems()) {
            View view = this.anchorView;
            Context context = this.context;
            // The helper is anchored at the same anchorView and gets the same style attribute and
            // overflowOnly flag as this popup.
            u_2 helper = new u_2(this.popupStyleAttr, context, view, subMenu, this.overflowOnly);
            v_2 callback = helper.h = this.presenterCallback;
            w presenter = helper.i;
            if (presenter != null) {
                presenter.e(callback);
            }
            // The icon flag from s_2.w(subMenu) is stored in helper.g and passed on to helper.i
            // when that is present.
            boolean hasIcons = helper.g = s_2.w(subMenu);
            s_2 menuPopup = helper.i;
            if (menuPopup != null) {
                menuPopup.q(hasIcons);
            }
            // Moving the listener means onDismiss() of this popup no longer calls it; the helper's
            // own dismissal is left to handle it.
            helper.j = this.dismissListener;
            this.dismissListener = null;
            this.menu.c(false);
            w0_2 popupWindow = this.popup;
            // The horizontal start is popup.f as set by s(). If the gravity is right-aligned, the
            // anchor width is added: f=16 with a 300-pixel anchor gives 316.
            int horizontalOffset = popupWindow.f;
            int verticalOffset = popupWindow.j();
            // A right-aligned popup opens the submenu from its right edge.
            if ((Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchor.getLayoutDirection()) & 7) == 5) {
                horizontalOffset += this.anchor.getWidth();
            }
            // When helper.b() returns false, helper.d is called with the computed offsets. If
            // helper.e is null, the method returns false and the callback is never told.
            if (!helper.b()) {
                if (helper.e == null) {
                    return false;
                }
                helper.d(horizontalOffset, verticalOffset, true, true);
            }
            v_2 listener = this.presenterCallback;
            // The callback hears about the submenu only when the method goes on to return true.
            if (listener != null) {
                listener.t(subMenu);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e(v_2 callback) {
        this.presenterCallback = callback;
    }

    @Override
    public final void f(Parcelable parcelable) {
    }

    @Override
    public final Parcelable g() {
        return null;
    }

    @Override
    public final void j(boolean cleared) {
        // Clearing measured makes the next m() measure the content width again for the changed
        // items.
        this.measured = false;
        h_2 menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void l(k_2 menuBuilder) {
    }

    @Override
    public final void p(View view) {
        // This only affects the next m(); a popup that is showing keeps the anchorView it copied.
        this.anchor = view;
    }

    @Override
    public final void u(boolean show) {
        this.forceShowIcon = show;
    }

    @Override
    public final void r(int gravity) {
        this.dropDownGravity = gravity;
    }

    @Override
    public final void s(int offset) {
        // Written into popup.f, which d() also reads as the horizontal start for submenu popups.
        this.popup.f = offset;
    }

    @Override
    public final void t(PopupWindow.OnDismissListener listener) {
        // The listener must be a t_2; any other OnDismissListener throws ClassCastException here.
        this.dismissListener = (t_2) listener;
    }

    @Override
    public final void v(int offset) {
        this.popup.g(offset);
    }

    @Override
    public final void m() {
        // If the popup is already showing, nothing happens. Once dismissed, or with no anchor, the
        // method throws instead.
        if (!a()) {
            if (!this.dismissed) {
                View view = this.anchor;
                if (view != null) {
                    this.anchorView = view;
                    w0_2 popupWindow = this.popup;
                    popupWindow.z.setOnDismissListener(this);
                    popupWindow.p = this;
                    popupWindow.y = true;
                    popupWindow.z.setFocusable(true);
                    View anchorView = this.anchorView;
                    // The global layout listener is added only when no observer is stored, so a
                    // second m() doesn't register it twice, while treeObserver is still refreshed
                    // from the anchor.
                    boolean firstObserver = this.treeObserver == null;
                    ViewTreeObserver viewTreeObserver = anchorView.getViewTreeObserver();
                    this.treeObserver = viewTreeObserver;
                    if (firstObserver) {
                        viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                    }
                    anchorView.addOnAttachStateChangeListener(this.attachStateListener);
                    popupWindow.o = anchorView;
                    popupWindow.l_3 = this.dropDownGravity;
                    // The content width is measured at most once until j() clears measured.
                    if (!this.measured) {
                        this.contentWidth = s_2.o(this.adapter, this.context, this.popupMaxWidth);
                        this.measured = true;
                    }
                    popupWindow.r(this.contentWidth);
                    // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup doesn't take the
                    // soft keyboard.
                    popupWindow.z.setInputMethodMode(2);
                    Rect rect = this.a;
                    // Copying the rect means later changes to this.a don't move a popup that is
                    // already set up; a null rect stays null.
                    popupWindow.x = rect != null ? new Rect(rect) : null;
                    popupWindow.m();
                    m0_2 listView = popupWindow.c;
                    // Key events on the list now reach onKey(), which closes the popup on the menu
                    // key.
                    listView.setOnKeyListener(this);
                    if (this.forceShowIcon && this.menu.m != null) {
                        FrameLayout frameLayoutInflate = (FrameLayout) LayoutInflater.from(this.context).inflate(2131558418, listView, false);
                        TextView textView = (TextView) frameLayoutInflate.findViewById(android.R.id.title);
                        if (textView != null) {
                            textView.setText(this.menu.m);
                        }
                        frameLayoutInflate.setEnabled(false);
                        // The header is added as not selectable and is disabled, so it can't be
                        // chosen like a menu item.
                        listView.addHeaderView(frameLayoutInflate, null, false);
                    }
                    popupWindow.k(this.adapter);
                    popupWindow.m();
                    return;
                }
            }
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
    }

    @Override
    public final m0_2 n() {
        return this.popup.c;
    }

    @Override
    public final void q(boolean showIcon) {
        // The flag goes straight to the adapter, and the rows pick it up when they are next drawn.
        this.adapter.c = showIcon;
    }
}
