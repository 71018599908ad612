package loadstate

/** The state of a screen's load (UiHelpers.SettingsContent reads it): a [Loaded] state carries what was loaded. */
abstract class LoadState
