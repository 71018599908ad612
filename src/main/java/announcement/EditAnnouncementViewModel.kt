/*
 * Builds the edit model for the given announcement, using it as both the current and the original
 * text.
 */
package announcement

import android.app.Application
import app.sheet.ApplicationViewModel

class EditAnnouncementViewModel(application: Application, announcement: String) : ApplicationViewModel(application) {

    val model = EditAnnouncementModel().apply {
        this.announcement = announcement
        this.original = announcement
        // For example, "Hello" gives "5/140".
        this.counter = "${announcement.length}/140"
    }
}
