package io.garbebex.games.core;

import A3.i_2;

import DC.A_2;
import DC.I_2;
import DC.j0_2;

import IC.l_2;

import KC.d_2;

import analytics.AnalyticsTracker;

import gamecenter.GameCenterClient;
import gamecenter.GameCenterConfig;

public final class GameCenterImpl {
   public final GameSocketManager sessionManager;
   public final IC.c_2 scope;
   public GameCenterClient client;

   /**
    * tracker and config are taken but not stored.
    */
   public GameCenterImpl(AnalyticsTracker tracker, GameCenterConfig config, GameSocketManager sessionManager) {
      this.sessionManager = sessionManager;
      d_2 dispatcher = I_2.a;
      j0_2 context = l_2.a;
      // The scope is built once. Each connect() call launches another connect block in this same
      // scope.
      this.scope = i_2.u(context, context);
   }

   public final void connect() {
      GameCenterImpl$connect$1 block = new GameCenterImpl$connect$1(this, null);
      A_2.p(this.scope, null, null, block, 3);
   }
}
