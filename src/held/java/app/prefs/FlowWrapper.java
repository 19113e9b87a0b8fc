/*
 * Collecting this object collects an upstream through an adapter wrapped around the caller's
 * collector. The kind fixed at construction picks the adapter: kinds 0 to 13 use a TaskRunner,
 * each with its own int. Kind 14 uses a FlowOperator with a fresh t_2, kind 15 uses O_2 with 0,
 * and every other value uses O_2 with 1. The upstream receives the adapter in place of the
 * caller's collector. Apart from its two final fields, the object keeps no state between calls.
 */
package app.prefs;

import I9.W_2;

import Z9.t_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dradatia.tasks.TaskRunner;

import app.ui.FlowOperator;

import wb.O_2;
import wb.g_2;
import wb.h_2;

public final class FlowWrapper implements g_2 {

    /**
     * Source whose b is called on each collection; it is handed only the adapter, never the
     * caller's collector.
     */
    public final g_2 upstream;
    /**
     * Selects the adapter in b and never changes after construction, so one wrapper always builds
     * the same kind of adapter.
     */
    public final int kind;

    /**
     * Both values are stored as given; kind is not range-checked, so values outside 0 to 15 fall
     * to the default branch.
     */
    public FlowWrapper(g_2 flow, int n) {
        this.kind = n;
        this.upstream = flow;
    }

    /**
     * Collects the upstream once per call: it builds this kind's adapter around collector, passes
     * the adapter and the continuation to upstream.b, and reports the outcome. The continuation is
     * passed through unchanged; no new one is made here.
     */
    @Override
    public final Object b(h_2 collector, Continuation continuation) {
        // Holds the upstream's return value, which is returned only when it is the suspension
        // marker, so callers see either that marker or Unit.
        Object result;
        switch (this.kind) {
            case 0: {
                // Kind 0 maps to TaskRunner int 1, but the mapping is not kind plus one
                // throughout: kind 3 gets 7 and kind 13 gets 28.
                TaskRunner runner = new TaskRunner(collector, 1);
                result = this.upstream.b(runner, continuation);
                // The suspension marker must reach the caller unchanged so the caller can suspend;
                // breaking out of the switch returns it at the end.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                // Any result other than the suspension marker is discarded and Unit is returned,
                // so upstream return values never reach the caller.
                return Unit.INSTANCE;
            }
            case 1: {
                TaskRunner runner = new TaskRunner(collector, 2);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TaskRunner runner = new TaskRunner(collector, 3);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TaskRunner runner = new TaskRunner(collector, 7);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TaskRunner runner = new TaskRunner(collector, 8);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TaskRunner runner = new TaskRunner(collector, 10);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TaskRunner runner = new TaskRunner(collector, 12);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TaskRunner runner = new TaskRunner(collector, 13);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                TaskRunner runner = new TaskRunner(collector, 14);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TaskRunner runner = new TaskRunner(collector, 16);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                TaskRunner runner = new TaskRunner(collector, 19);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                TaskRunner runner = new TaskRunner(collector, 21);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TaskRunner runner = new TaskRunner(collector, 24);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TaskRunner runner = new TaskRunner(collector, 28);
                result = this.upstream.b(runner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // A new t_2 is made on each call, so two collections of the same wrapper never
                // share one.
                t_2 ref = new t_2();
                // The 7 goes to FlowOperator, a different class from the TaskRunner that kind 3
                // also gives 7.
                FlowOperator operator = new FlowOperator(ref, collector, 7);
                result = this.upstream.b(operator, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                O_2 wrapper = new O_2(collector, 0);
                result = this.upstream.b(wrapper, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by any kind outside 0 to 15, negatives included; for example, kind 16
                // and kind -1 both get O_2 with 1.
                O_2 wrapper = new O_2(collector, 1);
                result = this.upstream.b(wrapper, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only through a break, so result here is always the suspension marker.
        return result;
    }
}
