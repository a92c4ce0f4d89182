/*
 * Decodes an image stream into a LoadedImage that wraps a BitmapDrawable and carries the source
 * Uri and density. When decoding yields no bitmap, decode returns null and, if reportError is set,
 * calls the error handler. onFailed gives the same null result with the same optional report.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import java.io.InputStream;

public final class AsyncBitmapDecoder implements StreamDecoder {
	public final ImageLoadCallback errorHandler;
	public final boolean reportError;
	public final double density;
	public final boolean highQuality;
	public final String uriString;

	@Override
	public final Object onFailed() {
		if(this.reportError) {
			this.errorHandler.onFailure();
		}
		return null;
	}

	@TargetApi(19)
	@Override
	public final Object decode(InputStream stream) {
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// BitmapFactory takes inDensity in dpi, so the factor is scaled by the 160 dpi baseline
		// and truncated: 2.0 gives 320, 1.33 gives 212.
		options.inDensity = ((int)(this.density * 160.0));
		// Without highQuality, RGB_565 uses 2 bytes per pixel instead of the default 4, but it has
		// no alpha channel.
		if(!this.highQuality) {
			options.inPreferredConfig = Bitmap.Config.RGB_565;
		}
		SystemClock.uptimeMillis();
		try {
			bitmap = BitmapFactory.decodeStream(stream, null, options);
		}
		catch(Exception e) {
			CommonUtils.logError("Error grabbing image.", e);
		}
		if(bitmap == null) {
			if(this.reportError) {
				this.errorHandler.onFailure();
			}
		}
		else {
			SystemClock.uptimeMillis();
			if(CommonUtils.isKitKatOrNewer()) {
				if(CommonUtils.isDebugLoggingEnabled()) {
					bitmap.getWidth();
					bitmap.getHeight();
					bitmap.getAllocationByteCount();
					Looper.getMainLooper().getThread();
					Thread.currentThread();
					CommonUtils.isDebugLoggingEnabled();
				}
			}
			// The drawable uses the system Resources because the decoder holds no Context. The Uri
			// is parsed from the stored string on every successful decode.
			return new LoadedImage(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(this.uriString), this.density);
		}
		return null;
	}

	public AsyncBitmapDecoder(ImageLoadCallback errorHandler, boolean reportError, double density, boolean highQuality, String uriString) {
		super();
		this.errorHandler = errorHandler;
		this.reportError = reportError;
		this.density = density;
		this.highQuality = highQuality;
		this.uriString = uriString;
	}
}
