// A stand-in for kotlin-reflect's caller of a function (calls.Caller): the Java member that a call goes to and its
// parameter types.
package calls

import java.lang.reflect.Member
import java.lang.reflect.Type

class Caller(@JvmField val member: Member?, @JvmField val parameterTypes: List<Type>)
