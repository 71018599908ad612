package io.garbebex.help.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import app.base3.BaseViewModelActivity
import io.garbebex.help.ui.category.CategoryScreen
import systemui.setTransparentSystemBars
import app.help.model.HelpCategory
import navigation.Navigator
import toolbaractions.DefaultHomeToolbarListener

class CategoryActivity : BaseViewModelActivity() {

    override fun onScreenPause() {
        // The transition is overridden only when the launch intent carries this extra as true; a
        // missing extra counts as false.
        intent.takeIf {
            it.getBooleanExtra("_animation_enabled", false)
        }?.run {
            overridePendingTransition(2130772018, 2130772022)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        setContent {
            // Going back leaves the activity; this activity hosts no category-details destination.
            CategoryScreen(listener = DefaultHomeToolbarListener(), navigator = object : Navigator {
                override fun navigate(category: HelpCategory) {}

                override fun navigateUp() = finish()
            })
        }
    }
}
