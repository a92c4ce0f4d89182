// Stand-in for the Appodeal SDK, which is not served.
package com.appodeal.ads;

import android.widget.PopupWindow;

public class AppodealUnityBannerView {
    /** The window the banner is shown in, null while none is shown. */
    public PopupWindow a;
}
