/*
 * Computes one of six values for a DiamondCurrencyRupeeFragment, chosen by the id fixed at
 * construction. The value is its data-source string, a parameter list, a RoomItemAdapter, a
 * ParametersHolder, or Unit after hiding the keyboard or finishing the activity. Case 3 hands a
 * new instance with id 5 to TransitionConfig, so the default branch is what that config gets to
 * call.
 */
package app.diamonds.currency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import app.functions.StringUtils;
import app.support.utils.AppUtils;
import app.ui.transition.TransitionConfig;

import app.ui.support2.AppUiUtils;

import eldavik.RoomItemAdapter;

import io.garbebex.diamonds.ui.home.DiamondCurrencyRupeeFragment;

import callbacks.Provider;

import org.koin.core.parameter.ParametersHolder;

import utils.ArrayCopier;

import kotlin.Unit;

public final class DiamondCurrencyRupeeLambda implements Provider {
  public final int id;
  public final DiamondCurrencyRupeeFragment fragment;

  public DiamondCurrencyRupeeLambda(DiamondCurrencyRupeeFragment diamondCurrencyRupeeFragment, int id) {
    this.id = id;
    this.fragment = diamondCurrencyRupeeFragment;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = Unit.INSTANCE;
    DiamondCurrencyRupeeFragment diamondCurrencyRupeeFragment = this.fragment;
    switch(id) {
      // Looks up the source under one key, first in the fragment arguments and then in the host
      // activity's intent, and never returns null. When the fallback runs and the activity is
      // detached or lacks the extra, the result is the empty string.
      case 0:
        String stringExtra = null;
        Intent intent = null;
        BaseBundle arguments = diamondCurrencyRupeeFragment.getArguments();
        String string = arguments != null ? arguments.getString("KEY_DIAMONDS_INTENT_DATA_SOURCE") : null;
        if (string == null) {
          string = "";
        }
        if (StringUtils.isBlank(string)) {
          // getActivity returns null while the fragment is detached, which leaves intent null.
          Activity requireActivity = diamondCurrencyRupeeFragment.getActivity();
          if (requireActivity != null) {
            intent = requireActivity.getIntent();
          }
          if (intent != null) {
            stringExtra = intent.getStringExtra("KEY_DIAMONDS_INTENT_DATA_SOURCE");
          }
          string = stringExtra != null ? stringExtra : "";
        }
        return string;
      case 1:
        // Reading lazyPanel runs its initializer on first use; a value that is not a String fails
        // the cast.
        return AppUiUtils.varargsToList(
            (String) diamondCurrencyRupeeFragment.lazyPanel.getValue(), diamondCurrencyRupeeFragment);
      case 2:
        return new RoomItemAdapter(diamondCurrencyRupeeFragment);
      case 3:
        // requireContext throws IllegalStateException if the fragment is not attached. The array
        // order is context, transition config, tracker.
        Object[] objArr = new Object[3];
        Context requireContext = diamondCurrencyRupeeFragment.requireContext();
        objArr[0] = requireContext;
        objArr[1] = new TransitionConfig("WALLET", null, null, new DiamondCurrencyRupeeLambda(diamondCurrencyRupeeFragment, 5), 46);
        objArr[2] = diamondCurrencyRupeeFragment.getTracker();
        return new ParametersHolder(ArrayCopier.toArrayList(objArr), null);
      case 4:
        AppUtils.hideKeyboard(diamondCurrencyRupeeFragment);
        return unit;
      default:
        AppUtils.finishActivityIfRoot(diamondCurrencyRupeeFragment);
        return unit;
    }
  }
}
