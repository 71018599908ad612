/*
 * Click handler for a room error fragment whose behavior depends on the action code given at
 * construction. For action 0 it gathers fragments related to this fragment through
 * AppUtils.collectFragments, keeps only the resumed ones that implement LanvaFenListener, and
 * calls onLanvaFen on the one chosen from those candidates.
 */
package app.panda;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanvafen.LanvaFenListener;
import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.alert.panda.RoomPandaErrorFragment;

import java.util.ArrayList;
import java.util.List;

public final class PandaErrorClickListener implements View.OnClickListener {
  public final int action;
  public final RoomPandaErrorFragment fragment;

  public PandaErrorClickListener(RoomPandaErrorFragment fragment, int n) {
    this.action = n;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      default:
        this.fragment.getActivity();
        break;
      case 0:
        Fragment fragment = this.fragment;
        final Fragment parentFragment = fragment.getParentFragment();
        final List<LanvaFenListener> location = new ArrayList<LanvaFenListener>();
        // The fragment, its parent fragment, null and 6 are passed to collectFragments, and the
        // result is read as a list of Fragment.
        final List<Fragment> fragments = (List<Fragment>) AppUtils.collectFragments(fragment, parentFragment, null, 6);
        for (final Fragment fragment2 : fragments) {
          LanvaFenListener listener;
          if (fragment2 instanceof LanvaFenListener) {
            listener = (LanvaFenListener) fragment2;
          } else {
            listener = null;
          }
          // The labeled block lets both branches leave through break check, so each fragment is
          // either added or skipped and the loop goes on to the next one.
          check: {
            if (listener != null) {
              // Only resumed fragments that implement LanvaFenListener become candidates, so
              // paused or stopped ones are never told the room ended.
              if (fragment2.isResumed()) {
                location.add(listener);
              }
              break check;
            }
            break check;
          }
        }
        // a_2.r0 picks one entry from the candidates; a null result is skipped, so no listener is
        // called.
        final LanvaFenListener lanvaFenListener = (LanvaFenListener) kotlin.collections.a_2.r0(location);
        if (lanvaFenListener != null) {
          lanvaFenListener.onLanvaFen();
        }
        break;
    }
  }
}
