/*
 * One class stores the arguments of three ToolbarComposeKt toolbar calls and, when invoked with a
 * composer, makes the one its kind selects. Each constructor fixes kind and fills shared fields
 * whose types differ per kind. content is a title String for kind 2 and an a_2 wrapper otherwise.
 * trailing is an I0.b for kind 0 and a TrailingComposable otherwise. contentSlot is an F_2 text
 * style for kind 2. invoke casts the fields back by kind, so each field must hold the type its
 * constructor stored.
 */
package app.ui5;

import VA.q_2;

import app.state2.BadgeState;

import ui.text.F_2;

import io.home.widgets.toolbar.compose.ToolbarComposeKt;

import java.util.List;

import kB.n;

import toolbarevents.HomeToolbarListener;
import toolbarslots.TrailingComposable;

public final class ToolbarComposable implements n {
    /**
     * 0 selects ToolbarContainer, 1 selects ToolbarWithProfile and any other value selects
     * ToolbarWithTitle; only the constructors set it.
     */
    public final int kind;
    public final w0.k_2 modifier;
    public final long color;
    public final Object content;
    public final BadgeState itemState;
    public final HomeToolbarListener config;
    public final Object contentSlot;
    public final Object trailing;
    public final List items;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 2 constructor: the title goes into content and the text style into contentSlot, which
     * the default branch casts back to String and F_2.
     */
    public ToolbarComposable(w0.k_2 modifier, long color, String title, BadgeState badgeState, HomeToolbarListener homeToolbarListener, F_2 textStyle, TrailingComposable trailingComposable, List list, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.color = color;
        this.content = title;
        this.itemState = badgeState;
        this.config = homeToolbarListener;
        this.contentSlot = textStyle;
        this.trailing = trailingComposable;
        this.items = list;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 constructor: content and contentSlot both hold a_2 wrappers, passed to
     * ToolbarWithProfile in that order after the list.
     */
    public ToolbarComposable(w0.k_2 modifier, long color, BadgeState badgeState, HomeToolbarListener homeToolbarListener, TrailingComposable trailingComposable, List list, androidx.compose.runtime.internal.a_2 content, androidx.compose.runtime.internal.a_2 contentSlot, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.color = color;
        this.itemState = badgeState;
        this.config = homeToolbarListener;
        this.trailing = trailingComposable;
        this.items = list;
        this.content = content;
        this.contentSlot = contentSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 0 constructor: the parameter order differs, with content before the badge state and
     * color after the listener, and trailingSlot is the I0.b the first branch casts back.
     */
    public ToolbarComposable(w0.k_2 modifier, androidx.compose.runtime.internal.a_2 content, BadgeState badgeState, HomeToolbarListener homeToolbarListener, long color, I0.b trailingSlot, List list, androidx.compose.runtime.internal.a_2 contentSlot, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.itemState = badgeState;
        this.config = homeToolbarListener;
        this.color = color;
        this.trailing = trailingSlot;
        this.items = list;
        this.contentSlot = contentSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch ORs 1 into changedFlags and passes the k0.b.N result as the changed
        // argument, while defaultFlags goes through unchanged, and none reads the second invoke
        // argument.
        switch (this.kind) {
            case 0: {
                int changed = k0.b.N(this.changedFlags | 1);
                ToolbarComposeKt.ToolbarContainer(this.modifier, (androidx.compose.runtime.internal.a_2) this.content, this.itemState, this.config, this.color, (I0.b) this.trailing, this.items, (androidx.compose.runtime.internal.a_2) this.contentSlot, (androidx.compose.runtime.Composer) object, changed, this.defaultFlags);
                return q_2.a;
            }
            case 1: {
                int changed = k0.b.N(this.changedFlags | 1);
                ToolbarComposeKt.ToolbarWithProfile(this.modifier, this.color, this.itemState, this.config, (TrailingComposable) this.trailing, this.items, (androidx.compose.runtime.internal.a_2) this.content, (androidx.compose.runtime.internal.a_2) this.contentSlot, (androidx.compose.runtime.Composer) object, changed, this.defaultFlags);
                return q_2.a;
            }
            // Reached for kind 2, the only other value a constructor sets; content must be a
            // String here or the cast throws ClassCastException.
            default: {
                int changed = k0.b.N(this.changedFlags | 1);
                ToolbarComposeKt.ToolbarWithTitle(this.modifier, this.color, (String) this.content, this.itemState, this.config, (F_2) this.contentSlot, (TrailingComposable) this.trailing, this.items, (androidx.compose.runtime.Composer) object, changed, this.defaultFlags);
                return q_2.a;
            }
        }
    }
}
