package io.common.ui.domain.entity

/**
 * The load state a screen's view model reports (BaseViewModel sets it): nothing asked yet, a
 * request running, the data shown, or no network.
 */
enum class UiStateModel { IDLE, Loading, Loaded, NoNetwork }
