/*
 * Static helpers for several unrelated jobs: turning ad view geometry into JSON signals, comparing
 * focus rectangles by View.FOCUS_* direction, estimating RecyclerView scroll values, converting
 * WorkManager enums to and from ints, and supporting the launcher (recents task bounds, lifecycle
 * hooks, colors, workspace database rows). The JSON builders share one path: each position or size
 * goes through convertDpToPx, getRectSignals supplies the visible-bounds object, and JSON errors
 * are caught rather than thrown. The focus helpers build on each other: isBetterFocusCandidate
 * calls isOverlappingInDirection and getDirectionalGap. The only shared state is the three static
 * fields. sHandlerThread and sHandler are created lazily by getBackgroundLooper and
 * hideKeyboardAsync, and the launcher hooks act only while QuickstepProcessInitializer.a is set.
 */
package ads.signals;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.UserHandle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import c.a.b.b3;
import c.a.b.h3.c_2;
import c.a.b.h3.i;
import c.a.b.i3.y;
import c.a.b.q2;
import c.a.b.v2;
import c.a.c.a.a.c.m;
import c.a.c.a.b.p;
import c.a.c.a.b.w;
import c.b.b.a.a.y.b.x0;
import c.b.b.a.a.y.r;
import c.b.b.a.c.n.q;
import c.b.b.a.f.a.a0;
import c.b.b.a.f.a.am1;
import c.b.b.a.f.a.fl2;
import c.b.b.a.f.a.ie1;
import c.b.b.a.f.a.jl;
import c.b.b.a.f.a.jm1;
import c.b.b.a.f.a.km1;
import c.b.b.a.f.a.lm1;
import c.b.b.a.f.a.qm1;
import c.b.b.a.f.a.s1;
import c.b.b.a.f.a.xf;
import c.b.b.a.f.a.zo1;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.DeviceProfile;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;
import com.android.launcher3.Utilities;
import com.android.launcher3.anim.Interpolators;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.util.UiThreadHelper;
import com.android.quickstep.QuickstepProcessInitializer;
import com.android.quickstep.views.TaskView;

import hyperginc.stadia.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members; instances carry nothing, and every call works on its arguments or on
 * the three static fields.
 */
public class AdSignalUtils {
    public static boolean QSB_ON_FIRST_SCREEN;
    /**
     * Built once by hideKeyboardAsync on the background looper and reused afterwards, so the
     * callbacks keep the application context taken from the first caller for the rest of the
     * process.
     */
    public static Handler sHandler;
    /**
     * Started once by getBackgroundLooper at foreground thread priority and not quit anywhere in
     * this class; its looper is the one sHandler runs on.
     */
    public static HandlerThread sHandlerThread;

    /**
     * Returns true unless the flag read for a0.t1 is on and the one for a0.u1_2 is off; only in
     * that case is the version compared, so 15299999 still passes and 15300000 returns false.
     */
    public static boolean isFeatureEnabledForVersion(int versionCode) {
        if (fl2.j.f.a(a0.t1) && !fl2.j.f.a(a0.u1_2)) {
            return versionCode <= 15299999;
        } else {
            return true;
        }
    }

    /**
     * Does nothing unless jl.a(context) is true and jl.c() is false; then the zo1 obtained from
     * new x0(context).b() is passed, with a label, to q.a.
     */
    public static void updateAdDebugLogging(Context context) {
        if (jl.a(context) && !jl.c()) {
            zo1 enablementUpdate = new x0(context).b();
            q.o("Updating ad debug logging enablement.");
            q.a(enablementUpdate, "AdDebugLogUpdater.updateEnablement");
        }
    }

    /**
     * The message is checked against isAdsLoggingEnabled on each call, so callers still pay for
     * building the string even when nothing is written to the "Ads" tag.
     */
    public static void logAdsVerbose(String str) {
        if (isAdsLoggingEnabled()) {
            Log.v("Ads", str);
        }
    }

    /**
     * Same gate as logAdsVerbose, with the throwable passed to Log.v so its stack trace is logged
     * too.
     */
    public static void logAdsVerboseWithThrowable(String str, Throwable th) {
        if (isAdsLoggingEnabled()) {
            Log.v("Ads", str, th);
        }
    }

    /**
     * Both parts must hold; q.a(Log.VERBOSE) is evaluated first and short-circuits s1.a.a() when
     * it is false.
     */
    public static boolean isAdsLoggingEnabled() {
        return q.a(Log.VERBOSE) && s1.a.a();
    }

    /**
     * Returns {x, y} in screen pixels; a null view yields {0, 0} instead of throwing, which
     * getTouchPointInView inherits.
     */
    public static int[] getScreenLocation(View view) {
        int[] iArr = new int[2];
        if (view != null) {
            view.getLocationOnScreen(iArr);
        }
        return iArr;
    }

