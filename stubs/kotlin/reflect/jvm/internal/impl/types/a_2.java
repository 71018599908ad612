// kotlin-reflect's type substitutor under the short name a shrinker gave it
// (kotlin.reflect.jvm.internal.impl.types.a_2): a TypeSubstitutor; d gives the substitutor that replaces the type
// parameters of the given type by its arguments, as kotlin-reflect's TypeSubstitutor.create(KotlinType) does.
package kotlin.reflect.jvm.internal.impl.types;

public class a_2 extends TypeSubstitutor {
    protected a_2(TypeSubstitution substitution) {
        super(substitution);
    }

    public static a_2 d(Object type) {
        return new a_2(TypeConstructorSubstitution.Companion.create((KotlinType) type));
    }
}
