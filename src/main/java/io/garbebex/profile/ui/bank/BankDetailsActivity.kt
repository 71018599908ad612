/*
 * Hosts the bank details screen: after the base setup it makes the system bars transparent and
 * sets Compose content. The dependency property is a synchronized lazy, built once on first
 * access.
 */
package io.garbebex.profile.ui.bank

import android.os.Bundle
import androidx.activity.compose.setContent
import app.profile.bank.BankDetailsActivityAction
import app.profile.bank.BankDetailsComposeContent
import app.base3.BaseViewModelActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.runtime.currentComposer
import kotlin.LazyThreadSafetyMode
import purchase2.ViewModelProviderLambda
import systemui.setTransparentSystemBars

class BankDetailsActivity : BaseViewModelActivity() {
  val dependency =
      lazy(
          LazyThreadSafetyMode.SYNCHRONIZED,
          ViewModelProviderLambda(6, this, BankDetailsActivityAction(this, 0)))
  /**
   * Provided by Koin and public so BankDetailsUpdateHandler can read and update its state.
   */
  val viewModel: BankDetailsViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTransparentSystemBars()
    setContent { BankDetailsComposeContent(this, 1).invoke(currentComposer, 0) }
  }

  companion object {
    private const val DEFAULT_INDEX = 0
  }
}
