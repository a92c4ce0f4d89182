/*
 * Replays callback steps, in a fixed order, up to the stage stored in LifecycleState.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunnable implements Runnable {
	public final LifecycleCallback lifecycleCallback;
	public final LifecycleState state;
	public final String bundleKey;

	public LifecycleCallbackRunnable(LifecycleState state, LifecycleCallback lifecycleCallback, String bundleKey) {
		this.state = state;
		this.lifecycleCallback = lifecycleCallback;
		this.bundleKey = bundleKey;
	}

	@Override
	public final void run() {
		// Stages are cumulative: stage 3 runs d, g and f but not h or e, while stage 0 runs
		// nothing.
		if(state.stage > 0) {
			Bundle bundle = state.bundle;
			// When no saved Bundle exists, d receives null instead of the nested bundle under
			// bundleKey.
			lifecycleCallback.d(bundle != null ? bundle.getBundle(bundleKey) : null);
		}
		if(state.stage >= 2) {
			lifecycleCallback.g();
		}
		if(state.stage >= 3) {
			lifecycleCallback.f();
		}
		if(state.stage >= 4) {
			lifecycleCallback.h();
		}
		if(state.stage >= 5) {
			lifecycleCallback.e();
		}
	}
}
