package app.diamonds.store

import android.content.Context
import android.content.Intent
import app.diamonds.currency.DiamondHomeIntentFactory
import io.diamonds.api.navigation.DiamondsDiscoverPage

/** The diamonds screen opened on its store page; source names where it was opened from. */
fun storeIntent(factory: DiamondHomeIntentFactory, context: Context, source: String?): Intent =
    factory.createIntent(context, source, DiamondsDiscoverPage.Store)
