package unnamed;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.gmsg.zzv;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A JS engine in an ad web view. Callbacks added while it loads wait for the load or its failure;
 * later ones run at once (after release, as failures). Messages the page sends as gmsg:// urls
 * reach the listener registered for their path, with the url's query as params.
 */
public class JsEngine implements JsFunctionInvoker, JsonEventTarget {
    /**
     * The state moves only from LOADING to one of the other two; settle ignores every later call.
     */
    private static final int LOADING = 0, LOADED = 1, FAILED = 2;
    public final AdWebView webView;
    public final Map<String, zzv<AdWebView>> listeners = new HashMap<>();
    /**
     * Each entry is {ResultConsumer, Runnable} and is kept only while loading.
     */
    private final List<Object[]> waiting = new ArrayList<>();
    private int state = LOADING;

    public JsEngine(AdWebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the navigation, which happens only for gmsg urls whose path
                // has a listener; every other url loads normally.
                return url.startsWith("gmsg://") && handleGmsg(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Whichever of finish or error arrives first decides the state; settle ignores the
                // other.
                settle(LOADED);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                settle(FAILED);
            }
        });
    }

    /**
     * When LOADED, the ready callback receives this engine; when FAILED, the failure runnable
     * runs. Either way it runs on the calling thread with the lock held.
     */
    public synchronized void addCallbacks(ResultConsumer onReady, Runnable onFailure) {
        if (state == LOADING) {
            waiting.add(new Object[]{onReady, onFailure});
        } else if (state == LOADED) {
            onReady.onResult(this);
        } else {
            onFailure.run();
        }
    }

    /**
     * The state is set before the loop, so each queued pair goes back through addCallbacks and
     * runs at once. Example: two queued pairs and settle(LOADED) call both ready callbacks with
     * this engine. A callback that adds more runs at once too, so the list being iterated never
     * grows.
     */
    public synchronized void settle(int newState) {
        if (state != LOADING) {
            return;
        }
        state = newState;
        for (Object[] callbacks : waiting) {
            addCallbacks((ResultConsumer) callbacks[0], (Runnable) callbacks[1]);
        }
        waiting.clear();
    }

    public synchronized void release() {
        settle(FAILED);
        // Set again so that an engine that had already loaded also counts as failed; later
        // addCallbacks then run only failure runnables.
        state = FAILED;
        listeners.clear();
        webView.destroy();
    }

    public synchronized void registerGmsg(String path, zzv<AdWebView> listener) {
        listeners.put(path, listener);
    }

    public synchronized void unregisterGmsg(String path) {
        listeners.remove(path);
    }

    /** Hands a gmsg url to its path's listener; false when none is registered. */
    public boolean handleGmsg(String url) {
        // The listener is found by the uri path under the lock, then called outside it.
        Uri uri = Uri.parse(url);
        zzv<AdWebView> listener;
        synchronized (this) {
            listener = listeners.get(uri.getPath());
        }
        if (listener == null) {
            return false;
        }
        // Each name is read once through getQueryParameter, which returns the first value, so
        // ?a=1&a=2 gives a=1.
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        listener.zza(webView, params);
        return true;
    }

    @Override
    public void invoke(String function, JSONObject args) {
        // Builds the text function(args);, where args prints as JSON, so f with {"x":1} becomes
        // f({"x":1});. No result is read back.
        webView.evaluateJavascript(function + "(" + args + ");", null);
    }

    @Override
    public void dispatchEvent(String eventName, JSONObject payload) {
        // The event name is quoted as a JS string literal and the payload inlined as JSON, giving
        // AFMA_ReceiveMessage("name",{...});.
        webView.evaluateJavascript("AFMA_ReceiveMessage(" + JSONObject.quote(eventName) + "," + payload + ");", null);
    }
}
