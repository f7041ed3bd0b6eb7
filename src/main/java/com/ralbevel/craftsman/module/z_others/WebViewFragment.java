/*
 * Renders either a URL or an HTML string in an H5WebView from the fragment's layout, with url and
 * html filled from fragment arguments. Unlike the activity it has no toolbar and installs no
 * chrome client, so page titles are not shown anywhere. Navigation rules and cleanup match the
 * activity.
 */
package com.ralbevel.craftsman.module.z_others;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ralbevel.base.ui.BaseFragment;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.IntentUtils;
import com.ralbevel.craftsman.widgets.H5WebView;
import com.ralbevel.gjbaselib.utils.StringUtils;
import com.ybk.intent.inject.annotation.Arg;

public class WebViewFragment extends BaseFragment {

    @Arg
    String url;

    @Arg
    String html;

    @BindView(R.id.webView)
    H5WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);

        // A non-empty url wins; html is rendered only when url is empty, and with neither set the
        // view stays blank.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!StringUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                String newUrl = url;

                if (url.startsWith("mailto:") || url.startsWith("geo:0,0?q=") || url.startsWith("tel:")) {
                    if (url.startsWith("tel:")) {
                        newUrl = url.replaceAll("tel:", "").replaceAll("//", "");
                    }

                    IntentUtils.openUri(getActivity(), newUrl);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
        });

    }

    @Override
    public void onDestroy() {
        // The web view is destroyed when the fragment itself is destroyed, before the base class
        // cleanup runs.
        webView.destroy();
        super.onDestroy();
    }
}
