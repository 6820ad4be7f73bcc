/*
 * Opens a payment page in the inherited WebView. start packs the title, address and order id into
 * the intent, and the loadPage override either loads the address plainly or POSTs the id.
 */
package com.quasanex.app.huov7.pay;

import android.content.Context;
import android.content.Intent;

import com.quasanex.app.huov7.ui.WebViewActivity;

/**
 * A payment page: the address is opened with the order's id, when there is one, as a posted field.
 */
public class ChargeActivityForWap extends WebViewActivity {

    public static void start(Context context, String url, String title, String id) {
        Intent intent = newIntent(context, ChargeActivityForWap.class, title, url);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void loadPage(String url) {
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            super.loadPage(url);
        } else {
            // The body is the single form field id=<id>, so id 42 sends "id=42"; getBytes uses the
            // platform's default charset.
            webView.postUrl(url, ("id=" + id).getBytes());
        }
    }
}
