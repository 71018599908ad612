/*
 * Forwards clicks on a home toolbar binding to one listener stored in the binding's toolbar field.
 * The id given at construction picks which of eleven binding views, ids 1 to 11, is passed to that
 * listener as the clicked view. One shared listener can therefore tell the sources apart. The view
 * Android hands to onClick is ignored. The listener is read at click time, so setting or clearing
 * it later takes effect on the next click.
 */
package ui.panel.click;

import android.view.View;

import ui.panel.HomeToolbarBindingBase;
import ui.panel.HomeToolbarBindingImpl;

public final class PanelClickListener implements View.OnClickListener {
    /**
     * Supplies both the listener and the views on every click; nothing is cached here.
     */
    public final HomeToolbarBindingImpl panel;
    /**
     * Fixed per instance: 1 to 11 map to specific views, and any other value does nothing.
     */
    public final int id;

    public PanelClickListener(HomeToolbarBindingImpl homeToolbarBindingImpl, int i) {
        this.panel = homeToolbarBindingImpl;
        this.id = i;
    }

    @Override
    public void onClick(View view) {
        // The listener and the views are read through the base binding type.
        HomeToolbarBindingBase binding = this.panel;
        // Mapping: 1 badgeText, 2 actionIconOne, 3 actionIconTwo, 4 navIconOne, 5 titleText, 6
        // homeIcon, 7 actionIconThree, 8 subtitleText, 9 navIconThree, 10 navIconTwo, 11
        // lottieView; ids are not grouped by view kind, e.g. navIconOne is 4 but navIconTwo is 10.
        switch (this.id) {
            case 1: {
                View.OnClickListener onClickListener = binding.toolbar;
                // With no listener set the click is dropped silently; every case repeats this
                // check.
                if (onClickListener != null) {
                    // Passes the binding's own view instead of the view Android reported, so the
                    // receiver can switch on which view it got.
                    onClickListener.onClick(binding.badgeText);
                }
                break;
            }
            case 2: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.actionIconOne);
                }
                break;
            }
            case 3: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.actionIconTwo);
                }
                break;
            }
            case 4: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.navIconOne);
                }
                break;
            }
            case 5: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.titleText);
                }
                break;
            }
            case 6: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.homeIcon);
                }
                break;
            }
            case 7: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.actionIconThree);
                }
                break;
            }
            case 8: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.subtitleText);
                }
                break;
            }
            case 9: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.navIconThree);
                }
                break;
            }
            case 10: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.navIconTwo);
                }
                break;
            }
            case 11: {
                View.OnClickListener onClickListener = binding.toolbar;
                if (onClickListener != null) {
                    onClickListener.onClick(binding.lottieView);
                }
                break;
            }
            // Id 0 and anything outside 1 to 11 end here and do nothing.
            default:
                break;
        }
    }
}
