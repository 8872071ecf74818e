/*
 * Checks WebActivity's privacy page: it loads the privacy URL with JavaScript on and keeps https
 * links inside the WebView. It hands other schemes to a view intent, starts nothing for a scheme
 * no app can handle while staying open, and finishes on back.
 */
package live.nettvapp.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void privacyPageLoadsAndHandsOtherSchemesToTheSystem() {
        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = page.findViewById(R.id.wvPrivacyPolicy);
        assertEquals("https://privacy.com", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // false means the WebView follows the https link itself, so no activity may be started.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://privacy.com/terms"));
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:privacy@example.com"));
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:privacy@example.com", mail.getDataString());

        // A scheme that no installed app handles is not followed, and the page stays.
        shadowOf(page.getApplication()).checkActivities(true);
        // With checkActivities on, an intent that no app resolves cannot be started; the client
        // must still return true and start nothing.
        assertTrue(client.shouldOverrideUrlLoading(webView, "unknown-scheme:page"));
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        // Back must finish the page rather than navigate inside the WebView.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
