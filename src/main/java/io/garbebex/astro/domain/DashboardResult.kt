package io.garbebex.astro.domain

import app.today.AstroDashboard

/** GUESS (astro2): what AstroHomeUseCase.dashboard emits; the home view model reads its data. */
class DashboardResult(val data: AstroDashboard?)
