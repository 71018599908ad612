package io.garbebex.diamonds.ui.home.root

import app.databinding.TextBinding

/** The binding of layout activity_diamond: the data-binding mapper builds it as LayoutBindingImpl, a TextBinding. */
typealias ActivityDiamondForViewModelBinding = TextBinding
