package io.garbebex.valtara.ui.audio.quiz.overlay;

import DC.A_2;
import DC.I_2;
import DC.c0;
import DC.j0_2;
import DC.z_2;

import IC.l_2;

import KC.d_2;

import R7.j_2;

import ZA.g_2;

import activities.ActivityCallback;
import app.activitycallbacks.ActivityListenerHub;
import app.purchase.ActivityLifecycleTracker;
import app.markers2.LauncherActivityRef;
import app.ui.util.UiHelpers;
import android.app.Activity;

import java.util.ArrayList;
import java.util.ListIterator;

public final class QuizOverlay implements ActivityCallback, z_2 {
 public final ActivityListenerHub activityHost;
 public final LauncherActivityRef uiHost;
 public final c0                  scope;
 public final QuizOverlayPopup    state;


 public QuizOverlay(
  ActivityListenerHub activityHost,
  LauncherActivityRef uiHost) {
  this.activityHost = activityHost;
  this.uiHost = uiHost;
  scope = kotlinx.coroutines.a_2.a();
  state = new QuizOverlayPopup();
  activityHost.listeners.add(this);
 }

 /**
  * Returns the activity to host the overlay, preferring one taken from the resumed activities,
  * else the hub's current activity. Returns null when every tracked activity is in
  * picture-in-picture mode.
  */
 public final Activity findActivity() {
  ActivityListenerHub activityHost = this.activityHost;
  ActivityLifecycleTracker tracker = activityHost.tracker;
  Activity preferred = (Activity) kotlin.collections.a_2.z0(tracker.resumedActivities);
  if (preferred == null) {
   preferred = activityHost.getActivity();
  }

  if (preferred == null || !UiHelpers.isInPictureInPictureModeCompat(preferred)) {
   return preferred;
  }

  // Otherwise take the most recently added activity that is not in that mode.
  ArrayList activities = tracker.activities;
  // The iterator starts at size(), so the first previous() yields the last element.
  ListIterator iterator = activities.listIterator(activities.size());
  while (iterator.hasPrevious()) {
   Activity activity = (Activity) iterator.previous();
   if (!UiHelpers.isInPictureInPictureModeCompat(activity)) {
    return activity;
   }
  }
  return null;
 }



 @Override
 public final g_2 C() {
  c0 scope = this.scope;
  d_2 defaultDispatcher = I_2.a;
  j0_2 mainDispatcher = l_2.a;
  // Coroutines launched on this object use the overlay's own scope combined with the dispatcher
  // held in mainDispatcher.
  return j_2.L(scope, mainDispatcher);
 }

 @Override
 public final void onActivityAdded(Activity activity) {
  // Launching does not block, so the callback returns at once. Each added activity starts its own
  // coroutine.
  A_2.p(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> QuizOverlayOnActivityAdded1Kt.onActivityAdded1(this, c$), 3);
 }

 @Override
 public final void onActivityRemoved(Activity activity) {

 }
}
