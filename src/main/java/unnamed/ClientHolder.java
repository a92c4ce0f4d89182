/*
 * Wraps a single ApiClient, set once in the constructor and never reassigned.
 */
package unnamed;

public class ClientHolder {
	public final ApiClient client;

	public ClientHolder(ApiClient client) {
		this.client = client;
	}
}
