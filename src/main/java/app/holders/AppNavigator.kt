/*
 * Routes home toolbar presses to screens. Presses one, two and seven run lambdas held by the
 * TransitionConfig, and press six starts the leaderboard directly. The header title and presses
 * three, four and eight wrap a DeferredLaunch with a case number and hand it to the login flow
 * through launchWithAuthorization, so those screens start only when that flow invokes the action.
 * DeferredLaunch reads context, intentFactory, host and navigatorBridge back from this navigator,
 * which is why they are public properties.
 */
package app.holders

import android.content.Context
import app.base3.GarbebexActivityNavigator
import app.deeplink.ComposeLambdaWrapper
import app.ui.transition.TransitionConfig
import app.login.LoginFlow
import app.diamonds.currency.DiamondHomeIntentFactory
import token.TokenStore
import app.viewmodel3.HomeToolbarListener

class AppNavigator(
    val context: Context,
    val navigatorBridge: TransitionConfig,
    val authorizationContractor: LoginFlow,
    val intentFactory: GarbebexActivityNavigator,
    val host: DiamondHomeIntentFactory,
    val searchFlow: TokenStore,
) : HomeToolbarListener {

    override fun onActionOnePressed() {
        navigatorBridge.primary.invoke()
    }

    override fun onActionTwoPressed() {
        navigatorBridge.secondary.invoke()
    }

    /**
     * Case 2 is the notifications screen in DeferredLaunch.
     */
    override fun onActionThreePressed() {
        launchWithAuthorization(
            action = DeferredLaunch(
                caseId = 2,
                navigator = this
            )
        )
    }

    override fun onActionFourPressed() {
        launchWithAuthorization(
            action = DeferredLaunch(
                caseId = 1,
                navigator = this
            )
        )
    }

    override fun onActionSixPressed() {
        context.startActivity(
            intentFactory.leaderboardIntent(context),
            intentFactory.transitionBundle(context)
        )
    }

    override fun onActionSevenPressed() {
        navigatorBridge.tertiary.invoke()
    }

    /**
     * Case 3 falls into DeferredLaunch's else branch: the search screen, started without the
     * transition bundle.
     */
    override fun onActionEightPressed() {
        launchWithAuthorization(
            action = DeferredLaunch(
                caseId = 3,
                navigator = this
            )
        )
    }

    override fun onHeaderTitlePressed() {
        launchWithAuthorization(
            action = DeferredLaunch(
                caseId = 0,
                navigator = this
            )
        )
    }

    /**
     * The bridge's label is the registration key here, and in case 1 it also serves as the store's
     * product codes.
     */
    fun launchWithAuthorization(action: () -> Unit) {
        val label = navigatorBridge.label
        authorizationContractor.register(label, action)
    }
}
