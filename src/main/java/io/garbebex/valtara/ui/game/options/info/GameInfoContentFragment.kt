/*
 * Shows a vertical list of info rows for one game and one mode. The view model is built lazily
 * from the navigation arguments, and onViewCreated sets up the RecyclerView with a delegate list
 * adapter, a spacing decoration and a linear layout. It then observes the view model's items,
 * wraps each GameInfoItem in a GameInfoDiffItem and submits the wrapped list to the adapter.
 */
package io.garbebex.valtara.ui.game.options.info

import app.common.viewmodel.AppViewModel
import app.adapter.ViewTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.screens.GameInfoContentFragmentArgs
import app.ui.binding2.BaseBindingFragment
import app.databinding3.RecyclerListBinding
import app.valtara.game.OffsetItemDecoration
import app.delegate.DelegateListAdapter
import app.game2.GameInfoDiffItem
import io.garbebex.valtara.domain.entity.game.GameInfoItem
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class GameInfoContentFragment : BaseBindingFragment<RecyclerListBinding>(R.layout.recycler_list) {

    /**
     * Reading viewModel here creates it through the lazy delegate, which in turn reads navArgs, so
     * this must not run before the fragment's arguments are set.
     */
    override fun createComponent(): AppViewModel = viewModel

    /**
     * The game and mode are passed as construction parameters, so the view model reads them only
     * once, when Koin first creates it for this fragment.
     */
    private val viewModel: GameInfoContentViewModel by viewModel { parametersOf(navArgs.game, navArgs.gameMode) }
    val navArgs by navArgs<GameInfoContentFragmentArgs>()

    /**
     * Kept final so subclasses of this open class cannot replace the list setup.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = DelegateListAdapter(ViewTypeAdapter(11))
        binding.recyclerView.addItemDecoration(OffsetItemDecoration(
            resources.getDimension(R.dimen.padding_size_common),
            resources.getDimension(R.dimen.max_text_size)
        ))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get two observers. A null items value stays null through ?.map
        // and is submitted as null.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            // Each GameInfoItem goes in the GameInfoDiffItem that ViewTypeAdapter 11 draws.
            @Suppress("UNCHECKED_CAST")
            (binding.recyclerView.adapter as DelegateListAdapter).submitList((items as List<GameInfoItem>?)?.map { GameInfoDiffItem(it) })
        }
    }
}
