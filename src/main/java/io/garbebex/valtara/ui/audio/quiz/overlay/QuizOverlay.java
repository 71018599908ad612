/*
 * Ties a quiz overlay to the app's activities. The overlay registers itself with the activity hub,
 * and each started activity makes it call onActivityAdded1 from a suspending lambda in its own
 * coroutine scope. findActivity picks the activity to attach to: it prefers a resumed one and
 * avoids picture-in-picture windows. The coroutine context joins a supervisor job with the main
 * dispatcher, so this work runs on the main thread and one failed child does not cancel the
 * others.
 */
package io.garbebex.valtara.ui.audio.quiz.overlay;

import DC.A_2;

import app.base3.ActivityCallback;
import app.activitycallbacks.ActivityListenerHub;
import app.purchase.ActivityLifecycleTracker;
import app.markers2.LauncherActivityRef;
import app.ui.support2.UiHelpers;
import android.app.Activity;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class QuizOverlay implements ActivityCallback, CoroutineScope {
 public final ActivityListenerHub activityHost;
 public final LauncherActivityRef uiHost;
 public final CompletableJob      scope;
 public final QuizOverlayPopup    state;
 // The overlay's events, which the room session forwards into its own.
 public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events =
  kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);


 public QuizOverlay(
  ActivityListenerHub activityHost,
  LauncherActivityRef uiHost) {
  this.activityHost = activityHost;
  this.uiHost = uiHost;
  scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
  state = new QuizOverlayPopup();
  // Registration happens in the constructor, after every field is set, so the instance gets
  // activity callbacks as soon as it exists.
  activityHost.listeners.add(this);
 }

 public final Activity findActivity() {
  ActivityListenerHub activityHost = this.activityHost;
  ActivityLifecycleTracker tracker = activityHost.owner;
  // A resumed activity is tried first. When that yields null, the hub's own activity is used
  // instead.
  Activity preferred = (Activity) kotlin.collections.a_2.z0(tracker.getResumedActivities());
  if (preferred == null) {
   preferred = activityHost.getActivity();
  }

  // A null choice, or one not in picture-in-picture mode, is returned as is. So null comes back
  // when neither source has an activity.
  if (preferred == null || !UiHelpers.isInPictureInPictureModeCompat(preferred)) {
   return preferred;
  }

  // Otherwise take the most recently added activity that is not in that mode.
  java.util.List activities = tracker.getCreatedActivities();
  // Starting the iterator at size walks the list from its end. The method returns null if the list
  // is empty or every created activity is in picture-in-picture mode.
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
 public final CoroutineContext getCoroutineContext() {
  CompletableJob scope = this.scope;
  return scope.plus(Dispatchers.getMain());
 }

 @Override
 public final void dispatchStarted(Activity activity) {
  // Every start launches the same onActivityAdded1 call, whatever the activity. The started
  // activity itself is not passed on.
  A_2.p(this, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> QuizOverlayOnActivityAddedKt.onActivityAdded1(this, c$), 3);
 }

 @Override
 public final void dispatchStopped(Activity activity) {

 }
}
