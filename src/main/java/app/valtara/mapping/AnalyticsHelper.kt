/*
 * Gathers unrelated callback implementations in one class. Selection changes keep at most one item
 * selected in a list adapter, refreshing the old and new rows and the adapter's selected list
 * before notifying listeners. A shared set, guarded by a lock, caches event names that passed
 * validation. Database open helpers are built from a DatabaseConfig, overlong stack traces are cut
 * down to their two ends, and the audio and captcha callbacks do no work, returning false or zero.
 */
package app.valtara.mapping

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.selection.SelectableListAdapter
import app.selection.Selectable
import app.selection.SelectionChangeHandler
import audio.AudioEngine
import callback.OpenHelperCallback
import captcha.CaptchaListener
import com.facebook.FacebookException
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentProvider
import config.DatabaseConfig
import container.DependencyContainer
import recycler.SelectionState
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import stacktrace.StackTraceFilter
import java.util.Locale

class AnalyticsHelper :
    AudioEngine,
    SelectionChangeHandler,
    CaptchaListener,
    ComponentProvider,
    OpenHelperFactory,
    StackTraceFilter {

    /**
     * Clicking the selected item clears the selection: it is unselected and removed as the old
     * selection, then toggled from its saved value true to false. Clicking any other item moves
     * the selection to that item.
     */
    override fun onSelectionChanged(
        adapter: SelectableListAdapter,
        item: Selectable
    ) {
        // Read before the old selection is cleared, because the old selection can be this same
        // item.
        val isCurrentSelection = item.isSelected
        val selection = adapter.selectedItems
        if (!selection.isEmpty()) {
            if (selection.size > 1) {
                // More than one entry breaks the single-selection rule this handler keeps.
                throw IllegalStateException("Adapter has single selection type, count of selected items is more than 1")
            }
            val oldSelection = selection[0]
            oldSelection.isSelected = false
            val sourceSet = adapter.source as SelectionState
            adapter.notifyItemChanged(sourceSet.currentList.indexOf(oldSelection))
            selection.remove(oldSelection)
        }

        item.isSelected = !isCurrentSelection
        val sourceSet2 = adapter.source as SelectionState
        adapter.notifyItemChanged(sourceSet2.currentList.indexOf(item))
        // Only a selected item enters the list, so the list holds zero or one entry after the
        // call.
        if (item.isSelected) {
            selection.add(item)
        }
        // Listeners are told once per call, after both rows and the list are updated.
        adapter.notifyListeners()
    }

    companion object {
        // The names already validated (the SDK keeps its own set private).
        private val validatedIdentifiers = HashSet<String>()

        /**
         * Throws for empty names or names over 40 characters. A name already in validatedIdentifiers
         * skips the pattern check, and a name that passes is added to it.
         */
        fun validateEventName(identifier: String) {
            if (identifier.isEmpty() || identifier.length > 40) {
                throw FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        identifier,
                        40
                    )
                )
            }

            var containsKey: Boolean
            // The lock is released between the lookup and the add, so two threads may both run the
            // pattern check for one name; the set still stores it once.
            synchronized(validatedIdentifiers) {
                containsKey = validatedIdentifiers.contains(identifier)
            }
            if (!containsKey) {
                // The first character must be a letter, digit or underscore, and later ones may
                // also be a space or hyphen: "level_up 2" passes, while " start" and "-start"
                // fail.
                if (!identifier.matches("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$".toRegex())) {
                    throw FacebookException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be " +
                                "under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            identifier
                        )
                    )
                }

                synchronized(validatedIdentifiers) { validatedIdentifiers.add(identifier) }
            }
        }
    }

    /**
     * Each cast throws ClassCastException when the config holds another type; name is cast as
     * nullable, so a null name is passed through.
     */
    override fun createOpenHelper(configuration: DatabaseConfig): OpenHelper {
        val context = configuration.context as Context
        val name = configuration.name as String?
        val callback = configuration.callback as OpenHelperCallback
        // The no-backup and data-loss-on-recovery flags are passed on unchanged.
        return androidx.sqlite.db.framework.c_2(
            context,
            name,
            callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    /**
     * This and the other audio overrides below do no work and return false, or 0 for the volume
     * and the mixing position.
     */
    override suspend fun onStart(
        loopbackCount: Int,
        filePath: String
    ): Boolean {
        return false

    }
    override fun isEnabled(id: Int): Boolean {
        return false

    }

    override fun onPause(): Boolean? {
        return false

    }

    override fun getVolume(): Int {
        return 0

    }

    override fun getAudioMixingCurrentPosition(): Int = 0

    override fun onStop(): Boolean? {
        return false

    }

    /**
     * The captcha value is ignored.
     */
    override fun onResult(captcha: String) {

    }

    /**
     * Hands the container to AnalyticsConnectorRegistrar's component factory and returns what it
     * builds.
     */
    override fun getRegistrarComponents(container: DependencyContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override suspend fun onResume(): Boolean {
        return false
    }

    // Keeps the first and the last 512 frames of an overlong trace
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
            val maxSize = 1024
            // A trace of 1024 frames or fewer is returned as the same array, not a copy.
            if (elements.size <= maxSize) {
                return elements
            }

            val newSize: Int = maxSize
            val trimmed = arrayOfNulls<StackTraceElement>(newSize)
            System.arraycopy(elements, 0, trimmed, 0, newSize / 2)
            // For 3000 frames, the tail copy starts at 3000 - 512 = 2488 and fills slots 512 to
            // 1023 of the new array.
            System.arraycopy(
                elements,
                elements.size - newSize / 2,
                trimmed,
                newSize / 2,
                newSize / 2
            )
            return trimmed
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        // getPackageInfo throws NameNotFoundException for a package that is not installed; the
        // signatures field can be null and is returned as it is.
        val pInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        val signatures = pInfo.signatures
        return signatures
    }
}
