// kotlin-reflect's inline-class check under the name that the app's code uses (app.resolution.InlineClasses):
// whether a declaration is an inline (value) class; hands on to kotlin-reflect's InlineClassesUtilsKt.isInlineClass.
package app.resolution;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;

public final class InlineClasses {
    private InlineClasses() {
    }

    public static boolean isInlineClass(DeclarationDescriptor descriptor) {
        return InlineClassesUtilsKt.isInlineClass(descriptor);
    }
}
