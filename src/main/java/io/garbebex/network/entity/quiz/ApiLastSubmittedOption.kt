package io.garbebex.network.entity.quiz

import Hb.b

/**
 * Has no toString override, so logging prints the default class name and hash instead of the
 * fields.
 */
class ApiLastSubmittedOption
    (
    @b("questionId") val questionId :String?,
    @b("selectedOption") val selectedOption : Int?,
)
