// Compose foundation's row and column policies and row scope under the other package name that the app's code uses
// (layoutext): uilayoutfoundation.ColumnPolicies, rowlayout.RowPolicies and rowlayout.RowScopeImpl.
package layoutext

typealias ColumnPolicies = uilayoutfoundation.ColumnPolicies

typealias RowPolicies = rowlayout.RowPolicies

typealias RowScopeInstance = rowlayout.RowScopeImpl
