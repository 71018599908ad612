package app.preferences

import app.analytics.AnalyticsTracker
import io.auth.data.credentials.CredentialsProvider

/** Built only by app.di18.ModuleDefinition 20 from the tracker and the credentials; nothing calls a member of it. */
class PreferenceStore(val tracker: AnalyticsTracker, val credentials: CredentialsProvider)
