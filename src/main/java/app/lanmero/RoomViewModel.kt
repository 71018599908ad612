/*
 * Adds nothing to ApplicationViewModel beyond passing the Application through.
 */
package app.lanmero

import android.app.Application
import app.sheet.ApplicationViewModel

class RoomViewModel(application: Application) : ApplicationViewModel(application)
