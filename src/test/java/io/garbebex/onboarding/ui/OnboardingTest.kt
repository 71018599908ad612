package io.garbebex.onboarding.ui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.holders.ContentLanguageStore
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.views
import io.garbebex.app.online
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.settings.ui.tapWord
import io.garbebex.onboarding.domain.usecase.FetchVideoContentCategoriesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AccountSettingsHandlers

/** A first start's onboarding (the splash's route when it sends no one home): the content language a new user picks is saved, and the home opens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theLanguagePickedIsSavedAndTheHomeOpens() {
        online()
        val page = open(VideoContentActivity.newIntent(context)) as VideoContentActivity
        val list = page.binding.onboardingVideoLangList as RecyclerView
        fun shown() = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        // The stand-in's languages, shown by their names and English names.
        assertTrue(idleUntil { shown().containsAll(listOf("English", "हिन्दी", "Hindi")) })

        // The Hindi card pressed at its drawn word (its container takes the touch), then the drawn Continue.
        tapWord(page.window.decorView, "Hindi")
        tapWord(page.window.decorView, page.getString(R.string.onboarding_continue))
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }

        assertEquals(GarbebexHomeActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        assertEquals(listOf("hindi"), GlobalContext.get().get<ContentLanguageStore>().loadContentLanguages())
    }

    @Test
    fun theInterestsPickedAreSavedWithTheLanguagesAndTheHomeOpens() {
        online()
        // What the language page hands on where the feed asks for interests (VideoContentActivity.submitSelectedLanguages): the fetched categories, the languages picked.
        val categories = runBlocking { GlobalContext.get().get<FetchVideoContentCategoriesUseCase>()(true) }
        val intent = Intent(context, InterestsActivity::class.java)
            .putParcelableArrayListExtra("ARG_CATEGORY", ArrayList(categories))
            .putStringArrayListExtra("ARG_LANGUAGE_SELECTED", arrayListOf("hindi"))
        val page = open(intent) as InterestsActivity
        val list = page.binding.rvInterests as RecyclerView
        assertTrue(idleUntil { views(list).filterIsInstance<TextView>().map { it.text.toString() } == listOf("Music", "Astrology", "Comedy") })

        // Three picks, the fewest the page takes.
        for (position in 0..2) click(list.findViewHolderForAdapterPosition(position)!!.itemView)
        click(page.binding.btnContinue)
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }

        assertEquals(GarbebexHomeActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        // Kept by the stand-in for this device (the new user is not signed in yet).
        val saved = AccountSettingsHandlers.device("device-1")
        assertEquals("[\"hindi\"]", saved.get("preferredLanguage").toString())
        assertEquals("[\"interest-1\",\"interest-2\",\"interest-3\"]", saved.get("categoryIds").toString())
    }
}
