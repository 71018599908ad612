// Material's bottom sheet classes under the package name that profile/edit's sheet imports (bottomsheet):
// BaseBottomSheetFragment is BottomSheetDialogFragment, BottomSheetHost is BottomSheetDialog (as in Y8).
package bottomsheet

typealias BottomSheetHost = com.google.android.material.bottomsheet.BottomSheetDialog

typealias BaseBottomSheetFragment = com.google.android.material.bottomsheet.BottomSheetDialogFragment
