/*
 * Shows a URL passed in the "url" extra. Links to the site's own host load in this screen's
 * WebView; any other link goes to an ACTION_VIEW Intent.
 */
package com.cynevex.tamilcalendar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class WebViewActivity extends AppCompatActivity {

    private static final String SITE_HOST = "tamilcalendar.example";

    private static boolean isOwnSite(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(SITE_HOST) || host.endsWith("." + SITE_HOST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView webView;
        webView=findViewById(R.id.webView);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // Own-site links stay in the WebView, others open in the browser, which takes this screen's
        // place
        if(isOwnSite(Uri.parse(url))) {
            webView.loadUrl(url);
        } else {
            Intent sendBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(sendBrowserIntent);
            finish();
        }
    }
}
