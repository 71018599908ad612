/*
 * Writes each emitted string straight into the fragment's label text view.
 */
package io.garbebex.valtara.ui.game.join.pr

internal class LabelObserver(
    private val receiver: PrivateGameJoinFragment
) : (String) -> Unit {
  override fun invoke(label: String) {
    receiver.binding!!.labelText.text = label
  }
}
