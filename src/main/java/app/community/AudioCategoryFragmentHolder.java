/*
 * Bindable item holding a mutable AudioCategoryFragment reference, null until assigned.
 */
package app.community;

import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment;

import app.delegate.BindableItem;

public final class AudioCategoryFragmentHolder implements BindableItem {

    public AudioCategoryFragment fragment;
}
