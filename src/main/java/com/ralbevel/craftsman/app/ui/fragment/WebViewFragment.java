/*
 * Fragment that shows either a URL or an HTML string in an H5WebView; both arrive as extras filled
 * by WebViewFragment_Builder. initView configures the web view and loads the content, and url
 * takes precedence over html. Links starting with mailto:, geo:0,0?q= or tel: go to
 * AppSettingsOpener, and any other link loads in the same view.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.AppSettingsOpener;
import com.ralbevel.craftsman.widgets.H5WebView;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ybk.intent.inject.annotation.Extra;

public class WebViewFragment extends BaseFragment {

  @Extra
  String url;
  @Extra
  String html;

  @BindView(R.id.webView)
  H5WebView webView;


  @Override
  public int getLayoutId() {
    return R.layout.fragment_webview;
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    initWebView();
  }

  @Override
  public void bindData(Object data) {

  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebView() {

    // 声明WebSettings子类
    WebSettings webSettings = webView.getSettings();

    // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
    // 注意WebSettings支持Javascript
    webSettings.setJavaScriptEnabled(true);


    // 不支持缩放
    webSettings.setSupportZoom(false);
    // 启用内置缩放装置
    webSettings.setBuiltInZoomControls(true);

    webSettings.setLoadWithOverviewMode(true);
    // 将图片调整到适合WebView的大小
    // 尽可能大地提高WebView的文字排版渲染，这会在HTML<meta>元素中查找viewport的相关属性
    webSettings.setUseWideViewPort(true);

    // 启用数据库存储API
    webSettings.setDatabaseEnabled(true);

    // 加载需要显示的网页
    if (!StringUtils.isEmpty((CharSequence) url)) {
      webView.loadUrl(url);
    } else if (!StringUtils.isEmpty((CharSequence) html)) {
      // url :基本URL html:HTML文本data mimeType:MIME类型 encoding:编码 historyUrl:
      webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    webView.setWebViewClient(new WebViewClient() {
      // 覆盖默认的链接跳转，以重定向网页显示，在当前应用中显示
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Only these exact prefixes leave the web view, and geo links must start with
        // "geo:0,0?q=".
        if (url.startsWith("mailto:")
            || url.startsWith("geo:0,0?q=")
            || url.startsWith("tel:")) {
          // URL中含有mailto,geo和tel时交给AppSettingsOpener处理，tel链接只传号码
          if (url.startsWith("tel:")) {
            url = url.replaceAll("tel:", "").replaceAll("//", "");
          }
          AppSettingsOpener.open(getActivity(), url);
          return true;
        } else {
          // Ordinary links load in this same view, and returning true stops the default handling.
          webView.loadUrl(url);
        }
        return true;
      }

    });


  }

  @Override
  public View getContentView() {
    return null;
  }


  @Override
  public void onDestroy() {
    // The web view is destroyed before the superclass teardown runs.
    webView.destroy();
    super.onDestroy();
  }
}
