package commands

import io.garbebex.valtara.ui.astro.AstroCommand
import io.profile.api.domain.entity.AstroProfile

/** Tells the astro screen that no more profiles can be added; carries the profiles there are. */
class ProfileLimitCommand(val profiles: List<AstroProfile>) : AstroCommand
