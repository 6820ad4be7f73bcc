/*
 * Shows one web page under the title bar. The title and address travel in the intent extras
 * "title" and "url", which newIntent writes and onCreate reads. Subclasses start themselves
 * through newIntent with their own class, so this onCreate runs for them too.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * A web page under the common title bar; subclasses fix the title and the address.
 */
public class WebViewActivity extends ImmerseActivity {
    protected WebView webView;

    public static void start(Context context, String title, String url) {
        context.startActivity(newIntent(context, WebViewActivity.class, title, url));
    }

    /**
     * Protected and taking the class, so a subclass gets this activity's layout and loading under
     * its own class name.
     */
    protected static Intent newIntent(Context context, Class<?> cls, String title, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes the WebView load followed links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        loadPage(getIntent().getStringExtra("url"));
    }

    /**
     * Subclasses can override this to change how the address from the intent is loaded. It runs
     * after JavaScript and the client are set.
     */
    protected void loadPage(String url) {
        webView.loadUrl(url);
    }
}
