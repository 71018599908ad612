package app.diamonds3

import app.diamonds.currency.DiamondHomeIntentFactory

/** The diamonds screens' navigator: the factory of the diamonds home intent (the deeplink navigator's productNavigator). */
typealias DiamondsNavigator = DiamondHomeIntentFactory
