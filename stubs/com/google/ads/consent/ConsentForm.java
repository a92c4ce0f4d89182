// Stand-in for Google's consent library, which is not served: a dialog with a web view that shows the
// app's consent page; the page answers with a consent://?status=... link.
package com.google.ads.consent;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URL;

public class ConsentForm {
    public enum LoadState {
        NOT_READY, LOADING, LOADED
    }

    public final Context context;
    public final URL privacyUrl;
    public final ConsentFormListener listener;
    public final boolean personalizedAdsOption;
    public final boolean nonPersonalizedAdsOption;
    public final Dialog dialog;
    public final WebView webView;
    public LoadState loadState = LoadState.NOT_READY;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() {
        };
        personalizedAdsOption = builder.personalizedAdsOption;
        nonPersonalizedAdsOption = builder.nonPersonalizedAdsOption;
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        webView = new WebView(context);
        webView.setWebViewClient(new FormClient());
        dialog.setContentView(webView);
        dialog.setCancelable(false);
    }

    final class FormClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (loadState == LoadState.LOADING) {
                loadState = LoadState.LOADED;
                listener.onConsentFormLoaded();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (!"consent".equals(uri.getScheme())) {
                return false;
            }
            String status = uri.getQueryParameter("status");
            ConsentStatus consentStatus = "personalized".equals(status) ? ConsentStatus.PERSONALIZED
                    : "non_personalized".equals(status) ? ConsentStatus.NON_PERSONALIZED : ConsentStatus.UNKNOWN;
            ConsentInformation.getInstance(context).loadConsentData().consentStatus = consentStatus;
            dialog.dismiss();
            loadState = LoadState.NOT_READY;
            // The ad-free flag is always false here, while Google's library reports true for a
            // prefers_ad_free status, which this stub maps to UNKNOWN.
            listener.onConsentFormClosed(consentStatus, false);
            return true;
        }
    }

    /** Tells the form's listener it opened. */
    public static class ShowListener implements DialogInterface.OnShowListener {
        public final ConsentForm form;

        public ShowListener(ConsentForm form) {
            this.form = form;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            form.listener.onConsentFormOpened();
        }
    }

    public static class Builder {
        final Context context;
        final URL privacyUrl;
        ConsentFormListener listener;
        boolean personalizedAdsOption;
        boolean nonPersonalizedAdsOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
