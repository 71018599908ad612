package app.room.navigation

import androidx.navigation.NavOptionsBuilder
import O4.n
import e5.h_2
import wd.f_2

/**
 * Kind 0 adds [value] to an int, kinds 1 and 2 build a result from [value] and the
 * context of the given object, any other kind fills in navigation options.
 */
class ArgFunction (private val value:Int, val kind:Int ):(Any) -> Any{
    override fun invoke(p1:Any): Any {
        // Each branch casts p1 to a different type, so an argument that does not match the kind
        // throws ClassCastException.
        return when (kind){0->(p1 as Int) + value

            1-> n.c(f_2.Q(value, (p1 as h_2).a))
            2-> n.c(f_2.Q(value, (p1 as h_2).a))
            else->{(p1 as NavOptionsBuilder).popUpTo(value) { inclusive = true; saveState = false}; Unit} }
    }
}
