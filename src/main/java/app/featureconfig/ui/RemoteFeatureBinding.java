/*
 * Binds a RemoteFeature to one settings row: an icon and five text views held by the base class,
 * inside a root frame layout. The constructor sets the dirty bits and calls n(), which stores 2.
 * f() takes and clears the bits under the instance lock and, when bit 1 or 2 is set, derives every
 * display value from the feature and writes all six views together. l() reports whether bits are
 * pending, and q() always returns false.
 */
package app.featureconfig.ui;

import io.garbebex.app.R;

import binding3.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import io.garbebex.devtools.domain.entity.FeatureConfigValue;
import io.garbebex.devtools.domain.entity.RemoteFeature;
import io.garbebex.featureconfig.domain.RemoteConfigOwner;
import io.garbebex.featureconfig.entity.GarbebexFeature;

import res.DrawableUtils;

public final class RemoteFeatureBinding extends FeatureItemBinding {

  /**
   * Maps view ids to array slots 7 through 14, with the divider in slot 14, which is passed on to
   * the base class.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    final SparseIntArray values = new SparseIntArray();
    values.put(2131365151, 7);
    values.put(R.id.titleTextView, 8);
    values.put(R.id.statusTextView, 9);
    values.put(R.id.subtitleTextView, 10);
    values.put(R.id.descriptionTextView, 11);
    values.put(R.id.remoteConfigIdTextView, 12);
    values.put(R.id.barrier, 13);
    values.put(R.id.divider, 14);
    VIEW_ID_MAP = values;
  }

  public final FrameLayout rootLayout;

  public long dirtyFlags;

  public RemoteFeatureBinding(final View root) {
    this(root, ViewDataBinding.p(root, 15, null, VIEW_ID_MAP));
  }

  private RemoteFeatureBinding(final View root, final Object[] bindings) {
    // Slot 0 is the root frame; slot 2 is the only image view, slots 1 and 3 to 6 are text views,
    // and slot 14 is the divider.
    super(null, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[14]);
    // All bits start set, but n() at the end of the constructor overwrites them with 2, which
    // still passes the mask 3 test in f().
    this.dirtyFlags = -1L;
    final Barrier barrier = (Barrier) bindings[13];
    final AppCompatTextView descriptionTextView = (AppCompatTextView) bindings[11];
    final AppCompatTextView labelTextView = (AppCompatTextView) bindings[7];
    final AppCompatTextView remoteConfigIdTextView = (AppCompatTextView) bindings[12];
    final AppCompatTextView statusTextView = (AppCompatTextView) bindings[9];
    final AppCompatTextView subtitleTextView = (AppCompatTextView) bindings[10];
    final AppCompatTextView titleTextView = (AppCompatTextView) bindings[8];
    // Clears the tag on the root and on each of the six views that f() writes.
    this.icon.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    this.detailText.setTag(null);
    this.badgeText.setTag(null);
    v(root);
    n();
  }

  @Override
  public final boolean l() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  @Override
  public final void f() {
    long dirtyFlags;
    // Copies then zeroes the flags under the lock, so an n() call that lands during this pass
    // leaves its bit for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    final RemoteFeature feature2 = this.feature;
    String remoteValue_1 = null, ownerName = null, remoteValue = null, cfg = null;
    Drawable localIconDrawable = null;
    String featureConfigName_1 = null;

    if ((dirtyFlags & 3L) != 0L) {
      boolean remoteState_1 = false;
      GarbebexFeature configValue = null;
      // With a null feature every text stays null and the unchecked icon is used, since
      // remoteState_1 stays false.
      if (feature2 != null) {
        remoteValue = feature2.getRemoteValue();

        final FeatureConfigValue featureConfigValue = feature2.getLocalFeatureConfig();
        if (featureConfigValue != null) {
          cfg = featureConfigValue.toString();
        } else {
          // shown when there is no local value
          cfg = "-/-";
        }

        configValue = feature2.getFeature();

        // remoteState_1 is true exactly when a local config exists, the same test that chose cfg
        // above.
        if (feature2.getLocalFeatureConfig() != null) {
          remoteState_1 = true;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags =
            remoteState_1 ? dirtyFlags | 8L : dirtyFlags | 4L;
      }

      Object featureValue = null;
      RemoteConfigOwner owner = null;
      // The feature's key feeds the title text and its enum name the subtitle; the status text
      // gets RemoteConfigOwner.FIREBASE as a string whenever a feature is present, and null
      // otherwise.
      if (configValue != null) {
        featureValue = configValue.getKey();
        featureConfigName_1 = configValue.name();
        owner = RemoteConfigOwner.FIREBASE;
      }

      // checked icon when a local value overrides the remote one
      if (remoteState_1) {
        final Context context = this.icon.getContext();
        localIconDrawable = DrawableUtils.getDrawable(context, R.drawable.ic_check_on);
      } else {
        final Context context = this.icon.getContext();
        localIconDrawable = DrawableUtils.getDrawable(context, R.drawable.ic_check_off);
      }

      if (featureValue != null) {
        remoteValue_1 = featureValue.toString();
      }
      if (owner != null) {
        ownerName = owner.toString();
      }
    }

    // Writes all six views in one pass: the icon, title, subtitle and status, cfg into the detail
    // view and the remote value into the badge.
    if ((dirtyFlags & 3L) != 0L) {
      this.icon.setImageDrawable(localIconDrawable);
      BindingAdapters.setText(this.titleText, remoteValue_1);
      BindingAdapters.setText(this.subtitleText, featureConfigName_1);
      BindingAdapters.setText(this.statusText, ownerName);
      BindingAdapters.setText(this.detailText, cfg);
      BindingAdapters.setText(this.badgeText, remoteValue);
    }
  }

  @Override
  public final void n() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
