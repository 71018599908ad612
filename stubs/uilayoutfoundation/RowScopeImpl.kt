// Compose foundation's row scope under the other package name that the app's code uses (rowlayout.RowScopeImpl).
package uilayoutfoundation

typealias RowScopeImpl = rowlayout.RowScopeImpl
