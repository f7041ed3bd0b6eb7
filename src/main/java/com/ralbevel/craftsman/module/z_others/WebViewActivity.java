/*
 * Shows a web page or an HTML string in an H5WebView under a toolbar. The url and html fields come
 * from intent extras and the toolbar and webView fields from the layout, after which initView sets
 * up the toolbar and then the web view. When both extras are set, the URL wins. Mail, map and
 * phone links are handed to IntentUtils.openUri, other links stay inside the same web view, and
 * the toolbar title follows each page's title.
 */
package com.ralbevel.craftsman.module.z_others;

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

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.IntentUtils;
import com.ralbevel.craftsman.widgets.H5WebView;
import com.ralbevel.gjbaselib.utils.StringUtils;
import com.ybk.intent.inject.annotation.Extra;

public class WebViewActivity extends BaseActivity {
    /**
     * Address of the page to load; when it is non-empty it takes precedence over html.
     */
    @Extra
    String url;

    /**
     * Markup that is rendered only when url is empty.
     */
    @Extra
    String html;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webView)
    H5WebView webView;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setupToolbar(toolbar);

        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();

        // JavaScript and database storage are switched on, and the wide viewport together with
        // overview mode lays pages out at their declared width and zooms them out to fit the
        // screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);

        // Only one source is loaded: a non-empty url wins, otherwise html is rendered with a null
        // base URL, and if both are empty the view stays blank.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!StringUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title reported by a loaded page replaces the toolbar title.
                toolbar.setTitle(title);
                super.onReceivedTitle(view, title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                String newUrl = url;

                if (url.startsWith("mailto:") || url.startsWith("geo:0,0?q=") || url.startsWith("tel:")) {
                    if (url.startsWith("tel:")) {
                        newUrl = url.replaceAll("tel:", "").replaceAll("//", "");
                    }

                    IntentUtils.openUri(WebViewActivity.this, newUrl);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the base class tears down the activity, and it must not
        // be used after this.
        webView.destroy();
        super.onDestroy();
    }
}
