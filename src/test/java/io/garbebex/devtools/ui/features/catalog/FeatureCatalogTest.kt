package io.garbebex.devtools.ui.features.catalog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.views
import io.garbebex.featureconfig.entity.GarbebexFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The developer tools' feature catalog (the list screen), opened from the developer tools' catalog button. */
@RunWith(RobolectricTestRunner::class)
class FeatureCatalogTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theCatalogShowsTheFeaturesUnderTheirGroup() {
        val context = RuntimeEnvironment.getApplication()
        val tools = resumed(open(GlobalContext.get().get<GarbebexActivityNavigator>().developerToolsIntent(context)))
        click(tools.findViewById(R.id.btn_open_view_catalog))
        val catalog = resumed(open(shadowOf(tools).nextStartedActivity)) as FeatureCatalogActivity
        val list = views(catalog.window.decorView).filterIsInstance<RecyclerView>().single()
        // The features load off the main thread (waited for, at most five seconds).
        idleUntil(5) { list.childCount > 1 }

        fun texts(row: Int) = views(list.getChildAt(row)).filterIsInstance<TextView>().map { it.text.toString() }
        val first = GarbebexFeature.entries.first()
        assertEquals(listOf(first.owner.name), texts(0))
        assertTrue(texts(1).contains(first.name))
    }
}
