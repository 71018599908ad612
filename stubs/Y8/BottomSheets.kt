// Material's bottom sheet classes under the short package a shrinker gave them (Y8): BottomSheetHost is
// BottomSheetDialog, BaseBottomSheetFragment is BottomSheetDialogFragment.
package Y8

typealias BottomSheetHost = com.google.android.material.bottomsheet.BottomSheetDialog

typealias BaseBottomSheetFragment = com.google.android.material.bottomsheet.BottomSheetDialogFragment
