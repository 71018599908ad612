// Material's BottomSheetDialogFragment under the other name that the app's code uses
// (app.bottomsheet.BaseBottomSheetFragment).
package app.bottomsheet

typealias BaseBottomSheetFragment = com.google.android.material.bottomsheet.BottomSheetDialogFragment
