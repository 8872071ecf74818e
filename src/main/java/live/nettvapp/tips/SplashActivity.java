/*
 * Runs the splash screen: it sets up a full-screen portrait layout, restarts a looping animation
 * on the loading view, and posts a SplashDelayRunnable to fire 4 seconds later. It then compares
 * digests of the app name and the package name against decoded expected values, and throws from
 * onCreate if either differs. Last, it sends a Volley GET to a decrypted URL and copies fields of
 * the first JSON array element into public static fields. Other screens, such as thanks, read
 * those fields, so they stay null until a response has been parsed.
 */
package live.nettvapp.tips;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.ldoublem.loadingviewlib.view.CircularSmileAnimatorListener;
import com.ldoublem.loadingviewlib.view.CircularSmileUpdateListener;
import com.ldoublem.loadingviewlib.view.LVCircularSmile;

import decoder.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;

import helpers.CryptoUtil;
import helpers.SplashDelayRunnable;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * These static fields, like config1 to config28 below, are written only by the response
     * listener in onCreate. A failed request leaves them as they were, because the error listener
     * does nothing.
     */
    public static String bannerPlacementId;
    public static String bannerAdType;
    public static String adMode;
    public static String rectangleAdType;
    public static String nativeAdUnitId;
    public static String gettextLabel;
    public static String adClickUrl;
    public static int adDelayMillis;

    public static String config1;
    public static String config2;
    public static String config3;
    public static String config4;
    public static String config5;
    public static String config6;
    public static String config7;
    public static String config8;
    public static String config9;
    public static String config10;
    public static String config11;
    public static String config12;
    public static String config13;
    public static String config14;
    public static String config15;
    public static String config16;
    public static String config17;
    public static String config18;
    public static String config19;
    public static String config20;
    public static String config21;
    public static String config22;
    public static String config23;
    public static String config24;
    public static String config25;
    public static String config26;
    public static String config27;
    public static String config28;


    public static String appId;


    public static String appRecordId;
    public static String rectangleAdId;

    public static String playAdId;
    public static String getAdId;
    public static String privacyUrl;

    public static String interstitialPlacementId;
    public static String nativePlacementId;

    /**
     * Digests the string with the decoded algorithm and charset, then hex-encodes the result. Any
     * error in either lookup is rethrown unchecked.
     */
    public static String digestHex(String str) {
        byte[] bytes;
        try {
            bytes = MessageDigest.getInstance(StringDecoder.decode(-6832012110051L)).digest(str.getBytes(StringDecoder.decode(-6849191979235L)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringDecoder.decode(-6874961783011L), e);
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException(StringDecoder.decode(-6883551717603L), e2);
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking turns the signed byte into 0 to 255. For example, byte -1 becomes 255 and
            // prints as "ff", where Integer.toHexString(-1) would print "ffffffff".
            int i = b & 255;
            // Values below 16 give a single hex digit, such as 10 giving "a", so the decoded
            // padding string is added before it.
            if (i < 16) {
                sb.append(StringDecoder.decode(-6892141652195L));
            }
            sb.append(Integer.toHexString(i));
        }
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        //Remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //set content view AFTER ABOVE sequence (to avoid crash)
        this.setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LVCircularSmile lVCircularSmile = (LVCircularSmile) findViewById(R.id.LVCircularSmile);
        // A previous animator is stopped and the view's other fields are reset to false and zero,
        // so the old loop does not keep running once the field is replaced.
        if (lVCircularSmile.b != null) {
            lVCircularSmile.clearAnimation();
            lVCircularSmile.b.setRepeatCount(0);
            lVCircularSmile.b.cancel();
            lVCircularSmile.b.end();
            lVCircularSmile.h = false;
            lVCircularSmile.j = 0.0f;
            lVCircularSmile.g = 0.0f;
            lVCircularSmile.b.setRepeatCount(0);
            lVCircularSmile.b.cancel();
            lVCircularSmile.b.end();
        }
        // The new animator goes from 0 to 1 over 3000 ms at a linear rate, and repeats from the
        // start each time because the repeat count -1 means infinite.
        lVCircularSmile.b = ValueAnimator.ofFloat(0.0f, 1.0f);
        long j = 3000;
        lVCircularSmile.b.setDuration(j);
        lVCircularSmile.b.setInterpolator(new LinearInterpolator());
        lVCircularSmile.b.setRepeatCount(-1);
        lVCircularSmile.b.setRepeatMode(ValueAnimator.RESTART);
        lVCircularSmile.b.addUpdateListener(new CircularSmileUpdateListener(lVCircularSmile));
        lVCircularSmile.b.addListener(new CircularSmileAnimatorListener(lVCircularSmile));
        // This animator was created two lines above and has not started, so the check always
        // passes here.
        if (!lVCircularSmile.b.isRunning()) {
            lVCircularSmile.b.start();
        }
        Handler handler = new Handler();
        // The 4000 ms delay is counted from this point, before the checks and the network request,
        // so it does not wait for the config response.
        handler.postDelayed(new SplashDelayRunnable(SplashActivity.this), 4 * 1000);


        //Local Check app name
        String stringA = StringDecoder.decode(-6058917996771L);

        // The app name is digested twice, and the second hex string is compared with the decoded
        // expected value.
        String strB = digestHex(digestHex(SplashActivity.this.getString(R.string.app_name)));

        StringDecoder.decode(-6200651917539L);
        // On a mismatch the exception leaves onCreate, so the activity never finishes starting and
        // the request below is never sent.
        if (!stringA.equals(strB))
        {
            throw new RuntimeException(StringDecoder.decode(-6217831786723L));
        }

        //Local Check package name
        String stringPackageName = SplashActivity.this.getPackageName();
        String stringC = StringDecoder.decode(-6235011655907L);
        String str2 = null;
        try {
            // If the algorithm is not found, md stays null and md.reset() throws. The outer catch
            // then sets str2 to null, which never equals stringC, so the check below throws.
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance(StringDecoder.decode(-6900731586787L));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            md.reset();
            // getBytes() with no argument uses the platform default charset, not the decoded
            // charset that digestHex uses.
            byte[] bytes = md.digest(stringPackageName.getBytes());
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                builder.append(String.format(StringDecoder.decode(-6935091325155L), b & 255));
            }
            str2 = builder.toString();
        } catch (Exception e2) {
            str2 = null;
        }

        StringDecoder.decode(-6514184530147L);
        if (!stringC.equals(str2))
        {
            throw new RuntimeException(StringDecoder.decode(-6535659366627L));
        }

        // When decryption throws, the exception is only refilled and not reported, so the request
        // below is built with a null URL.
        String stringAesCheck = StringDecoder.decode(-6552839235811L);
        String stringReleaseUrlCheck = null;
        try {
            stringReleaseUrlCheck = CryptoUtil.decrypt(stringAesCheck);
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        // Method 0 is a GET in Volley. The listener runs on the main thread once the whole body
        // has arrived, which is some time after onCreate has returned.
        com.android.volley.toolbox.Volley.newRequestQueue(SplashActivity.this).add(new com.android.volley.toolbox.StringRequest(0, stringReleaseUrlCheck, new Response.Listener() {
            @Override
            public void onResponse(Object o) {

                String responseAgain = (String) o;
                try {
                    // The outer catch handles a body that is not JSON. The inner catch handles a
                    // missing array, an empty array or a missing key.
                    JSONObject mainObject = new JSONObject(responseAgain);

                    try {
                        JSONArray rootArray = mainObject.getJSONArray(StringDecoder.decode(-4328046176483L));

                        // Only the first element is read. An empty array throws here, before any
                        // static field is written.
                        JSONObject jsonObject = rootArray.getJSONObject(0);


                        // getString throws on a missing key, and the assignments run in order. A
                        // missing key therefore keeps the new values read before it and leaves
                        // every later field as it was.
                        bannerPlacementId = jsonObject.getString(StringDecoder.decode(-4392470685923L));

                        nativePlacementId = jsonObject.getString(StringDecoder.decode(-4461190162659L));

                        interstitialPlacementId = jsonObject.getString(StringDecoder.decode(-4529909639395L));

                        bannerAdType = jsonObject.getString(StringDecoder.decode(-4594334148835L));

                        rectangleAdType = jsonObject.getString(StringDecoder.decode(-4658758658275L));

                        adMode = jsonObject.getString(StringDecoder.decode(-4675938527459L));

                        appRecordId = jsonObject.getString(StringDecoder.decode(-4701708331235L));

                        rectangleAdId = jsonObject.getString(StringDecoder.decode(-4757542906083L));
                        playAdId = jsonObject.getString(StringDecoder.decode(-4813377480931L));
                        getAdId = jsonObject.getString(StringDecoder.decode(-4869212055779L));

                        privacyUrl = jsonObject.getString(StringDecoder.decode(-4925046630627L));

                        jsonObject.getString(StringDecoder.decode(-4967996303587L));
                        nativeAdUnitId = jsonObject.getString(StringDecoder.decode(-5010945976547L));
                        appId = jsonObject.getString(StringDecoder.decode(-5036715780323L));
                        adClickUrl = jsonObject.getString(StringDecoder.decode(-5062485584099L));
                        String adDelay = jsonObject.getString(StringDecoder.decode(-5101140289763L));
                        // The delay comes as text and is parsed to an int, so "1500" becomes 1500.
                        adDelayMillis = Integer.parseInt(adDelay);
                        gettextLabel = jsonObject.getString(StringDecoder.decode(-5126910093539L));


                        config1 = jsonObject.getString(StringDecoder.decode(-5161269831907L));
                        config2 = jsonObject.getString(StringDecoder.decode(-5212809439459L));
                        config3 = jsonObject.getString(StringDecoder.decode(-5242874210531L));
                        config4 = jsonObject.getString(StringDecoder.decode(-5268644014307L));
                        config5 = jsonObject.getString(StringDecoder.decode(-5298708785379L));
                        config6 = jsonObject.getString(StringDecoder.decode(-5324478589155L));
                        config7 = jsonObject.getString(StringDecoder.decode(-5354543360227L));
                        config8 = jsonObject.getString(StringDecoder.decode(-5380313164003L));
                        config9 = jsonObject.getString(StringDecoder.decode(-5410377935075L));
                        config10 = jsonObject.getString(StringDecoder.decode(-5436147738851L));
                        config11 = jsonObject.getString(StringDecoder.decode(-5466212509923L));
                        config12 = jsonObject.getString(StringDecoder.decode(-5491982313699L));
                        config13 = jsonObject.getString(StringDecoder.decode(-5522047084771L));
                        config14 = jsonObject.getString(StringDecoder.decode(-5547816888547L));
                        config15 = jsonObject.getString(StringDecoder.decode(-5577881659619L));
                        config16 = jsonObject.getString(StringDecoder.decode(-5603651463395L));
                        config17 = jsonObject.getString(StringDecoder.decode(-5633716234467L));
                        config18 = jsonObject.getString(StringDecoder.decode(-5659486038243L));
                        config19 = jsonObject.getString(StringDecoder.decode(-5689550809315L));
                        config20 = jsonObject.getString(StringDecoder.decode(-5715320613091L));
                        config21 = jsonObject.getString(StringDecoder.decode(-5749680351459L));
                        config22 = jsonObject.getString(StringDecoder.decode(-5788335057123L));
                        config23 = jsonObject.getString(StringDecoder.decode(-5826989762787L));
                        config24 = jsonObject.getString(StringDecoder.decode(-5865644468451L));
                        config25 = jsonObject.getString(StringDecoder.decode(-5904299174115L));
                        config26 = jsonObject.getString(StringDecoder.decode(-5942953879779L));
                        config27 = jsonObject.getString(StringDecoder.decode(-5981608585443L));
                        config28 = jsonObject.getString(StringDecoder.decode(-6020263291107L));


                    } catch (JSONException jE) {
                        // Process JSONException
                        jE.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }

}
