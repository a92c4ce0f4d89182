/*
 * Handles messages as a zzv handler and ignores the first argument; only the delegate's ad config
 * decides whether the message map moves it to VideoAdConfig.STOPPED.
 */
package unnamed;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.Map;

public final class AdStoppedHandler implements zzv {
	public final JsTrackingAdUnit delegate;

	public AdStoppedHandler(JsTrackingAdUnit delegate) {
		this.delegate = delegate;
	}

	/**
	 * Moves the delegate's ad config to state 3 only when the map matches.
	 */
	@Override
	public final void zza(Object unused, Map map) {
		if(delegate.adConfig.matches(map)) {
			delegate.adConfig.setState(VideoAdConfig.STOPPED);
		}
	}
}
