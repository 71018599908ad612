/*
 * Seven untyped fields are cast to different types by different methods, so the collector serves
 * several roles. As an annotation-argument visitor, M, o, q, p and r record arguments by name in a
 * HashMap, and n turns them into an annotation appended to a list unless the loader reports it
 * handled. build checks three required properties and assembles an eb.a_2, submitTask and
 * submitWithFuture run callables on the executor held in resultLock, and updateValue schedules at
 * most one pending write. The no-argument constructor leaves every field null, so each field must
 * hold the type a method casts it to before that method runs.
 */
package app.installations

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * A callback that's invoked as annotation elements are read.
 */
class AnnotationCollector : QB.n {
    @JvmField
    var success: Any? = null
    @JvmField
    var failure: Any? = null
    @JvmField
    var listLock: Any? = null
    @JvmField
    var listenerLock: Any? = null
    @JvmField
    var resultLock: Any? = null
    @JvmField
    var fields: Any? = null
    @JvmField
    var asTask: Any? = null

    constructor(
        name: String?,
        descriptor: va.b?,
        workers: com.google.firebase.crashlytics.internal.concurrency.a_2?
    ) {
        success = K9.j_2(this, false)
        failure = K9.j_2(this, true)
        val rollouts = Wa.a_2()
        rollouts.a = ArrayList()
        rollouts.b = 128
        listLock = rollouts
        // Starts as an unmarked reference to null.
        listenerLock = AtomicMarkableReference<Any?>(null, false)
        resultLock = name
        fields = ra.h_2(descriptor)
        asTask = workers
    }

    constructor()

    /**
     * Converts the raw value through QB.e_2.h with the loader in fields; a repeated name replaces
     * the earlier entry.
     */
    override fun M(name: XB.e_2?, value: Any?) {
        val constant = QB.e_2.h(fields as QB.e_2?, name, value)
        (asTask as HashMap<Any?, Any?>)[name] = constant
    }

    /**
     * The listener is wrapped together with the executor from asTask and code 0; failure listeners
     * use code 1.
     */
    fun addSuccessListener(successListener: N7.g_2?) {
        val executor = asTask as Executor?
        synchronized(this) {
            (success as ArrayList<Any?>).add(o7.c_2(executor, successListener, 0))
        }
    }

    fun addFailureListener(failureListener: o7.e_2?) {
        (listLock as ArrayList<Any?>).add(o7.c_2(asTask as Executor?, failureListener, 1))
    }

    /**
     * Each missing required property appends its name, e.g. asTask and listLock both null gives
     * "Missing required properties: registrationStatus tokenCreationEpochInSecs"; the other four
     * fields may be null and pass through.
     */
    fun build(): eb.a_2 {
        var missing = if ((asTask as RegistrationStatus?) == null) {
            " registrationStatus"
        } else {
            ""
        }
        if ((failure as Long?) == null) {
            missing = missing + " expiresInSecs"
        }
        if ((listLock as Long?) == null) {
            missing = If.c_2.v(missing, " tokenCreationEpochInSecs")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return eb.a_2(
            fields as String?,
            asTask as RegistrationStatus?,
            resultLock as String?,
            success as String?,
            failure as Long?,
            listLock as Long?,
            listenerLock as String?
        )
    }

    /**
     * The callable is wrapped in E4.d_2 with code 17 and handed to the executor in resultLock
     * without waiting for a result.
     */
    fun <T> submitTask(
        lock: String?, callable: Callable<T>?
    ) {
        val task = E4.d_2(this, lock, callable, 17, false)
        (resultLock as Executor).execute(task)
    }

    /**
     * Nothing is scheduled when the ra.e_2 held in keys.c rejects the value; otherwise the same
     * reference is re-set with its mark true.
     */
    fun updateValue(value: String?) {
        val keys = failure as K9.j_2
        synchronized(keys) {
            if (!((keys.c as AtomicMarkableReference<*>).reference as ra.e_2).c(value)) {
                return
            }
            val reference = keys.c as AtomicMarkableReference<Any?>
            reference.set(reference.reference as ra.e_2?, true)
        }
        val task = R7.e_2(keys, 27)
        val pending = keys.d as AtomicReference<Any?>
        // Schedule the write only if no other write is pending.
        do {
            // The exchange succeeds only while no task is pending. If another task is already
            // pending the loop ends without queueing, and if the slot was cleared meanwhile it
            // tries again.
            if (pending.compareAndSet(null, task)) {
                ((keys.e as AnnotationCollector).asTask as com.google.firebase.crashlytics.internal.concurrency.a_2).b_2.d(task)
                break
            }
        } while (pending.get() == null)
    }

    /**
     * Same wrapping as submitTask, but a Future is returned only when resultLock holds an
     * ExecutorService.
     */
    fun <T> submitWithFuture(
        lock: String?, callable: Callable<T>?
    ): Future<*> {
        val executor = resultLock as Executor?
        if (executor !is ExecutorService) {
            throw UnsupportedOperationException("Can't use this method without ExecutorService, Use Execute alternatively ")
        }
        return executor.submit(E4.d_2(this, lock, callable, 17, false))
    }

    override fun n() {
        val arguments = asTask as HashMap<Any?, Any?>
        val loader: kotlin.reflect.jvm.internal.impl.load.kotlin.a_2 = resultLock as QB.e_2
        val annotationClassId = failure as XB.b
        // Determine whether or not we can handle this annotation.
        var annotationHandledElsewhere = false
        // For this one class id, the "value" argument stored by o as cC.s_2 around cC.q_2 names
        // another class, and loader.d on that class can also stop the annotation from being kept.
        if (annotationClassId == vB.a_2.b) {
            val classValue = arguments[XB.e_2.e("value")] as? cC.s_2
            if (classValue != null) {
                val value = classValue.a as? cC.q_2
                if (value != null) {
                    annotationHandledElsewhere = loader.d(value.a.a)
                }
            }
        }
        if (annotationHandledElsewhere) {
            return
        }
        if (loader.d(annotationClassId)) {
            return
        }
        // Only reached when neither check returned, so handled annotations never enter listLock.
        val annotation = AB.c_2((success as zB.e_2).j(), arguments, listenerLock as zB.I_2?)
        (listLock as MutableList<Any?>).add(annotation)
    }

    override fun o(name: XB.e_2?, value: cC.f_2?) {
        (asTask as HashMap<Any?, Any?>)[name] = cC.s_2(cC.q_2(value))
    }

    /**
     * Returns a visitor for an array argument that holds the loader, the argument name, this
     * collector and an empty list.
     */
    override fun p(name: XB.e_2?): QB.o_2 {
        val loader = fields as QB.e_2?
        val visitor = com.google.firebase.messaging.q_2()
        visitor.b = loader
        visitor.c = name
        visitor.d = this
        visitor.a = ArrayList()
        return visitor
    }

    override fun q(name: XB.e_2?, enumClassId: XB.b?, enumEntryName: XB.e_2?) {
        (asTask as HashMap<Any?, Any?>)[name] = cC.i_2(enumClassId, enumEntryName)
    }

    /**
     * The nested annotation's arguments are gathered into a fresh list with source zB.I_2.d0, and
     * z6.c_2 links that visitor back to this collector under name.
     */
    override fun r(classId: XB.b?, name: XB.e_2?): QB.n {
        val list = ArrayList<Any?>()
        val source = zB.I_2.d0
        val visitor = (fields as QB.e_2).e(classId, source, list)
        return z6.c_2(visitor, this, name, list)
    }
}
