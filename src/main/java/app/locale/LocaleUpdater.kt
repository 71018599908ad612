/*
 * Forces a chosen Language's locale onto Android contexts so that resources load in that language.
 * applyLanguage runs updateLocale on the given context and, when it differs, on its application
 * context too. It returns only the context built for the first one.
 */
package app.locale

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import io.garbebex.locale.entity.Language
import java.util.Locale

class LocaleUpdater(val application: Application) {

    companion object {
        @JvmStatic
        fun applyLanguage(context: ContextWrapper, entity: Language): Context {
            val localeInfo = entity.locale
            val updatedContext = updateLocale(context, localeInfo)
            if (context.applicationContext != context) {
                val applicationContext = context.applicationContext
                updateLocale(applicationContext, localeInfo)
            }
            return updatedContext
        }

        @JvmStatic
        fun updateLocale(context: Context, localeInfo: Locale): Context {
            // Sets the process-wide default locale, plus the default LocaleList from API 24, and
            // rewrites this context's resource configuration. It then sets the layout direction,
            // updates an Activity's decor view for right-to-left locales and builds a new context
            // from that configuration.
            try {
                Locale.setDefault(localeInfo)
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleList.setDefault(LocaleList(localeInfo))
                }
                val resources = context.resources
                val configuration = resources.configuration
                if (Build.VERSION.SDK_INT >= 24) {
                    configuration.setLocales(LocaleList(localeInfo))
                } else {
                    configuration.setLocale(localeInfo)
                }
                resources.updateConfiguration(configuration, resources.displayMetrics)
                configuration.setLayoutDirection(localeInfo)
                if (context is Activity) {
                    context.window.decorView.layoutDirection = TextUtils.getLayoutDirectionFromLocale(localeInfo)
                }
                return context.createConfigurationContext(configuration)
            } catch (e: Exception) {
            }
            // On any exception the original context is returned, and any defaults set before the
            // failure stay changed.
            return context
        }

    }


}
