/*
 * Serves two fragment tabs inside a BaseBottomSheet through ViewPager2. Variant 0 gives the
 * waitlist and waitlist-requests tabs, and any other value gives the two member-admin tabs. Each
 * created tab receives the Bundle passed to the constructor as its arguments.
 */
package app.rooms.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.valtara.membersheet.BaseBottomSheet;

import app.valtara.waitlist3.WaitlistTabFragment;

import app.valtara.waitlistrequests.WaitlistRequestsFragment;

import admin.MembersAdminTabFragment;

import room.members.admin.MembersAdminTab;

/**
 * Two-tab pager adapter; the variant picks which pair of fragments it serves.
 */
public final class RoomPagerAdapter extends FragmentStateAdapter {

  public final int variant;
  /**
   * This single bundle is set on every fragment this adapter creates; nothing here copies it.
   */
  public final Bundle args;

  public RoomPagerAdapter(BaseBottomSheet fragment, Bundle args, int variant) {
    super(fragment);
    this.variant = variant;
    this.args = args;
  }

  @Override public final int getItemCount() {
    // Both branches return 2, so the tab count does not depend on variant.
    switch (variant) {
      case 0:
        return 2;
      default:
        return 2;
    }
  }

  @Override public final Fragment createFragment(int position) {
    // Positions requested are below getItemCount, so only 0 or 1 reach the helpers.
    switch (variant) {
      case 0:
        return roomsWaitListTabs(position);
      default:
        return roomsAdminMembersTabs(position);
    }
  }

  private Fragment roomsWaitListTabs(int position) {
    Bundle args = this.args;
    switch (position) {
      case 0: {
        Fragment tab = new WaitlistTabFragment();
        tab.setArguments(args);
        return tab;
      }
      case 1: {
        Fragment tab = new WaitlistRequestsFragment();
        tab.setArguments(args);
        return tab;
      }
      // Positions outside 0..1 throw here instead of falling back to a tab.
      default:
        throw new RuntimeException("no such fragment!");
    }
  }

  private Fragment roomsAdminMembersTabs(int position) {
    Bundle args = this.args;
    switch (position) {
      case 0: {
        Fragment tab = new MembersAdminTabFragment();
        tab.setArguments(args);
        return tab;
      }
      case 1: {
        Fragment tab = new MembersAdminTab();
        tab.setArguments(args);
        return tab;
      }
      default:
        throw new RuntimeException("No such fragment!");
    }
  }
}
