// The object a dynamic-animation float property reads and sets (motion.MotionTarget): the animated View.
package motion

typealias MotionTarget = android.view.View
