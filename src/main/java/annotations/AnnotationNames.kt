package annotations

import IB.v_2

import XB.b

// Top-level class ids built from the annotation names.
object AnnotationNames {
    /**
     * LinkedHashSet keeps the listed order and drops duplicate ids.
     */
    val annotationClassIds: LinkedHashSet<b> =
        listOf(v_2.a, v_2.h, v_2.i, v_2.c, v_2.d, v_2.f)
            .mapTo(LinkedHashSet()) { b(it.b(), it.a.f()) }

    val repeatableAnnotationId: b = b(
        v_2.g.b(), v_2.g.a.f()
    )
}
