package support

import android.content.Context

/** What setup.DependencyFactory index 11 builds from a context; nothing shows more of it. */
class HelpSupport(val context: Context)
