/*
 * Supplies ViewPager2 tabs for two screens chosen by variant: 0 gives two room store tabs, and any
 * other value gives three beauty-filter tabs. Each filter tab is a FilterScreenFragment built by
 * newFilterFragment, with its RtcFilterType in the arguments.
 */
package app.rooms.store;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.beautification.FilterScreenFragment;

import app.room.store.StoreTabFragment;

import util.EntityUtils;

import io.garbebex.valtara.domain.entity.filter.RtcFilterType;

import java.util.Arrays;

import kotlin.Pair;

import ui.roomstore.RoomStoreFragment;

public final class FilterPagerAdapter extends FragmentStateAdapter {

  public final int variant;

  public FilterPagerAdapter(androidx.fragment.app.Fragment fragment, int variant) {
    super(fragment);
    this.variant = variant;
  }

  @Override public final int getItemCount() {
    switch (variant) {
      case 0:
        return 2;
      default:
        return 3;
    }
  }

  @Override public final androidx.fragment.app.Fragment createFragment(int position) {
    switch (variant) {
      case 0:
        return roomMoreTabs(position);
      default:
        return rtcBeautyFilters(position);
    }
  }

  private Fragment roomMoreTabs(int position) {
    // Any position other than 0 falls through to a RoomStoreFragment, so out-of-range positions do
    // not throw.
    switch (position) {
      case 0: {
        return new StoreTabFragment();
      }
      case 1: {
        return new RoomStoreFragment();
      }
      default:
        return new RoomStoreFragment();
    }
  }

  private Fragment rtcBeautyFilters(int position) {
    // Position 0 maps to Beauty and position 1 to Filter; 2 and any higher position map to MakeUp.
    switch (position) {
      case 0: {
        return newFilterFragment(RtcFilterType.Beauty);
      }
      case 1: {
        return newFilterFragment(RtcFilterType.Filter);
      }
      default:
        return newFilterFragment(RtcFilterType.MakeUp);
    }
  }

  public static FilterScreenFragment newFilterFragment(RtcFilterType filterType) {
    FilterScreenFragment fragment = new FilterScreenFragment();
    // The pair array has one element, so the Bundle built by EntityUtils.g carries only
    // ARG_FILTER_TYPE mapped to the given type.
    fragment.setArguments(EntityUtils.g(Arrays.copyOf(new Pair[]{new Pair("ARG_FILTER_TYPE", filterType)}, 1)));
    return fragment;
  }
}