    /**
     * Wrap-content window at offset (0, 0) with a transparent pixel format, anchored top-start;
     * the window flags are not constants but the value read through fl2.j.f.a(a0.h4).
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSPARENT);
        layoutParams.flags = fl2.j.f.a(a0.h4);
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        return layoutParams;
    }

    /**
     * Checks run in a fixed order: adInfo.I false gives false; the a0.f4 flag being set returns
     * the a0.i4 value whatever the package; otherwise the string read for a0.g4 must be non-empty,
     * the context non-null, and one of the entries produced by lm1 must equal this app's package
     * name.
     */
    public static boolean isPackageInAllowlist(Context context, ie1 adInfo) {
        if (!adInfo.I) {
            return false;
        }
        if (fl2.j.f.a(a0.f4)) {
            return fl2.j.f.a(a0.i4);
        }
        String a2 = fl2.j.f.a(a0.g4);
        if (!a2.isEmpty() && context != null) {
            String packageName = context.getPackageName();
            km1 config = new km1(new jm1(new am1()));
            jm1 separator = config.b;
            if (separator == null) {
                throw null;
            }
            // Walks the entries of the configured list and looks for this package
            lm1 packageNames = new lm1(separator, config, a2);
            // Matching uses String.equals, so it is exact and case-sensitive, and the first hit
            // ends the walk with true.
            while (packageNames.hasNext()) {
                if (packageNames.next().equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Delegates entirely to fl2.j.a.a; every width, height, x and y written by the JSON builders
     * below goes through here, so a change here changes all of them at once.
     */
    public static int convertDpToPx(Context context, int dp) {
        return fl2.j.a.a(context, dp);
    }

    /**
     * Returns an empty object for a null view. Otherwise frame and visible_bounds are added, then
     * native_template_type when the a0.u3 flag holds. An exception in the geometry block keeps the
     * entries put so far, is passed to q.p, and the template step still runs.
     */
    public static JSONObject getViewSignals(Context context, View view) {
        JSONObject jSONObject = new JSONObject();
        if (view == null) {
            return jSONObject;
        }
        try {
            int[] screenLocation = getScreenLocation(view);
            // Starts from the view's own measured size, and each ViewGroup ancestor can only
            // shrink it: a view measured 800x300 inside a parent measured 720x1280 ends as 720x300
            // for maximum_visible_width and maximum_visible_height.
            int[] iArr = {view.getMeasuredWidth(), view.getMeasuredHeight()};
            // The walk ends at the first parent that is not a ViewGroup, such as the view root, so
            // only real layout ancestors are compared.
            for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
                iArr[0] = Math.min(((ViewGroup) parent).getMeasuredWidth(), iArr[0]);
                iArr[1] = Math.min(((ViewGroup) parent).getMeasuredHeight(), iArr[1]);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("width", convertDpToPx(context, view.getMeasuredWidth()));
            jSONObject2.put("height", convertDpToPx(context, view.getMeasuredHeight()));
            jSONObject2.put("x", convertDpToPx(context, screenLocation[0]));
            jSONObject2.put("y", convertDpToPx(context, screenLocation[1]));
            jSONObject2.put("maximum_visible_width", convertDpToPx(context, iArr[0]));
            jSONObject2.put("maximum_visible_height", convertDpToPx(context, iArr[1]));
            jSONObject2.put("relative_to", "window");
            jSONObject.put("frame", jSONObject2);
            Rect rect = new Rect();
            // getGlobalVisibleRect returns true when any part of the view is visible and fills
            // rect in global coordinates, which getRectSignals then tags "self"; when nothing is
            // visible a zero-size box at the view's screen position is written instead, tagged
            // "window".
            if (view.getGlobalVisibleRect(rect)) {
                jSONObject2 = getRectSignals(context, rect);
            } else {
                jSONObject2 = new JSONObject();
                jSONObject2.put("width", 0);
                jSONObject2.put("height", 0);
                jSONObject2.put("x", convertDpToPx(context, screenLocation[0]));
                jSONObject2.put("y", convertDpToPx(context, screenLocation[1]));
                jSONObject2.put("relative_to", "window");
            }
            jSONObject.put("visible_bounds", jSONObject2);
        } catch (Exception unused) {
            q.p("Unable to get native ad view bounding box");
        }
        // The template type comes from the parent by reflection: a parent without
        // getTemplateTypeName leaves str empty with no log, while access or invocation failures
        // are passed to q.b and str stays empty.
        if (fl2.j.f.a(a0.u3)) {
            String str = "";
            ViewParent parent2 = view.getParent();
            if (parent2 != null) {
                try {
                    str = (String) parent2.getClass().getMethod("getTemplateTypeName").invoke(parent2);
                } catch (NoSuchMethodException unused2) {
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                    q.b("Cannot access method getTemplateTypeName: ", e);
                }
            }
            try {
                // The hash test only narrows the case and the equals call decides it:
                // "small_template" writes 1, "medium_template" writes 2, and anything else,
                // including the empty default, writes 0.
                char c2 = 65535;
                int hashCode = str.hashCode();
                if (hashCode != -2066603854) {
                    if (hashCode == 2019754500 && str.equals("medium_template")) {
                        c2 = 1;
                    }
                } else if (str.equals("small_template")) {
                    c2 = 0;
                }
                if (c2 == 0) {
                    jSONObject.put("native_template_type", 1);
                } else if (c2 != 1) {
                    jSONObject.put("native_template_type", 0);
                } else {
                    jSONObject.put("native_template_type", 2);
                }
            } catch (JSONException e2) {
                q.b("Could not log native template signal to JSON", e2);
            }
        }
        return jSONObject;
    }

    /**
     * Adds one entry per asset name in map whose weak reference still holds a view; cleared
     * references are skipped. A null map or null ad view returns an empty object. A JSON error
     * drops only the current asset, because the catch sits inside the loop.
     */
    public static JSONObject getAssetViewsSignals(Context context, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, View view) {
        JSONObject jSONObject = new JSONObject();
        if (map != null && view != null) {
            int[] screenLocation = getScreenLocation(view);
            for (Map.Entry<String, WeakReference<View>> entry : map.entrySet()) {
                View view2 = entry.getValue().get();
                if (view2 != null) {
                    int[] screenLocation2 = getScreenLocation(view2);
                    JSONObject jSONObject3 = new JSONObject();
                    JSONObject jSONObject4 = new JSONObject();
                    try {
                        jSONObject4.put("width", convertDpToPx(context, view2.getMeasuredWidth()));
                        jSONObject4.put("height", convertDpToPx(context, view2.getMeasuredHeight()));
                        // Frame positions are relative to the ad view: an asset at screen (150,
                        // 900) inside an ad view at (100, 800) gives x 50 and y 100 before
                        // convertDpToPx.
                        jSONObject4.put("x", convertDpToPx(context, screenLocation2[0] - screenLocation[0]));
                        jSONObject4.put("y", convertDpToPx(context, screenLocation2[1] - screenLocation[1]));
                        jSONObject4.put("relative_to", "ad_view");
                        jSONObject3.put("frame", jSONObject4);
                        Rect rect = new Rect();
                        // Unlike getViewSignals this uses getLocalVisibleRect, so visible_bounds
                        // is in the asset's own coordinates; the zero-size fallback keeps the
                        // ad-relative position and the "ad_view" tag.
                        if (view2.getLocalVisibleRect(rect)) {
                            jSONObject4 = getRectSignals(context, rect);
                        } else {
                            jSONObject4 = new JSONObject();
                            jSONObject4.put("width", 0);
                            jSONObject4.put("height", 0);
                            jSONObject4.put("x", convertDpToPx(context, screenLocation2[0] - screenLocation[0]));
                            jSONObject4.put("y", convertDpToPx(context, screenLocation2[1] - screenLocation[1]));
                            jSONObject4.put("relative_to", "ad_view");
                        }
                        jSONObject3.put("visible_bounds", jSONObject4);
                        // Text assets also record the current text color as a packed ARGB int, the
                        // text size in pixels from getTextSize, and the displayed text itself.
                        if (view2 instanceof TextView) {
                            TextView textView = (TextView) view2;
                            jSONObject3.put("text_color", textView.getCurrentTextColor());
                            jSONObject3.put("font_size", textView.getTextSize());
                            jSONObject3.put("text", textView.getText());
                        }
                        // is_clickable needs all three conditions: map2 non-null, the same key
                        // present in map2, and the asset view reporting isClickable.
                        jSONObject3.put("is_clickable", map2 != null && map2.containsKey(entry.getKey()) && view2.isClickable());
                        jSONObject.put(entry.getKey(), jSONObject3);
                    } catch (JSONException unused) {
                        q.p("Unable to get asset views information");
                    }
                }
            }
        }
        return jSONObject;
    }

    /**
     * Width and height are edge differences, so Rect(10, 20, 110, 70) gives width 100, height 50,
     * x 10 and y 20, each then passed through convertDpToPx. The tag is "self" whatever coordinate
     * space the caller's rect came from.
     */
    public static JSONObject getRectSignals(Context context, Rect rect) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("width", convertDpToPx(context, rect.right - rect.left));
        jSONObject.put("height", convertDpToPx(context, rect.bottom - rect.top));
        jSONObject.put("x", convertDpToPx(context, rect.left));
        jSONObject.put("y", convertDpToPx(context, rect.top));
        jSONObject.put("relative_to", "self");
        return jSONObject;
    }

    /**
     * x and y come from point2 and start_x and start_y from point. A JSON error returns null, and
     * getClickSignals then puts that null, which leaves click_point out of its object.
     */
    public static JSONObject getClickPointSignals(Context context, Point point, Point point2) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("x", convertDpToPx(context, point2.x));
            jSONObject.put("y", convertDpToPx(context, point2.y));
            jSONObject.put("start_x", convertDpToPx(context, point.x));
            jSONObject.put("start_y", convertDpToPx(context, point.y));
            return jSONObject;
        } catch (JSONException e) {
            q.b("Error occurred while putting signals into JSON object.", e);
            return null;
        }
    }

    /**
     * If a put throws, the object built so far is logged through q.b and returned; null comes back
     * only if the constructor itself throws.
     */
    public static JSONObject getClickSignals(String str, Context context, Point point, Point point2) {
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("click_point", getClickPointSignals(context, point, point2));
            jSONObject.put("asset_id", str);
        } catch (Exception e) {
            q.b("Error occurred while grabbing click signals.", e);
        }
        return jSONObject;
    }

