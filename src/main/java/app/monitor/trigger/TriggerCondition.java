/*
 * Common predicate for upload decisions; each implementation casts the untyped argument to the
 * type it expects.
 */
package app.monitor.trigger;

public interface TriggerCondition {
    boolean test(Object context);
}
