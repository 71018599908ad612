/*
 * Contract for types that supply an OnBackPressedDispatcher on top of what they inherit.
 */
package app.compat;

public interface OnBackPressedDispatcherOwner extends androidx.lifecycle.x_2 {
    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
