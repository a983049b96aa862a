/*
 * Both loaders run the same setup first, which turns on JavaScript, DOM storage and wide-viewport
 * scaling and installs a plain WebViewClient. LoadWebView then wraps an HTML fragment in a page of
 * its own, while LoadUrl loads the address directly. removeWebView is the teardown step: it stops
 * loading and detaches the view before destroying it.
 */
package com.garromex.worker.util;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads rich text or a page into a WebView, and frees the WebView when its screen closes.
 */
public class WebViewUtil {

    private static void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    //加载富文本内容，图片按屏幕宽度显示
    public static void LoadWebView(WebView webView, String content) {
        setup(webView);
        // The viewport meta and CSS cap images at the content width; null content gives an empty
        // body, not the text "null".
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    //加载网页
    public static void LoadUrl(WebView webView, String url) {
        setup(webView);
        webView.loadUrl(url);
    }

    //销毁WebView
    public static void removeWebView(WebView webView) {
        // A null view is ignored.
        if (webView == null) return;
        webView.stopLoading();
        // The view is detached from its parent first, so destroy runs on a WebView that is no
        // longer in the view tree.
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }
}
