/*
 * Static helpers that cast objects to platform callback types, read class-typed values from a
 * Bundle and register a back callback; the cast helpers throw ClassCastException when given a
 * wrong type.
 */
package room.members;

import android.os.Bundle;
import android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import io.garbebex.valtara.ui.audio.members.admin.tabs.BanMemberActions;
import io.diamonds.domain.entity.DiamondUpiTransaction;

import java.io.Serializable;

public abstract class CompatHelpers {
    public static AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        return (AccessibilityServicesStateChangeListener) listener;
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * The class-typed getSerializable and getParcelable overloads exist only from API 33, so
     * callers need that SDK level.
     */
    public static Serializable readBanMemberAction(Bundle extras) {
        return extras.getSerializable("switch_ban_status", BanMemberActions.class);
    }

    public static Object readDiamondTransaction(Bundle extras) {
        return extras.getParcelable("transaction", DiamondUpiTransaction.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Uses a fixed priority; the dispatcher sends back events to the highest-priority
        // registered callback.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
