/*
 * A plain WebView subclass for ad JS, built from a Context only.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view an ad's JS runs in.
 */
public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
