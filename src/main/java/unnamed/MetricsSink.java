/*
 * Receiver for task timings; implementers decide where each record goes.
 */
package unnamed;

public interface MetricsSink {
    /** Records one measured duration, in microseconds, of a task kind and id. */
    void record(int kind, int id, long micros);
}
