/*
 * Produces the ad manager for a search ad. createAdManager asks the given factory, passing the
 * wrapped context, the size, the unit id and a fixed number. createFallbackManager asks the
 * parent's managerCreator instead; when that returns null, it records a "search" fallback and
 * returns a NoOpAdManager.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjn;

public final class SearchAdManagerCreator extends AdLoaderBase.SearchAdBuilder {
	public final Context context;
	public final zzjn adSize;
	public final String adUnitId;
	public final AdLoaderBase parent;

	@Override
	public final Object createAdManager(AdManagerFactory creator) throws RemoteException {
		return creator.createSearchAdManager(new ObjectWrapper<>(this.context), this.adSize, this.adUnitId, 12451000);
	}

	@Override
	public final Object createFallbackManager() throws RemoteException {
		AdManagerHandle adManager = this.parent.managerCreator.newAdManager(this.context, this.adSize, this.adUnitId, null, 3);
		if(adManager != null) {
			return adManager;
		}
		AdLoaderBase.recordFallback(this.context, "search");
		return new NoOpAdManager();
	}

	public SearchAdManagerCreator(AdLoaderBase parent, Context context, zzjn adSize, String adUnitId) {
		// The superclass is an inner class of AdLoaderBase, so its constructor must be invoked on
		// the outer parent instance.
		parent.super();
		this.parent = parent;
		this.context = context;
		this.adSize = adSize;
		this.adUnitId = adUnitId;
	}
}
