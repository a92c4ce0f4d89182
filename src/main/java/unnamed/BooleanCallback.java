/*
 * Callback that receives one boolean result from the operation it is handed to.
 */
package unnamed;

public interface BooleanCallback {
	void onResult(boolean value);
}
