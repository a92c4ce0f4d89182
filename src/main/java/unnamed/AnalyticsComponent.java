/*
 * An empty class, created eagerly and handed out by AppServiceHost.
 */
package unnamed;

public class AnalyticsComponent {
}
