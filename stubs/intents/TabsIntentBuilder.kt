// A stand-in for androidx.browser's custom tabs intent builder (the library is not served) under the name the
// app's code uses (intents.TabsIntentBuilder): intent = the intent being built; build() gives the built custom
// tabs intent, whose intent carries everything put on the builder's.
package intents

import android.content.Intent

class TabsIntentBuilder(@JvmField val intent: Intent = Intent(Intent.ACTION_VIEW)) {
    fun build(): BuiltIntent = BuiltIntent(Intent(intent))

    class BuiltIntent(@JvmField val intent: Intent)
}
