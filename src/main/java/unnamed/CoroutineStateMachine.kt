/*
 * Runs one of several small suspendable actions against a single target object, chosen by the
 * integer kind given at construction. invoke dispatches on kind, casts target to the type that
 * branch expects and calls into it. The value field is read only by kinds 19 and 26. Most branches
 * return Unit; a few return the result of their last call, and one loops forever.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * target must be an instance of the type the chosen kind casts to, or invoke throws
 * ClassCastException at that cast.
 */
class CoroutineStateMachine(
    private val target: Any,
    private val value: Int,
    private val kind: Int,
) {
    /**
     * Sets value to 0, so kinds 19 and 26 need the primary constructor to get a nonzero value.
     */
    constructor(target: Any, kind: Int) : this(target, 0, kind)

    /**
     * input is never read. Kinds 8, 10, 24, 25 and 27 return their call's result. Kind 22 never
     * returns normally, and all other kinds return Unit.
     */
    suspend operator fun invoke(
        input: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val currentJob = target as t56

                // Safe calls skip either job when it is null. G still runs afterwards in every
                // case.
                currentJob.readerJob?.b()
                currentJob.writerJob
                    ?.let { job ->
                        job.a().l(null)
                    }

                currentJob.G()
                Unit
            }

            1 -> {
                val currentJob = target as dl

                // The table name goes in as a one-element array. The call on the result runs only
                // after D has returned.
                dt4
                    .D(currentJob.c.a, arrayOf("AppConfigEntity"), q20(17))
                    .a(tk(currentJob))
                Unit
            }

            2 -> {
                // Q is called before target is invoked, so that order holds on every run.
                ga.Q(
                    120L,
                )

                (target as oc2).invoke()
                Unit
            }

            3 -> {
                val currentJob = target as z31

                go.b(true, z0(16, currentJob))
                Unit
            }

            4 -> {
                val currentJob = target as f86
                // target.value must be a Boolean. It is negated before use, so true is passed on
                // as false.
                val responseBoo = !(currentJob.value as Boolean)

                go.b(true, nj(responseBoo, 7))
                Unit
            }

            5 -> {
                val currentJob = target as w20

                go.b(true, z0(13, currentJob))
                Unit
            }

            6 -> {
                val currentJob = target as hz4

                go.b(true, z0(14, currentJob))
                Unit
            }

            7 -> {
                val currentJob = target as zv

                go.b(true, z0(6, currentJob))
                Unit
            }

            8 -> {
                val currentJob = target as d70

                currentJob.h(1)
            }

            9 -> {
                val currentJob = target as on4

                currentJob.e()
                Unit
            }

            10 -> {
                val currentJob = target as mp4

                currentJob.invoke()
            }

            11 -> {
                val currentJob = target as m61

                currentJob
                    .x
                    .a()
                    .a(
                        ce0(
                            ea5(),
                            ea5(),
                            ea5(),
                            currentJob,
                            2,
                        ),
                    )
                Unit
            }

            12 -> {
                val currentJob = target as j8

                currentJob.invoke()
                Unit
            }

            13 -> {
                val currentJob = target as rq

                currentJob.s()
                Unit
            }

            14 -> {
                val currentJob = target as cs1

                // The result of F is cast unchecked to Iterable<yt1>. A mismatched element type
                // fails only when an element is used.
                for (element in currentJob.l.d.F() as Iterable<yt1>) {
                    var address = element.a()

                    // On Windows the wildcard address is reported as loopback
                    if (la6.p0(ju1.a, "windows", false) &&
                        address ==
                        "0.0.0.0"
                    ) {
                        address = "127.0.0.1"
                    }

                    currentJob.c.l.h(
                        "Responding at ${element.b().a.lowercase(Locale.ROOT)}://$address:${element.c()}",
                    )
                }
                Unit
            }

            15 -> {
                val currentJob = target as g22

                dt4
                    .D(currentJob.c.a, arrayOf("ExtensionConfigEntity"), p01(24))
                    .a(tb(4, currentJob))
                Unit
            }

            16 -> {
                val currentJob = target as dm

                currentJob.a(ja4.j)
                Unit
            }

            17 -> {
                val currentJob = target as ja2

                qe7.p(currentJob, null)
                Unit
            }

            18 -> {
                val currentJob = target as q13

                currentJob.X()
                Unit
            }

            19 -> {
                val currentJob = target as yf3
                val position = currentJob.d

                // The item state is cleared unless the position already matches (value, 0). With
                // value 3, b.f() 3 and c.f() 0, no reset happens.
                if (position.b.f() != value || position.c.f() != 0) {
                    val itemState = currentJob.m
                    itemState.e()
                    itemState.c = null
                    itemState.a = -1
                }

                // This runs after the check, so the check compares against the old position.
                position
                    .a(
                        value,
                        0,
                    )
                position.e = null
                currentJob.j?.k()
                Unit
            }

            20 -> {
                val currentJob = target as ci3

                ik2.o(
                    currentJob.l as qg,
                    0.0f,
                    l05.S(0.0f, 400f, 0.5f, 1),
                )
                Unit
            }

            21 -> {
                val currentJob = target as ej3

                currentJob
                    .e(g54.Default, s3(2, null, 4))
                Unit
            }

            22 -> {
                val currentJob = target as xt3

                // There is no break. The loop ends only when one of its calls throws.
                while (true) {
                    currentJob.N?.v()

                    if (currentJob.I != null) {
                        dm2.w(
                            coroutineContext,
                        ).a(hh2(2, jq2(26)))

                        currentJob.I?.let { job -> (job as jo4).d() }
                    }
                }
            }

            23 -> {
                val currentJob = target as rv3

                ga.K(
                    ik2.T(vb2(9, currentJob)),
                    q22(currentJob, null, 9),
                )
                Unit
            }

            24 -> {
                val currentJob = target as e24
                val job = fa4(currentJob.g, null, 1)
                ga.N(job)
            }

            25 -> {
                val currentJob = target as u60
                // Long.MAX_VALUE is passed as the limit.
                wb5.F(currentJob, Long.MAX_VALUE)
            }

            26 -> {
                val currentJob = target as i05
                val nextChunk = currentJob.b
                // Starting at 0 lets the loop run at least once when the buffer is short. If d.l
                // already reaches value, readBytes stays 0 and the source is not closed.
                var readBytes = 0L

                // Read until the buffer holds the requested amount or the source is exhausted
                while (currentJob.d.l < value &&
                    readBytes >= 0L
                ) {
                    // The value is reset before each read, so an EOFException leaves -1. That ends
                    // the loop and triggers the close below.
                    readBytes =
                        -1L

                    try {
                        readBytes =
                            nextChunk.C(
                                currentJob.d,
                                Long.MAX_VALUE,
                            )
                    } catch (newCause: EOFException) {
                    } catch (cause: IOException) {
                        // A stored failure from b takes precedence over the IOException that was
                        // caught.
                        throw currentJob.b() ?: cause
                    }
                }

                // -1 means the source ran out before the buffer reached value. With value 8192 and
                // 5000 bytes available, this branch runs.
                if (readBytes == -1L) {
                    nextChunk.close()
                    currentJob.e.w0()

                    // The stored failure is thrown only after the source is closed. In that case c
                    // is not assigned.
                    val failure = currentJob.b()
                    if (failure != null) {
                        throw failure
                    }
                    currentJob.c = wb5.a
                }
                Unit
            }

            27 -> {
                val currentJob = target as qo

                // If the lambda returns COROUTINE_SUSPENDED, the coroutine suspends until the
                // continuation is resumed. Any other value is returned at once.
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    p44.K(continuation, (currentJob.k as x35).a, true, false, c74(22))
                }
            }

            28 -> {
                go.b(
                    true,
                    c0((target as y85).name(), 5),
                )
                Unit
            }

            else -> {
                // This covers every kind outside 0..28, including negative ones.
                val currentJob = target as pe5

                fo(currentJob.u, 1).a(ja4.j)
                Unit
            }
        }
}
