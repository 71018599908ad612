// The alert library's settings under the name the toast helper uses (update.ToastBuilder): the same builder as
// alert.AlertConfig (activity, custom content view, duration), which common.BaseBinding turns into the alert bar.
package update

typealias ToastBuilder = alert.AlertConfig
