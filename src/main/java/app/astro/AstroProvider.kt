/*
 * Returns, on each invoke, an object chosen by openAs: 0, 1 and 2 resolve BirthdayDialogLauncher,
 * EmptyStub and SearchPlaceDialogLauncher from the scope CursorUtil gives for the fragment, and
 * any other value returns the fragment itself.
 */
package app.astro

import app.picker.EmptyStub
import app.flow.SearchPlaceDialogLauncher
import app.profile.launchers.BirthdayDialogLauncher

import io.garbebex.valtara.ui.astro.AstroFragment

import callbacks.Provider

import util.CursorUtil

class AstroProvider constructor(val fragment: AstroFragment, val openAs: Int) : Provider {

  override fun invoke(): Any {
    return when(openAs) {
      0 -> CursorUtil.getScope(fragment).get<BirthdayDialogLauncher>(BirthdayDialogLauncher::class, null, null)
      1 -> CursorUtil.getScope(fragment).get<EmptyStub>(EmptyStub::class, null, null)
      2 -> CursorUtil.getScope(fragment).get<SearchPlaceDialogLauncher>(SearchPlaceDialogLauncher::class, null, null)
      else -> fragment
    }
  }
}
