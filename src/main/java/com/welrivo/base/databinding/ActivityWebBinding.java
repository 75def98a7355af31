/*
 * Abstract binding for the web layout, exposing one WebView; its settings and page loading are
 * left to the code that owns it.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_web.
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final WebView webView;

    protected ActivityWebBinding(Object c, View root, int n, WebView webView) {
        super(c, root, n);
        this.webView = webView;
    }
}
