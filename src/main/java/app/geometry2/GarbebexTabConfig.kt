package app.geometry2

import io.common.ui.views.tab.factory.GarbebexTabConfigurator.Type

data class GarbebexTabConfig(
    val type: Type,
    val alpha: AlphaPair,
    val font: FontConfig?,
    val color: ColorPair?,
    val size: SizeSpec?,
) {

    /**
     * Labelled GarbebexTabConfigurator, not the class name; null parts print as null.
     */
    override fun toString(): String =
        "GarbebexTabConfigurator(type=$type, alpha=$alpha, font=$font, color=$color, size=$size)"
}
