/*
 * Robolectric tests that call AdSignalUtils and check the JSON and values it returns. They cover
 * view, asset, click, scroll and lock-screen signals, version and package-allowlist checks
 * switched by a0 and s1 flags, and debug logging tied to the Ads tag and the debuggable bit. They
 * also cover running code under a relaxed StrictMode thread policy. A real Launcher serves where
 * an activity is needed.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import c.b.b.a.f.a.a0;
import c.b.b.a.f.a.ie1;
import c.b.b.a.f.a.s1;

import com.android.launcher3.Launcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * What AdSignalUtils asks of the ad library: view signals, configuration checks, debug logging and
 * lax strict mode.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A native ad's container that names its template. */
    public static class TemplateFrame extends FrameLayout {
        public TemplateFrame(Context context) {
            super(context);
        }

        /**
         * The child of this frame reports native_template_type 2, while the frame itself reports
         * 0, so the type follows the view's parent.
         */
        public String getTemplateTypeName() {
            return "medium_template";
        }
    }

    @After
    public void resetFlags() {
        // Flags set in a test would outlive it, so every one set below is put back with a(null);
        // a0.h4 is only read.
        for (c.b.b.a.f.a.o<?> flag : new c.b.b.a.f.a.o<?>[] {a0.t1, a0.u1_2, a0.f4, a0.i4, a0.g4, a0.e4, s1.a}) {
            flag.a(null);
        }
    }

    @Test
    public void adViewSignals() throws Exception {
        FrameLayout parent = new TemplateFrame(app);
        TextView view = new TextView(app);
        view.setText("Buy");
        view.setClickable(true);
        parent.addView(view, new FrameLayout.LayoutParams(500, 100));
        // The child asks for 500 x 100 inside an exact 300 x 300 parent. Its frame keeps width
        // 500, while its visible width is cut to 300 and its visible height stays 100.
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 300);

        JSONObject signals = AdSignalUtils.getViewSignals(app, view);
        JSONObject frame = signals.getJSONObject("frame");
        assertEquals(500, frame.getInt("width"));
        assertEquals(300, frame.getInt("maximum_visible_width"));
        assertEquals(100, frame.getInt("maximum_visible_height"));
        assertEquals(2, signals.getInt("native_template_type"));
        assertEquals(0, AdSignalUtils.getViewSignals(app, parent).getInt("native_template_type"));
        // A null view gives an empty object rather than an exception.
        assertEquals("{}", AdSignalUtils.getViewSignals(app, null).toString());

        Map<String, WeakReference<View>> assets = new HashMap<>();
        assets.put("headline", new WeakReference<>(view));
        // A cleared reference is skipped, so its id never appears in the result.
        assets.put("gone", new WeakReference<>(null));
        // The same map serves as all assets and as clickable assets; the frame is placed relative
        // to the ad view, parent here.
        JSONObject asset = AdSignalUtils.getAssetViewsSignals(app, assets, assets, parent).getJSONObject("headline");
        assertTrue(asset.getBoolean("is_clickable"));
        assertEquals("Buy", asset.getString("text"));
        assertEquals("ad_view", asset.getJSONObject("frame").getString("relative_to"));
        // With no clickable map, headline is still reported but no longer clickable.
        assertFalse(AdSignalUtils.getAssetViewsSignals(app, assets, null, parent).has("gone"));
        assertFalse(AdSignalUtils.getAssetViewsSignals(app, assets, null, parent).getJSONObject("headline").getBoolean("is_clickable"));

        // x is taken from the second point (3), and start_y from the first point's y (2).
        JSONObject click = AdSignalUtils.getClickSignals("headline", app, new Point(1, 2), new Point(3, 4));
        assertEquals("headline", click.getString("asset_id"));
        assertEquals(3, click.getJSONObject("click_point").getInt("x"));
        assertEquals(2, click.getJSONObject("click_point").getInt("start_y"));
        assertTrue(AdSignalUtils.getScreenSizeSignals(app).getInt("width") > 0);

        ScrollView scrollView = new ScrollView(app);
        scrollView.addView(parent);
        // Inside a ScrollView the signal stays false until a0.e4 is set. A view with no scroll
        // ancestor stays false even then.
        assertFalse(AdSignalUtils.getScrollContainmentSignals(view).getBoolean("contained_in_scroll_view"));
        a0.e4.a(true);
        assertTrue(AdSignalUtils.getScrollContainmentSignals(view).getBoolean("contained_in_scroll_view"));
        assertFalse(AdSignalUtils.getScrollContainmentSignals(new View(app)).getBoolean("contained_in_scroll_view"));

        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        View adView = launcher.getOverviewPanel();
        // Without FLAG_SHOW_WHEN_LOCKED the launcher cannot show over the lock screen; adding the
        // flag and locking the shadow keyguard turns both signals true.
        assertFalse(AdSignalUtils.getLockScreenSignals(launcher, adView).getBoolean("can_show_on_lock_screen"));
        launcher.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        JSONObject lockScreen = AdSignalUtils.getLockScreenSignals(launcher, adView);
        assertTrue(lockScreen.getBoolean("can_show_on_lock_screen"));
        assertTrue(lockScreen.getBoolean("is_keyguard_locked"));
        // A null activity still yields an object, with is_keyguard_locked false.
        assertFalse(AdSignalUtils.getLockScreenSignals(null, adView).getBoolean("is_keyguard_locked"));
    }

    @Test
    public void adConfigurationChecks() {
        // With defaults, 20000000 passes. Once a0.t1 is set, the cut falls between 15299999 and
        // 15300000, and setting a0.u1_2 lets 15300000 through again.
        assertTrue(AdSignalUtils.isFeatureEnabledForVersion(20000000));
        a0.t1.a(true);
        assertTrue(AdSignalUtils.isFeatureEnabledForVersion(15299999));
        assertFalse(AdSignalUtils.isFeatureEnabledForVersion(15300000));
        a0.u1_2.a(true);
        assertTrue(AdSignalUtils.isFeatureEnabledForVersion(15300000));

        ie1 ad = new ie1(true);
        // a0.g4 is set to a comma-separated list that includes this app's package. Only the ie1
        // built with true passes, and a null context fails.
        a0.g4.a("com.example.one," + app.getPackageName());
        assertFalse(AdSignalUtils.isPackageInAllowlist(app, new ie1(false)));
        assertTrue(AdSignalUtils.isPackageInAllowlist(app, ad));
        assertFalse(AdSignalUtils.isPackageInAllowlist(null, ad));
        // Setting a0.f4 rejects the same ad and a0.i4 lets it pass again. Afterwards, a list
        // without the package or an empty list rejects it.
        a0.f4.a(true);
        assertFalse(AdSignalUtils.isPackageInAllowlist(app, ad));
        a0.i4.a(true);
        assertTrue(AdSignalUtils.isPackageInAllowlist(app, ad));
        a0.f4.a(false);
        a0.g4.a("com.example.one,com.example.two");
        assertFalse(AdSignalUtils.isPackageInAllowlist(app, ad));
        a0.g4.a("");
        assertFalse(AdSignalUtils.isPackageInAllowlist(app, ad));

        WindowManager.LayoutParams params = AdSignalUtils.createOverlayLayoutParams();
        // The overlay's flags come from a0.h4, and its type is fixed at 2.
        assertEquals((int) a0.h4.a(), params.flags);
        assertEquals(2, params.type);
    }

    @Test
    public void adDebugLogging() {
        ShadowLog.setLoggable("Ads", Log.VERBOSE);
        // A loggable tag is not enough: logging turns on only after the app is marked debuggable
        // and the state is updated again.
        AdSignalUtils.updateAdDebugLogging(app);
        assertFalse(AdSignalUtils.isAdsLoggingEnabled());
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AdSignalUtils.updateAdDebugLogging(app);
        assertTrue(AdSignalUtils.isAdsLoggingEnabled());
        AdSignalUtils.logAdsVerbose("shown");
        AdSignalUtils.logAdsVerboseWithThrowable("failed", new IllegalStateException());
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.type == Log.VERBOSE).count());
        ShadowLog.setLoggable("Ads", Log.INFO);
        // Lowering the tag to INFO turns logging off without another update call, so the check
        // reads the tag each time.
        assertFalse(AdSignalUtils.isAdsLoggingEnabled());
    }

    @Test
    public void laxStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().penaltyLog().build());
        int strictMask = StrictMode.getThreadPolicyMask();
        // Inside the lax runner the policy mask differs from the strict one, and the strict mask
        // is back once it returns.
        int laxMask = AdSignalUtils.runWithLaxStrictMode(app, StrictMode::getThreadPolicyMask);
        assertNotEquals(strictMask, laxMask);
        assertEquals(strictMask, StrictMode.getThreadPolicyMask());
        // A throwing task yields null, and the strict policy is still restored afterwards.
        assertNull(AdSignalUtils.runWithLaxStrictMode(app, () -> {
            throw new IllegalStateException();
        }));
        assertEquals(strictMask, StrictMode.getThreadPolicyMask());
        assertEquals(laxMask, (int) AdSignalUtils.getWithLaxStrictMode(StrictMode::getThreadPolicyMask));
    }
}