    /**
     * Pixel sizes come from the DisplayMetrics returned by r.B.c_4.a for the window manager.
     * Unlike the view builders, a JSON error returns null rather than an empty object.
     */
    public static JSONObject getScreenSizeSignals(@Nonnull Context context) {
        JSONObject jSONObject = new JSONObject();
        DisplayMetrics a2 = r.B.c_4.a((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        try {
            jSONObject.put("width", convertDpToPx(context, a2.widthPixels));
            jSONObject.put("height", convertDpToPx(context, a2.heightPixels));
            return jSONObject;
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * The a0.e4 flag picks the test. With it, the result is true when any ancestor is a
     * ScrollView. Without it, the result is true only when an AdapterView ancestor exists and
     * getPositionForView returns something other than -1. Any exception leaves the object empty
     * rather than holding false.
     */
    public static JSONObject getScrollContainmentSignals(View view) {
        JSONObject jSONObject = new JSONObject();
        if (view == null) {
            return jSONObject;
        }
        try {
            boolean z = true;
            if (fl2.j.f.a(a0.e4)) {
                ViewParent parent = view.getParent();
                while (parent != null && !(parent instanceof ScrollView)) {
                    parent = parent.getParent();
                }
                if (parent == null) {
                    z = false;
                }
            } else {
                ViewParent parent2 = view.getParent();
                while (parent2 != null && !(parent2 instanceof AdapterView)) {
                    parent2 = parent2.getParent();
                }
                if ((parent2 == null ? -1 : ((AdapterView) parent2).getPositionForView(view)) == -1) {
                    z = false;
                }
            }
            jSONObject.put("contained_in_scroll_view", z);
        } catch (Exception unused) {
        }
        return jSONObject;
    }

    /**
     * can_show_on_lock_screen comes from r.B.c_4.a(view). is_keyguard_locked is true only with a
     * non-null context whose keyguard service is a KeyguardManager reporting isKeyguardLocked. A
     * JSON error keeps whatever was put before it.
     */
    public static JSONObject getLockScreenSignals(Context context, View view) {
        JSONObject jSONObject = new JSONObject();
        if (view == null) {
            return jSONObject;
        }
        try {
            jSONObject.put("can_show_on_lock_screen", r.B.c_4.a(view));
            boolean z = false;
            if (context != null) {
                Object systemService = context.getSystemService(Context.KEYGUARD_SERVICE);
                KeyguardManager keyguardManager;
                if (systemService instanceof KeyguardManager) {
                    keyguardManager = (KeyguardManager) systemService;
                } else {
                    keyguardManager = null;
                }
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    z = true;
                }
            }
            jSONObject.put("is_keyguard_locked", z);
        } catch (JSONException unused) {
            q.p("Unable to get lock screen information");
        }
        return jSONObject;
    }

    /**
     * Tries the plain name first and then the name wrapped in backticks, so "id" is retried as
     * "`id`"; only the second lookup throws, with IllegalArgumentException, when neither column
     * exists.
     */
    public static int getColumnIndexSafe(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + str + "`");
    }

    /**
     * Linear scan that stops at the first p whose a equals i2 and whose c equals i; the argument
     * order is the reverse of the field order. An empty array gives false.
     */
    public static boolean hasMatchingEntry(p[] pVarArr, int i, int i2) {
        for (p pVar : pVarArr) {
            if (pVar.a == i2 && pVar.c == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when rect2 lies further than rect in that direction on both edges. The directions are
     * FOCUS_LEFT 17, FOCUS_UP 33, FOCUS_RIGHT 66 and FOCUS_DOWN 130; anything else throws. Left
     * example: with rect at 100..200, rect2 at 50..150 qualifies, but rect2 at 50..250 does not,
     * because its right edge reaches past rect's.
     */
    public static boolean isCandidateInDirection(Rect rect, Rect rect2, int direction) {
        if (direction == View.FOCUS_LEFT) {
            return !((rect.right <= rect2.right && rect.left < rect2.right) || rect.left <= rect2.left);
        } else if (direction == View.FOCUS_UP) {
            return !((rect.bottom <= rect2.bottom && rect.top < rect2.bottom) || rect.top <= rect2.top);
        } else if (direction == View.FOCUS_RIGHT) {
            // Mirror of the left test: with rect at 100..200, a rect2 at 150..250 qualifies, while
            // rect2 at 50..250 does not, because its left edge starts before rect's.
            return !((rect.left >= rect2.left && rect.right > rect2.left) || rect.right >= rect2.right);
        } else if (direction == View.FOCUS_DOWN) {
            return !((rect.top >= rect2.top && rect.bottom > rect2.top) || rect.bottom >= rect2.bottom);
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Horizontal travel compares vertical extents and vertical travel compares horizontal ones.
     * The strict < and > tests count edges that only touch as overlapping, so rect 0..100 and
     * rect2 100..200 give true.
     */
    public static boolean isOverlappingInDirection(int direction, Rect rect, Rect rect2) {
        boolean z = true;
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            if (rect2.bottom < rect.top || rect2.top > rect.bottom) {
                z = false;
            }
            return z;
        } else if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
            if (rect2.right < rect.left || rect2.left > rect.right) {
                z = false;
            }
            return z;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Distance between the two centres on the axis across the travel direction, with integer
     * halving. For FOCUS_LEFT, rect top 0 height 100 (centre 50) and rect2 top 30 height 41
     * (centre 30 + 20 = 50) give 0.
     */
    public static int getCenterDistance(int direction, Rect rect, Rect rect2) {
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return Math.abs((rect.top + (rect.height() / 2)) - (rect2.top + (rect2.height() / 2)));
        } else if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
            return Math.abs((rect.left + (rect.width() / 2)) - (rect2.left + (rect2.width() / 2)));
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Distance from the source's leading edge to the candidate's near edge along the travel
     * direction, clamped at 0 when they overlap. For FOCUS_RIGHT with rect.right 200, a rect2.left
     * of 260 gives 60 and a rect2.left of 180 gives 0.
     */
    public static int getDirectionalGap(int direction, Rect rect, Rect rect2) {
        int i2;
        int i3;
        if (direction == View.FOCUS_LEFT) {
            i2 = rect.left;
            i3 = rect2.right;
        } else if (direction == View.FOCUS_UP) {
            i2 = rect.top;
            i3 = rect2.bottom;
        } else if (direction == View.FOCUS_RIGHT) {
            i2 = rect2.left;
            i3 = rect.right;
        } else if (direction == View.FOCUS_DOWN) {
            i2 = rect2.top;
            i3 = rect.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.max(0, i2 - i3);
    }

    /**
     * Decides whether candidate rect2 beats rect3 from source rect. It returns false at once
     * unless rect2 overlaps the source across the travel axis and rect3 does not. Past that, rect2
     * wins when rect3 is not wholly beyond the source or when travel is horizontal; only vertical
     * travel with rect3 beyond reaches the distance test.
     */
    public static boolean isBetterFocusCandidate(int direction, Rect rect, Rect rect2, Rect rect3) {
        boolean isOverlappingInDirection = isOverlappingInDirection(direction, rect, rect2);
        boolean isOverlappingInDirection2 = isOverlappingInDirection(direction, rect, rect3);
        if (isOverlappingInDirection2 || !isOverlappingInDirection) {
            return false;
        }
        // Whether rect3 lies entirely past the source rect in the given direction
        boolean isBeyond;
        if (direction == View.FOCUS_LEFT) {
            isBeyond = rect.left >= rect3.right;
        } else if (direction == View.FOCUS_UP) {
            isBeyond = rect.top >= rect3.bottom;
        } else if (direction == View.FOCUS_RIGHT) {
            isBeyond = rect.right <= rect3.left;
        } else if (direction == View.FOCUS_DOWN) {
            isBeyond = rect.bottom <= rect3.top;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (!isBeyond) {
            return true;
        }
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return true;
        }
        // For FOCUS_DOWN, with rect.bottom 100, rect2.top 130 (gap 30) and rect3 spanning 150..250
        // (far-edge distance 150), 30 < 150 gives true; the max with 1 keeps a zero gap from
        // beating a zero distance.
        int directionalGap = getDirectionalGap(direction, rect, rect2);
        int farEdgeDistance;
        if (direction == View.FOCUS_LEFT) {
            farEdgeDistance = rect.left - rect3.left;
        } else if (direction == View.FOCUS_UP) {
            farEdgeDistance = rect.top - rect3.top;
        } else if (direction == View.FOCUS_RIGHT) {
            farEdgeDistance = rect3.right - rect.right;
        } else if (direction == View.FOCUS_DOWN) {
            farEdgeDistance = rect3.bottom - rect.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return directionalGap < Math.max(1, farEdgeDistance);
    }

    /**
     * Returns 0 when the layout has no children, the state has no items, or either view is null.
     * The two views bound a visible range in either order. Without z, it returns the item count
     * before the range, or after it when z2 holds: for positions 10..14 of 50 items that is 10, or
     * 50 - 14 - 1 = 35.
     */
    public static int getItemScrollOffset(RecyclerView.State state, OrientationHelper rVar, View view, View view2, RecyclerView.LayoutManager mVar, boolean z, boolean z2) {
        if (mVar.getChildCount() == 0 || state.getItemCount() == 0 || view == null) {
            return 0;
        }
        if (view2 == null) {
            return 0;
        }
        int min = Math.min(mVar.getPosition(view), mVar.getPosition(view2));
        int max = Math.max(mVar.getPosition(view), mVar.getPosition(view2));
        int max2 = z2 ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!z) {
            return max2;
        }
        // Scales the item count by the average span per child and adds getStartAfterPadding() -
        // getDecoratedStart(view). A span of 500 over positions 10..14 is 100 per item, so 10 items
        // give 1000 plus that offset.
        return Math.round(max2 * ((float) Math.abs(rVar.getDecoratedEnd(view2) - rVar.getDecoratedStart(view)) / (Math.abs(mVar.getPosition(view) - mVar.getPosition(view2)) + 1)) + (rVar.getStartAfterPadding() - rVar.getDecoratedStart(view)));
    }

    /**
     * Same guards as getItemScrollOffset. Without z the result is the inclusive count of positions
     * between the two views, so positions 10 and 14 give 5; with z it is a span in the helper's
     * units.
     */
    public static int getVisibleItemCount(RecyclerView.State state, OrientationHelper rVar, View view, View view2, RecyclerView.LayoutManager mVar, boolean z) {
        if (mVar.getChildCount() == 0 || state.getItemCount() == 0 || view == null) {
            return 0;
        }
        if (view2 == null) {
            return 0;
        }
        if (!z) {
            return Math.abs(mVar.getPosition(view) - mVar.getPosition(view2)) + 1;
        }
        // The span between the two views, never more than getTotalSpace().
        return Math.min(rVar.getTotalSpace(), rVar.getDecoratedEnd(view2) - rVar.getDecoratedStart(view));
    }

    /**
     * Same guards again. Without z it returns state.getItemCount() unchanged; with z it estimates
     * the full span in the helper's units.
     */
    public static int getPixelsPerItem(RecyclerView.State state, OrientationHelper rVar, View view, View view2, RecyclerView.LayoutManager mVar, boolean z) {
        if (mVar.getChildCount() == 0 || state.getItemCount() == 0 || view == null) {
            return 0;
        }
        if (view2 == null) {
            return 0;
        }
        if (!z) {
            return state.getItemCount();
        }
        // The average span per child times the total count from state.getItemCount(). For example,
        // 100 per item and 50 items give 5000.
        return (int) ((float) (rVar.getDecoratedEnd(view2) - rVar.getDecoratedStart(view)) / (Math.abs(mVar.getPosition(view) - mVar.getPosition(view2)) + 1) * state.getItemCount());
    }

    /**
     * Reads "pref_override_icon_shape" from the device preferences; an unset key gives an empty
     * string.
     */
    public static String getAppliedValue(Context context) {
        return Utilities.getDevicePrefs(context).getString("pref_override_icon_shape", "");
    }

    /**
     * Resolves one attribute against the context's theme, returning 0 when it does not resolve.
     * The TypedArray is recycled before returning, so the array must not be kept.
     */
    public static int getAttrColor(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{i});
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * Same pattern as getAttrColor, with false when the attribute does not resolve.
     */
    public static boolean getAttrBoolean(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{i});
        boolean z = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        return z;
    }

    /**
     * Ints 0 to 4 map in order to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED; any
     * other value throws IllegalArgumentException.
     */
    public static NetworkType toNetworkType(int i) {
        if (i == 0) {
            return NetworkType.NOT_REQUIRED;
        }
        if (i == 1) {
            return NetworkType.CONNECTED;
        }
        if (i == 2) {
            return NetworkType.UNMETERED;
        }
        if (i == 3) {
            return NetworkType.NOT_ROAMING;
        }
        if (i == 4) {
            return NetworkType.METERED;
        }
        throw new IllegalArgumentException("Could not convert " + i + " to NetworkType");
    }

    /**
     * Returns the enum ordinal for ordinals 0 to 5 and throws for anything else; toWorkState is
     * its inverse only while WorkInfo.State keeps the order ENQUEUED, RUNNING, SUCCEEDED, FAILED,
     * BLOCKED, CANCELLED.
     */
    public static int getStateCode(WorkInfo.State nVar) {
        int ordinal = nVar.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        if (ordinal == 3) {
            return 3;
        }
        if (ordinal == 4) {
            return 4;
        }
        if (ordinal == 5) {
            return 5;
        }
        throw new IllegalArgumentException("Could not convert " + nVar + " to int");
    }

    /**
     * Maps 0 to 5 back to the states in that same order; any other int throws.
     */
    public static WorkInfo.State toWorkState(int i) {
        if (i == 0) {
            return WorkInfo.State.ENQUEUED;
        }
        if (i == 1) {
            return WorkInfo.State.RUNNING;
        }
        if (i == 2) {
            return WorkInfo.State.SUCCEEDED;
        }
        if (i == 3) {
            return WorkInfo.State.FAILED;
        }
        if (i == 4) {
            return WorkInfo.State.BLOCKED;
        }
        if (i == 5) {
            return WorkInfo.State.CANCELLED;
        }
        throw new IllegalArgumentException("Could not convert " + i + " to State");
    }

    /**
     * 0 maps to EXPONENTIAL and 1 to LINEAR; every other value throws.
     */
    public static BackoffPolicy toBackoffPolicy(int i) {
        if (i == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (i == 1) {
            return BackoffPolicy.LINEAR;
        }
        throw new IllegalArgumentException("Could not convert " + i + " to BackoffPolicy");
    }

    // Reads a count followed by (uri, flag) pairs written with ObjectOutputStream
    public static ContentUriTriggers deserializeUriTriggers(byte[] bArr) {
        // A null array gives an empty trigger set rather than an exception.
        ContentUriTriggers triggers = new ContentUriTriggers();
        if (bArr == null) {
            return triggers;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // A count of zero or less reads no pairs. Any IOException, such as data ending early,
            // is printed and the pairs read so far are kept, so a truncated array yields a partial
            // set, not a failure.
            for (int readInt = objectInputStream.readInt(); readInt > 0; readInt--) {
                Uri uri = Uri.parse(objectInputStream.readUTF());
                boolean readBoolean = objectInputStream.readBoolean();
                triggers.add(uri, readBoolean);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally, whichever way the loop ended; a failure to close
            // is only printed.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            try {
                byteArrayInputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        return triggers;
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied
    public static int checkSelfPermission(Context context, String str) {
        // Both checks use this process's own pid and uid.
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(str, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return -1;
        }
        String permissionToOp;
        // Before API 23 no app-op is looked up, so only the plain permission check decides the
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionToOp = AppOpsManager.permissionToOp(str);
        } else {
            permissionToOp = null;
        }
        if (permissionToOp != null) {
            // Without a package name, the first package sharing this uid is used; a uid with no
            // packages counts as denied and returns -1.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, returns -2; the NoThrow
            // form reports a mode instead of throwing.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName) : AppOpsManager.MODE_IGNORED) != AppOpsManager.MODE_ALLOWED) {
                return -2;
            }
        }
        return 0;
    }

    /**
     * Resets to identity, then sets the four offset entries of the 4x5 matrix (indices 4, 9, 14
     * and 19) to the per-channel difference i2 minus i, so applying the matrix to color i yields
     * i2. Going from red 50 to red 200 adds 150 to the red channel of every pixel.
     */
    public static void setColorChangeOnMatrix(int i, int i2, ColorMatrix colorMatrix) {
        colorMatrix.reset();
        colorMatrix.getArray()[4] = Color.red(i2) - Color.red(i);
        colorMatrix.getArray()[9] = Color.green(i2) - Color.green(i);
        colorMatrix.getArray()[14] = Color.blue(i2) - Color.blue(i);
        colorMatrix.getArray()[19] = Color.alpha(i2) - Color.alpha(i);
    }

    /**
     * Theme lookup of android.R.attr.colorAccent through getAttrColor, so an unresolved attribute
     * gives 0.
     */
    public static int getColorAccent(Context context) {
        return getAttrColor(context, android.R.attr.colorAccent);
    }

    /**
     * Allows disk reads and writes on this thread's StrictMode policy around the callable and
     * restores the previous policy in finally, even when the call throws. Any Throwable is passed
     * to q.b and to xf.a(context).a with a label, and null is returned, so a null result can mean
     * failure.
     */
    @Deprecated
    public static <T> T runWithLaxStrictMode(Context context, Callable<T> callable) {
        try {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            q.b("Unexpected exception.", th);
            xf.a(context).a(th, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        }
    }

    /**
     * Same temporary policy swap, but an exception from supplier.get() reaches the caller after
     * the old policy is restored.
     */
    public static <T> T getWithLaxStrictMode(qm1<T> supplier) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            return supplier.get();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Scales a task of taskWidth by taskHeight uniformly into the space left after the insets, the
     * horizontal card space, the thumbnail top margin, the bottom space f and the vertical card
     * space. It centres the result horizontally, centres it vertically above f with the thumbnail
     * margin as the minimum top offset, and writes it into rect.
     */
    public static void computeTaskBounds(Context context, DeviceProfile deviceProfile, float f, int i, Rect rect) {
        Resources resources = context.getResources();
        Rect rect2 = deviceProfile.mInsets;
        float taskWidth;
        float taskHeight;
        int horzSpaceRes;
        if (deviceProfile.isMultiWindowMode) {
            // In multi-window mode with i equal to 1, the task is half of the full-screen
            // available area along the split axis, minus half the divider: a landscape width of
            // 2000 with a divider of 20 gives 1000 - 10 = 990.
            if (i == 1) {
                DeviceProfile fullScreenProfile = deviceProfile.getFullScreenProfile();
                taskWidth = fullScreenProfile.availableWidthPx;
                taskHeight = fullScreenProfile.availableHeightPx;
                float dimension = resources.getDimension(R.dimen.multi_window_task_divider_size) / 2.0f;
                if (fullScreenProfile.isLandscape) {
                    taskWidth = (taskWidth / 2.0f) - dimension;
                } else {
                    taskHeight = (taskHeight / 2.0f) - dimension;
                }
            } else {
                taskWidth = deviceProfile.widthPx;
                taskHeight = deviceProfile.heightPx;
            }
            horzSpaceRes = R.dimen.multi_window_task_card_horz_space;
        } else {
            taskWidth = deviceProfile.availableWidthPx;
            taskHeight = deviceProfile.availableHeightPx;
            horzSpaceRes = deviceProfile.isVerticalBarLayout() ? R.dimen.landscape_task_card_horz_space
                    : R.dimen.portrait_task_card_horz_space;
        }
        float horzSpace = resources.getDimension(horzSpaceRes);
        float dimension2 = resources.getDimension(R.dimen.task_thumbnail_top_margin);
        float dimension3 = resources.getDimension(R.dimen.task_card_vert_space);
        int i3 = deviceProfile.widthPx - rect2.left - rect2.right;
        float f6 = deviceProfile.heightPx - rect2.top - rect2.bottom;
        float f7 = i3;
        // Taking the smaller ratio keeps the aspect ratio and fits both axes. With inset width
        // 1000, horizontal space 100 and a 1000x2000 task, the width ratio is 0.9; if the height
        // ratio is 1, the scale is 0.9, the task becomes 900x1800, and left is 50 plus the left
        // inset.
        float min = Math.min((f7 - horzSpace) / taskWidth, (f6 - dimension2 - f - dimension3) / taskHeight);
        float scaledWidth = taskWidth * min;
        float scaledHeight = min * taskHeight;
        float left = ((f7 - scaledWidth) / 2.0f) + rect2.left;
        // The vertical centring uses the height minus f, so the bottom space is excluded, and the
        // max keeps the top at least the thumbnail margin below the top inset.
        float top = Math.max(dimension2, (f6 - f - scaledHeight) / 2.0f) + rect2.top;
        rect.set(Math.round(left), Math.round(top), Math.round(left + scaledWidth), Math.round(top + scaledHeight));
    }

    /**
     * Reserves the hotseat bar plus the drag handle at the bottom unless the layout uses a
     * vertical bar, and always passes i as 1, so multi-window profiles take the split-screen
     * branch.
     */
    public static void computeTaskBoundsForProfile(Context context, DeviceProfile deviceProfile, Rect rect) {
        float f = 0.0f;
        if (!deviceProfile.isVerticalBarLayout()) {
            f = deviceProfile.hotseatBarSizePx + deviceProfile.verticalDragHandleSizePx;
        }
        computeTaskBounds(context, deviceProfile, f, 1, rect);
    }

    /**
     * Uses key.f when it is set and key.a() otherwise; the user handle is built from the int in
     * key.d.
     */
    public static ComponentKey getTaskComponentKey(m.b_2 key) {
        ComponentName componentName = key.f;
        if (componentName == null) {
            componentName = key.a();
        }
        return new ComponentKey(componentName, UserHandle.of(key.d));
    }

    /**
     * Looks up the application info of the task component's package for the task's user. Missing
     * info logs an error and returns an empty title; otherwise the loaded label is passed through
     * getBadgedLabelForUser.
     */
    public static CharSequence getTaskTitle(Context context, m mVar) {
        LauncherAppsCompat instance = LauncherAppsCompat.getInstance(context);
        UserManagerCompat instance2 = UserManagerCompat.getInstance(context);
        PackageManager packageManager = context.getPackageManager();
        UserHandle user = UserHandle.of(mVar.a.d);
        ApplicationInfo applicationInfo = instance.getApplicationInfo(mVar.a().getPackageName(), 0, user);
        if (applicationInfo == null) {
            Log.e("TaskUtils", "Failed to get title for task " + mVar);
            return "";
        }
        return instance2.getBadgedLabelForUser(applicationInfo.loadLabel(packageManager), user);
    }

    /**
     * Reference equality is tested first, so two nulls are equal; otherwise the result is
     * obj.equals(obj2), so it depends on obj's equals.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return (obj == obj2) || (obj != null && obj.equals(obj2));
    }

    public static c.b.b.a.c.n.p toStringHelper(Object obj) {
        return new c.b.b.a.c.n.p(obj, null);
    }

    // Appends the simple class name, '{' and the identity hash, or "null"
    public static void appendObjectIdentity(Object obj, StringBuilder stringBuilder) {
        String str;
        // A null object appends only "null", with no class name or brace.
        if (obj == null) {
            str = "null";
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot, turning "a.b.Outer$1" into "Outer$1".
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            stringBuilder.append(simpleName);
            stringBuilder.append('{');
            str = Integer.toHexString(System.identityHashCode(obj));
        }
        stringBuilder.append(str);
    }

    /**
     * Home intent limited to this package with request code 42. FLAG_CANCEL_CURRENT replaces an
     * earlier pending intent with the same request, and FLAG_ONE_SHOT lets it fire once; the
     * new-task flag allows starting it from a context that is not an activity.
     */
    public static PendingIntent getRestartIntent(Context context) {
        return PendingIntent.getActivity(context, 42, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Samples about i pixels on a grid with step sqrt(w*h/i), never below 1: 100x100 with i 25
     * gives step 20 and 25 samples. Each opaque sample adds saturation times value to its
     * whole-degree hue bucket, and the highest running total picks the hue. Among the first i kept
     * samples of that hue, colors are grouped by saturation and value, and the best group's color
     * is returned, or black when none match.
     */
    public static int findDominantColorByHue(Bitmap bitmap, int i) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int sqrt = (int) Math.sqrt((height * width) / i);
        if (sqrt < 1) {
            sqrt = 1;
        }
        float[] fArr = new float[3];
        float[] fArr2 = new float[360];
        int[] iArr = new int[i];
        int i3 = 0;
        int i4 = -1;
        float f = -1.0f;
        for (int i5 = 0; i5 < height; i5 += sqrt) {
            for (int i6 = 0; i6 < width; i6 += sqrt) {
                int pixel = bitmap.getPixel(i6, i5);
                // Skip mostly transparent pixels
                if (((pixel >> 24) & 0xff) >= 128) {
                    // Forces full alpha so both the HSV conversion and the stored color ignore
                    // partial transparency.
                    int pixelColor = pixel | 0xff000000;
                    Color.colorToHSV(pixelColor, fArr);
                    int i7 = (int) fArr[0];
                    // Hue from colorToHSV lies in [0, 360); the range check keeps the index inside
                    // the 360-slot array.
                    if (i7 >= 0 && i7 < 360) {
                        if (i3 < i) {
                            iArr[i3] = pixelColor;
                            i3++;
                        }
                        // Weighting by saturation times value makes grey, white and dark pixels
                        // count little: saturation 0.8 and value 0.5 add 0.4.
                        float f2 = fArr[1] * fArr[2];
                        fArr2[i7] = fArr2[i7] + f2;
                        if (fArr2[i7] > f) {
                            i4 = i7;
                            f = fArr2[i7];
                        }
                    }
                }
            }
        }
        SparseArray sparseArray = new SparseArray();
        float f3 = -1.0f;
        int i8 = Color.BLACK;
        for (int i9 = 0; i9 < i3; i9++) {
            Color.colorToHSV(iArr[i9], fArr);
            if (((int) fArr[0]) == i4) {
                float f4 = fArr[1];
                float f5 = fArr[2];
                int i10 = iArr[i9];
                // Group key is saturation times 100 plus value times 10000, each truncated: 0.8
                // and 0.5 give 80 + 5000 = 5080; samples with equal keys add up their weights.
                int i11 = ((int) (f4 * 100.0f)) + ((int) (10000.0f * f5));
                float f6 = f4 * f5;
                Float f7 = (Float) sparseArray.get(i11);
                if (f7 != null) {
                    f6 += f7.floatValue();
                }
                sparseArray.put(i11, f6);
                // The winner changes only when a running total strictly beats the best so far, so
                // on a tie the earlier color is kept.
                if (f6 > f3) {
                    i8 = i10;
                    f3 = f6;
                }
            }
        }
        return i8;
    }

    /**
     * Posts MSG_HIDE_KEYBOARD with the window token to the background handler, creating that
     * handler on the first call; the work then runs on the background thread, not on the caller's.
     */
    public static void hideKeyboardAsync(Context context, IBinder iBinder) {
        if (sHandler == null) {
            sHandler = new Handler(getBackgroundLooper(), new UiThreadHelper.UiCallbacks(context.getApplicationContext()));
        }
        Message.obtain(sHandler, UiThreadHelper.UiCallbacks.MSG_HIDE_KEYBOARD, iBinder).sendToTarget();
    }

    /**
     * The thread must be started before getLooper, which blocks until the looper exists and
     * returns null for a thread that was never started.
     */
    public static Looper getBackgroundLooper() {
        if (sHandlerThread == null) {
            sHandlerThread = new HandlerThread("UiThreadHelper", android.os.Process.THREAD_PRIORITY_FOREGROUND);
            sHandlerThread.start();
        }
        return sHandlerThread.getLooper();
    }

    /**
     * Acts only while QuickstepProcessInitializer.a is set. The shelf is shown when the state is
     * NORMAL or OVERVIEW, the user-active flag is set and the layout is not a vertical bar; the
     * hotseat height is sent in every case. A RemoteException is only logged, and in NORMAL state
     * swipe-down launching is switched off on the overview panel.
     */
    public static void onLauncherStateOrResumeChanged(Launcher launcher) {
        if (QuickstepProcessInitializer.a) {
            LauncherState state = launcher.mStateManager.mState;
            DeviceProfile deviceProfile = launcher.mDeviceProfile;
            boolean z = (state == LauncherState.NORMAL || state == LauncherState.OVERVIEW)
                    && (launcher.mActivityFlags & Launcher.ACTIVITY_STATE_USER_ACTIVE) != 0 && !deviceProfile.isVerticalBarLayout();
            int hotseatBarSizePx = deviceProfile.hotseatBarSizePx;
            try {
                w.a.setShelfHeight(z, hotseatBarSizePx);
            } catch (RemoteException unused) {
                Log.w("WindowManagerWrapper", "Failed to set shelf height");
            }
            if (state == LauncherState.NORMAL) {
                ((y) launcher.mOverviewPanel).setSwipeDownShouldLaunchApp(false);
            }
        }
    }

    /**
     * The value is 0 when the launcher exists, its state hides the back button, it has window
     * focus and getOpenView finds nothing for 927; otherwise it is 1. The value goes, with true,
     * to q2.a(launcher).a.
     */
    public static void onLauncherStateOrFocusChanged(Launcher launcher) {
        boolean z;
        if (QuickstepProcessInitializer.a) {
            if (launcher != null && launcher.mStateManager.mState.hideBackButton && launcher.hasWindowFocus()) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                if (AbstractFloatingView.getOpenView(launcher, 927) != null) {
                    z = false;
                } else {
                    z = true;
                }
            }
            float f = z ? 0.0f : 1.0f;
            q2.a(launcher).a(f, true);
        }
    }

    /**
     * With the flag set and a non-null instance from v2.a(context), passes instance.c_4 to
     * instance.d.g_2.a; otherwise nothing happens.
     */
    public static void onStart(Context context) {
        if (QuickstepProcessInitializer.a) {
            v2 instance = v2.a(context);
            if (instance != null) {
                instance.d.g_2.a(instance.c_4);
            }
        }
    }

    /**
     * At TRIM_MEMORY_UI_HIDDEN, instance.d.h.b(false) runs before the level is forwarded; every
     * level is passed to instance.d.a. Nothing happens when the flag is off or there is no
     * instance.
     */
    public static void onTrimMemory(Context context, int i) {
        if (QuickstepProcessInitializer.a) {
            v2 instance = v2.a(context);
            if (instance != null) {
                if (i == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    instance.d.h.b(false);
                }
                instance.d.a(i);
            }
        }
    }

    /**
     * This process's own user id matches at once without consulting UserManagerCompat; otherwise
     * the profile list is scanned from the end for a matching identifier.
     */
    public static boolean isUserProfile(int i, Context context) {
        if (i == UserHandle.myUserId()) {
            return true;
        }
        List<UserHandle> userProfiles = UserManagerCompat.getInstance(context).getUserProfiles();
        for (int size = userProfiles.size() - 1; size >= 0; size--) {
            if (i == userProfiles.get(size).getIdentifier()) {
                return true;
            }
        }
        return false;
    }

    /**
     * All three must hold: Oreo or later, the static field Resources.mSystem readable by
     * reflection and identical to Resources.getSystem(), and a non-zero id for config_icon_mask
     * among the "android" string resources. Any reflection failure returns false.
     */
    public static boolean isSupported() {
        if (!Utilities.ATLEAST_OREO) {
            return false;
        }
        try {
            Field declaredField = Resources.class.getDeclaredField("mSystem");
            declaredField.setAccessible(true);
            if (declaredField.get(null) != Resources.getSystem()) {
                return false;
            }
        } catch (Exception unused) {
            return false;
        }
        if (Resources.getSystem().getIdentifier("config_icon_mask", "string", "android") != 0) {
            return true;
        }
        return false;
    }

    /**
     * A foreground of 0 is first replaced by the default notification icon color. A color whose
     * contrast with background i2 is already at least 4.5 is returned unchanged; otherwise a new
     * lightness is searched with at most 15 halvings, which on a range of 100 narrows to about
     * 0.003.
     */
    public static int resolveContrastColor(Context context, int i, int i2) {
        if (i == 0) {
            i = context.getResources().getColor(R.color.notification_icon_default_color);
        }
        if (!(ColorUtils.calculateContrast(i, i2) >= 4.5d)) {
            double[] dArr = new double[3];
            ColorUtils.colorToLAB(i2, dArr);
            double backgroundLightness = dArr[0];
            ColorUtils.colorToLAB(i, dArr);
            double foregroundLightness = dArr[0];
            // A LAB lightness below 50 counts as a dark background, so the search runs from the
            // foreground's lightness up to 100; otherwise it runs from 0 up to the foreground's
            // lightness.
            boolean isDarkBackground = backgroundLightness < 50.0d;
            // Binary search on lightness for a color that reaches the contrast ratio
            double low = isDarkBackground ? foregroundLightness : 0.0d;
            double high = isDarkBackground ? 100.0d : foregroundLightness;
            double d5 = dArr[1];
            double d6 = dArr[2];
            for (int i7 = 0; i7 < 15 && high - low > 1.0E-5d; i7++) {
                double mid = (low + high) / 2.0d;
                // On a dark background, a passing midpoint lowers high and a failing one raises
                // low; the light case mirrors this. The search therefore closes in on the passing
                // lightness nearest the original.
                if (ColorUtils.calculateContrast(ColorUtils.LABToColor(mid, d5, d6), i2) > 4.5d ? !isDarkBackground : isDarkBackground) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
            // Only the first component changes. The foreground's other two components, d5 and d6,
            // are kept as they were. The bound that reaches the ratio is taken: high on a dark
            // background, low on a light one.
            i = ColorUtils.LABToColor(isDarkBackground ? high : low, d5, d6);
        }
        return i;
    }

    /**
     * Returns an unstarted animator from 0 to 1 with the touch-response interpolator. All
     * per-frame work happens in the b3 listener, which gets the targets, the callback, the task
     * view, a new c.a.c.a.b.s for that view and the flag z; the caller must start it.
     */
    public static ValueAnimator createTaskAnimator(TaskView taskView, boolean z, p[] pVarArr, c_2 callback) {
        c.a.c.a.b.s sVar = new c.a.c.a.b.s(taskView);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setInterpolator(Interpolators.TOUCH_RESPONSE_INTERPOLATOR);
        ofFloat.addUpdateListener(new b3(pVarArr, callback, taskView, sVar, z));
        return ofFloat;
    }

    /**
     * The signal is cancelled at once, before the returned set ever runs. The set holds a single
     * animator from 1 to 0 whose updates go to an i listener over the same targets, and it is not
     * started here.
     */
    public static AnimatorSet createCancelAnimator(CancellationSignal cancellationSignal, p[] pVarArr) {
        cancellationSignal.cancel();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat.addUpdateListener(new i(pVarArr));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ofFloat);
        return animatorSet;
    }

    /**
     * Subtracts the view's screen location from the raw coordinates, truncating the floats: raw
     * (310.7, 500) with the view at (300, 400) gives (10, 100).
     */
    public static Point getTouchPointInView(MotionEvent motionEvent, View view) {
        int[] screenLocation = getScreenLocation(view);
        int x = (int) motionEvent.getRawX() - screenLocation[0];
        int y = (int) motionEvent.getRawY() - screenLocation[1];
        return new Point(x, y);
    }

    /**
     * Tries three things in order: the view itself when it is a TaskView; a task view in the
     * overview panel that passes yVar.a(taskView) and whose key matches the ItemInfo tag's
     * component and user id; then the c of the first entry in pVarArr with a equal to 0, looked up
     * through yVar.a(int). Returns null when none applies.
     */
    public static TaskView findTaskViewForItem(BaseDraggingActivity baseDraggingActivity, View view, p[] pVarArr) {
        if (view instanceof TaskView) {
            return (TaskView) view;
        }
        y yVar = (y) baseDraggingActivity.getOverviewPanel();
        if (view.getTag() instanceof ItemInfo) {
            ItemInfo itemInfo = (ItemInfo) view.getTag();
            ComponentName targetComponent = itemInfo.getTargetComponent();
            int identifier = itemInfo.user.getIdentifier();
            if (targetComponent != null) {
                for (int i = 0; i < yVar.getTaskViewCount(); i++) {
                    TaskView taskView = yVar.b(i);
                    if (yVar.a(taskView)) {
                        m.b_2 taskKey = taskView.getTask().a;
                        if (targetComponent.equals(taskKey.a()) && identifier == taskKey.d) {
                            return taskView;
                        }
                    }
                }
            }
        }
        if (pVarArr == null) {
            return null;
        }
        int i2 = -1;
        int length = pVarArr.length;
        int i3 = 0;
        while (true) {
            if (i3 >= length) {
                break;
            }
            p pVar = pVarArr[i3];
            // Only the first entry with a equal to 0 is used, and its c must differ from -1 for
            // the lookup to run.
            if (pVar.a == 0) {
                i2 = pVar.c;
                break;
            }
            i3++;
        }
        if (i2 == -1) {
            return null;
        }
        TaskView candidate = yVar.a(i2);
        if (candidate == null || !yVar.a(candidate)) {
            return null;
        }
        return candidate;
    }

    /**
     * Copies in 4096-byte chunks until read returns -1 and returns the total number of bytes;
     * neither stream is flushed or closed here.
     */
    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        long total = 0L;
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return total;
            }
            outputStream.write(buffer, 0, read);
            total += read;
        }
    }

    /**
     * Zero gives 0. Otherwise f is divided by i and eased with 1 + (|x| - 1)^3, keeping its sign,
     * then clamped to ±1 and scaled by 0.07 times i. With f 50 and i 100: x is 0.5, (-0.5)^3 + 1 =
     * 0.875, times 7 gives 6.125, rounded to 6. Any |f| of at least i gives ±round(0.07 * i).
     */
    public static int dampedScroll(float f, int i) {
        if (Float.compare(f, 0.0f) == 0) {
            return 0;
        }
        float f2 = i;
        float f3 = f / f2;
        float f4 = f3 / Math.abs(f3);
        float f5 = Math.abs(f3) - 1.0f;
        float f6 = f4 * (f5 * f5 * f5 + 1.0f);
        return Math.round((Math.abs(f6) >= 1.0f ? f6 / Math.abs(f6) : f6) * 0.07f * f2);
    }

    /**
     * Reads every _id as a long in cursor order, and the cursor is closed in finally even when
     * getColumnIndexOrThrow throws for a missing column.
     */
    public static ArrayList<Long> getScreenIdsFromCursor(Cursor cursor) {
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
            ArrayList<Long> list = new ArrayList<>();
            iterateCursor(cursor, columnIndexOrThrow, list);
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads from the cursor's current position, so rows the cursor has already moved past are not
     * added.
     */
    public static <T extends Collection<Long>> T iterateCursor(Cursor cursor, int i, T collection) {
        while (cursor.moveToNext()) {
            collection.add(cursor.getLong(i));
        }
        return collection;
    }

    /**
     * Runs two updates in order: the _id of the matching workspaceScreens row, then the screen of
     * every favorites row with container -100 on the old id. No transaction is opened here, so
     * without one from the caller each update commits on its own.
     */
    public static void renameScreen(SQLiteDatabase database, long oldId, long newId) {
        String[] whereArgs = {Long.toString(oldId)};
        ContentValues values = new ContentValues();
        values.put("_id", Long.valueOf(newId));
        database.update("workspaceScreens", values, "_id = ?", whereArgs);
        values.clear();
        values.put("screen", Long.valueOf(newId));
        database.update("favorites", values, "container = -100 and screen = ?", whereArgs);
    }
}
