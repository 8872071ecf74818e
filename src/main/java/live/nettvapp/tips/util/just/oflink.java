/*
 * Trampoline activity: on creation it opens SplashActivity.adClickUrl with ACTION_VIEW and
 * finishes itself, so it never stays on the back stack.
 */
package live.nettvapp.tips.util.just;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import live.nettvapp.tips.SplashActivity;

/**
 * Offer screen: opens the configured ad link in the browser and closes.
 */
public class oflink extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.adClickUrl)));
        // Finishing right after the start leaves only the browser screen in front.
        finish();
    }
}
