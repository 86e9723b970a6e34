package com.zaldero.cleaner.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Metadata;

@Metadata
public final class UrlBlockingWebViewClient extends WebViewClient {
    // Claims every navigation so the WebView never loads a new URL.
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
