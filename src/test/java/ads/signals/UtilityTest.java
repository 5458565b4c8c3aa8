/*
 * Checks AdSignalUtils helpers that need only plain values or a Robolectric application. These
 * cover the rectangle geometry behind directional focus search, the three-way permission check,
 * null-tolerant object helpers, the restart PendingIntent, stream copying and damped scrolling.
 * Shadows grant permissions, set app-op modes and read back the saved intent, so each result is
 * checked without a device.
 */
package ads.signals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Process;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Focus search geometry, the permission check, object helpers, the restart intent, stream copy and
 * damped scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    /**
     * The source spans 100 to 200 on both axes. A left candidate must lie further left on both of
     * its edges: 50..150 does, while 50..250 reaches past the source's right edge at 200.
     */
    @Test
    public void focusSearchGeometry() {
        Rect source = new Rect(100, 100, 200, 200);
        assertTrue(AdSignalUtils.isCandidateInDirection(source, new Rect(50, 100, 150, 200), View.FOCUS_LEFT));
        assertFalse(AdSignalUtils.isCandidateInDirection(source, new Rect(50, 100, 250, 200), View.FOCUS_LEFT));
        assertTrue(AdSignalUtils.isCandidateInDirection(source, new Rect(100, 150, 200, 300), View.FOCUS_DOWN));
        // Touching edges overlap; one pixel apart does not
        assertTrue(AdSignalUtils.isOverlappingInDirection(View.FOCUS_RIGHT, source, new Rect(300, 200, 400, 300)));
        assertFalse(AdSignalUtils.isOverlappingInDirection(View.FOCUS_RIGHT, source, new Rect(300, 201, 400, 300)));
        // The right gap is 130 - 100 = 30; an up candidate whose bottom, 250, lies below the
        // source top, 100, would give a negative gap, which is reported as 0.
        assertEquals(30, AdSignalUtils.getDirectionalGap(View.FOCUS_RIGHT, new Rect(0, 0, 100, 100), new Rect(130, 0, 200, 100)));
        assertEquals(0, AdSignalUtils.getDirectionalGap(View.FOCUS_UP, source, new Rect(100, 150, 200, 250)));
        // Across the up axis, the centres are at 150 and 175, so the distance is 25.
        assertEquals(25, AdSignalUtils.getCenterDistance(View.FOCUS_UP, source, new Rect(125, 0, 225, 50)));
        // Up: rect2 overlaps at a gap of 20; rect3 is beyond with its far edge at 30, then at 15
        Rect rect2 = new Rect(100, 60, 200, 80);
        // The in-beam rect2 beats the off-beam rect only while its gap of 20 is smaller than that
        // rect's far-edge distance.
        assertTrue(AdSignalUtils.isBetterFocusCandidate(View.FOCUS_UP, source, rect2, new Rect(300, 70, 400, 90)));
        assertFalse(AdSignalUtils.isBetterFocusCandidate(View.FOCUS_UP, source, rect2, new Rect(300, 85, 400, 95)));
        // Going left, a rect that shares the source's rows beats one that does not, and swapping
        // the two arguments flips the answer.
        assertTrue(AdSignalUtils.isBetterFocusCandidate(View.FOCUS_LEFT, source, new Rect(0, 100, 50, 200), new Rect(0, 0, 50, 50)));
        assertFalse(AdSignalUtils.isBetterFocusCandidate(View.FOCUS_LEFT, source, new Rect(0, 0, 50, 50), new Rect(0, 100, 50, 200)));
        // Direction 1, View.FOCUS_BACKWARD, has no side to measure from and is rejected.
        assertThrows(IllegalArgumentException.class, () -> AdSignalUtils.isCandidateInDirection(source, source, 1));
        assertThrows(IllegalArgumentException.class, () -> AdSignalUtils.getDirectionalGap(1, source, source));
    }

    /**
     * The check returns -1 when denied, 0 when granted, and -2 when the permission is granted but
     * its app op is set to ignored, so both the grant and the op are consulted.
     */
    @Test
    public void permissionCheck() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(-1, AdSignalUtils.checkSelfPermission(app, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, AdSignalUtils.checkSelfPermission(app, Manifest.permission.CAMERA));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_CAMERA, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, AdSignalUtils.checkSelfPermission(app, Manifest.permission.CAMERA));
    }

    /**
     * objectsEqual treats two nulls as equal and compares with equals, not identity.
     * appendObjectIdentity writes null as text; for the anonymous class, whose simple name is
     * empty, it writes the class name without its package, an opening brace and the identity hash
     * in hex.
     */
    @Test
    public void objectHelpers() {
        assertTrue(AdSignalUtils.objectsEqual(null, null));
        assertFalse(AdSignalUtils.objectsEqual(null, "a"));
        assertFalse(AdSignalUtils.objectsEqual("a", null));
        assertTrue(AdSignalUtils.objectsEqual("a", new String("a")));
        StringBuilder builder = new StringBuilder();
        AdSignalUtils.appendObjectIdentity(null, builder);
        Object anonymous = new Object() { };
        AdSignalUtils.appendObjectIdentity(anonymous, builder);
        assertEquals("nullUtilityTest$1{" + Integer.toHexString(System.identityHashCode(anonymous)), builder.toString());
        assertEquals("Rect{}", AdSignalUtils.toStringHelper(new Rect()).toString());
    }

    /**
     * The restart intent opens the app's own main home-category activity as a new task under
     * request code 42, and the last assert checks that it resolves to an activity of this package.
     */
    @Test
    public void restartIntent() {
        Application app = RuntimeEnvironment.getApplication();
        PendingIntent pendingIntent = AdSignalUtils.getRestartIntent(app);
        assertTrue(shadowOf(pendingIntent).isActivityIntent());
        assertEquals(42, shadowOf(pendingIntent).getRequestCode());
        Intent intent = shadowOf(pendingIntent).getSavedIntent();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(app.getPackageName(), intent.getPackage());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(app.getPackageName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.packageName);
    }

    /**
     * The fixed seed makes the 10000 bytes repeatable; copy must return the byte count and
     * reproduce the data exactly.
     */
    @Test
    public void streamCopy() throws Exception {
        byte[] data = new byte[10000];
        new Random(1).nextBytes(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(10000, AdSignalUtils.copy(new ByteArrayInputStream(data), out));
        assertArrayEquals(data, out.toByteArray());
    }

    /**
     * Damping keeps the sign and grows ever more slowly with the input: 500 against 1000 gives 61,
     * four times that gives only 70, and 0 stays 0.
     */
    @Test
    public void dampedScroll() {
        assertEquals(0, AdSignalUtils.dampedScroll(0f, 1000));
        assertEquals(61, AdSignalUtils.dampedScroll(500f, 1000));
        assertEquals(70, AdSignalUtils.dampedScroll(2000f, 1000));
        assertEquals(-70, AdSignalUtils.dampedScroll(-2000f, 1000));
    }
}
