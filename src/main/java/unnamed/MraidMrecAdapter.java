/*
 * Links the MRAID network to the MREC ad format. requestMraid narrows the generic params and
 * callback to their MREC types and hands the request to S2SAdTask along with an
 * MrecRequestCallback. obtainMraidParams returns the network params taken from the data object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.adapters.mraid.MraidNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidMrec;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class MraidMrecAdapter extends UnifiedMraidMrec {
	@Override
	public void requestMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidNetworkParams, UnifiedAdCallback callback, String data) {
		UnifiedMrecParams mrecParams = (UnifiedMrecParams)params;
		UnifiedMrecCallback mrecCallback = (UnifiedMrecCallback)callback;

		// The MREC callback goes in twice: once directly for S2SAdTask, and once inside
		// MrecRequestCallback together with this adapter and the params.
		S2SAdTask.requestMraid(
				context,
				data,
				mraidNetworkParams,
				mrecCallback,
				new MrecRequestCallback(
						this,
						mrecParams,
						mrecCallback
				)
		);
	}

	@Override
	public UnifiedMraidNetworkParams obtainMraidParams(Activity activity, UnifiedAdParams params, Object data, UnifiedAdCallback callback) {
		UnifiedMrecParams mrecParams = (UnifiedMrecParams)params;
		// The data must be a MraidNetwork.a; any other type fails this cast.
		MraidNetwork.a network = (MraidNetwork.a)data;
		UnifiedMrecCallback mrecCallback = (UnifiedMrecCallback)callback;

		return network;
	}
}
