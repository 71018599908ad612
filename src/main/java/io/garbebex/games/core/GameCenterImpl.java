/*
 * Starts a game center session. The constructor keeps the socket manager and builds the coroutine
 * scope field with i_2.u. connect then hands a block that runs GameCenterConnectKt.connectSession
 * with this instance to A_2.p on that scope.
 */
package io.garbebex.games.core;

import A3.i_2;

import DC.A_2;
import DC.I_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import IC.l_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsTracker;

import gamecenter.GameCenterClient;
import gamecenter.GameCenterConfig;

public final class GameCenterImpl {
   public final GameSocketManager sessionManager;
   public final CoroutineScope scope;
   public GameCenterClient client;

   public GameCenterImpl(AnalyticsTracker tracker, GameCenterConfig config, GameSocketManager sessionManager) {
      this.sessionManager = sessionManager;
      CoroutineDispatcher dispatcher = I_2.a;
      MainCoroutineDispatcher context = l_2.a;
      this.scope = i_2.u(context, context);
   }

   public final void connect() {
      // Each call creates a new block. connectSession receives this instance, so it can reach
      // sessionManager and client.
      kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block = (s, continuation) -> GameCenterConnectKt.connectSession(this, continuation);
      A_2.p(this.scope, null, null, block, 3);
   }
}
