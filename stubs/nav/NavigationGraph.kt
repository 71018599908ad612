// Stand-in: AndroidX Navigation's NavGraph under the name the app's code uses (the graphs a
// NavInflater gives).
package nav

typealias NavigationGraph = androidx.navigation.NavGraph
