/*
 * Shows a web page or a piece of HTML from the launch extras in an H5WebView, and the toolbar
 * title follows the page title. loadContent configures the view and loads the content. It then
 * installs one client that updates titles and another that sends mailto, geo and tel links to
 * outside apps.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.AppSettingsOpener;
import com.ralbevel.craftsman.widgets.H5WebView;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ybk.intent.inject.annotation.Extra;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    H5WebView webView;

    @Extra
    String url;
    @Extra
    String html;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * This is left empty, so nothing is injected for this screen.
     */
    @Override
    public void bindData(Object appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        loadContent();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadContent() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        // When both extras are set, url is used. When neither is set, the view stays blank, but
        // both clients are still installed.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!StringUtils.isEmpty(html)) {
            // Because the base URL is null, relative links inside the html have no site to resolve
            // against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Every page that reports a title replaces the toolbar title, so the title follows
                // navigation inside the view.
                toolbar.setTitle(title);
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the exact prefix "geo:0,0?q=" is sent out of the app. Other geo links fall
                // through to loadUrl.
                if (url.startsWith("mailto:") || url.startsWith("geo:0,0?q=")
                        || url.startsWith("tel:")) {
                    if (url.startsWith("tel:")) {
                        url = url.replaceAll("tel:", "").replaceAll("//", "");
                    }
                    AppSettingsOpener.openExternal(WebViewActivity.this, url);
                } else {
                    webView.loadUrl(url);
                }
                // Returning true tells the WebView that this code handled the link itself, both
                // for external links and for links reloaded with loadUrl.
                return true;
            }
        });
    }

    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();

    }
}
