package io.garbebex.valtara.ui.game.room

/** The gift's diamonds purchase callback under the name LaunchBillingFlowPurchaseLambda uses. */
typealias GamePurchaseHandler = DiamondPurchaseCallback
