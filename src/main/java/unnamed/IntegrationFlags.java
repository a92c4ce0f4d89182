/*
 * Two boolean switches an implementer answers: whether Firebase Instance ID is disabled, and
 * whether it is available.
 */
package unnamed;

public interface IntegrationFlags {
    boolean disableFirebaseInstanceId();
    boolean isAvailable();
}
