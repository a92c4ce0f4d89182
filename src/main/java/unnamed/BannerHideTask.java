/*
 * Hides the banner of the given ad format, then dismisses and clears the view's a field. When a is
 * already null it does nothing, so a second run is a no-op.
 */
package unnamed;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.AppodealUnityBannerView;

public class BannerHideTask implements Runnable {
	public final AppodealUnityBannerView bannerView;
	public final Activity activity;
	public final int adFormat;

	@Override
	public void run() {
		if (bannerView.a != null) {
			Appodeal.hide(activity, adFormat);

			bannerView.a.dismiss();
			bannerView.a = null;
		}
	}

	public BannerHideTask(AppodealUnityBannerView bannerView, Activity activity, int adFormat) {
		this.bannerView = bannerView;
		this.activity = activity;
		this.adFormat = adFormat;
	}
}
