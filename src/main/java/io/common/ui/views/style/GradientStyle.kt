package io.common.ui.views.style

/**
 * The named gradients that buttons, badges and backgrounds are painted with.
 */
object GradientStyle {
    enum class GradientType { Primary, Light, Purple, Pink, Tertiary, RosePale }
}
