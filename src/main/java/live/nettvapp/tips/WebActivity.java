/*
 * Shows a portrait page in a WebView with JavaScript enabled. Links with an http or https scheme
 * load inside the view, and other schemes go to the system as an ACTION_VIEW intent.
 */
package live.nettvapp.tips;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onBackPressed() {

        // Back closes the screen at once, without stepping through the WebView's history.
        finish();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        webView = (WebView) findViewById(R.id.wvPrivacyPolicy);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load the page itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                // Otherwise allow the OS to handle it
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the scheme, so the link is not followed.
                }
                // Returns true whether or not an app was found, so the WebView never tries to load
                // a non-web scheme.
                return true;
            }
        });

        // The page is loaded once, at creation, and nothing reloads it.
        webView.loadUrl("https://privacy.com");

    }


}
