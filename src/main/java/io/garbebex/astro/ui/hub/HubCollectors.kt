package io.garbebex.astro.ui.hub

import app.telvilio.ItemLists
import app.today.AstroTip
import io.garbebex.astro.domain.entity.AstroTool
import kotlinx.coroutines.flow.FlowCollector
import telvilio.TelviLioContentBuilder

/**
 * The hub's tips collector (subscribeTips): each tips list becomes the content's options (BuildTipsProperty is the
 * compiled reference of that field), through the builder's updateStateField.
 */
internal class TipsListCollector(private val contentBuilder: TelviLioContentBuilder) : FlowCollector<List<AstroTip>> {
    override suspend fun emit(value: List<AstroTip>) {
        contentBuilder.updateStateField(
            BuildTipsProperty(contentBuilder.contentState, ItemLists::class.java, "options", "getOptions()Ljava/util/List;", 0),
            value
        )
    }
}

/**
 * The hub's tools collector (subscribeEarnings): the tools of the hub's own section (Type.TelviLio, the section
 * loadTelviLioDetails loads; AstroHomeCollector takes Type.Home the same way) become the content's items
 * (BuildToolsProperty). GUESS: the section key, from those two readers.
 */
internal class ToolsListCollector(private val viewModel: TelviLioViewModel) : FlowCollector<Map<AstroTool.Type, List<app.today.AstroTool>>> {
    override suspend fun emit(value: Map<AstroTool.Type, List<app.today.AstroTool>>) {
        val contentBuilder = viewModel.contentBuilder
        contentBuilder.updateStateField(
            BuildToolsProperty(contentBuilder.contentState, ItemLists::class.java, "items", "getItems()Ljava/util/List;", 0),
            value.getOrDefault(AstroTool.Type.TelviLio, emptyList())
        )
    }
}
