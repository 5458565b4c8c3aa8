/*
 * Robolectric tests of AdSignalUtils helpers. They check task card bounds from portrait,
 * multi-window and landscape profiles, hiding the keyboard through a background looper, and
 * user-profile lookups. They also check the icon-shape preference, a system-resources check, and
 * screen-id handling on an in-memory database.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.Launcher;
import com.android.launcher3.Utilities;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Task card bounds, the keyboard, user profiles, icon shape and the launcher database. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void taskCardBounds() {
        // A 320 x 470 display: the hotseat (96) and the drag handle (24) are kept free below
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Rect bounds = new Rect();
        AdSignalUtils.computeTaskBoundsForProfile(launcher, launcher.mDeviceProfile, bounds);
        // The card is 194 x 286 and centred across the 320 px width: 63 on the left and 320 - 257
        // = 63 on the right.
        assertEquals(new Rect(63, 32, 257, 318), bounds);

        DeviceProfile multiWindow = new DeviceProfile(launcher, true);
        AdSignalUtils.computeTaskBounds(launcher, multiWindow, 0f, 1, bounds);
        // With a multi-window profile, only the fourth argument changes the card: 304 x 218 with 1
        // and 276 x 406 with 0, both centred (8 + 312 = 22 + 298 = 320).
        assertEquals(new Rect(8, 126, 312, 344), bounds);
        AdSignalUtils.computeTaskBounds(launcher, multiWindow, 0f, 0, bounds);
        assertEquals(new Rect(22, 32, 298, 438), bounds);

        // In landscape the hotseat is a side bar and nothing is kept free below
        RuntimeEnvironment.setQualifiers("+land");
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        AdSignalUtils.computeTaskBoundsForProfile(launcher, launcher.mDeviceProfile, bounds);
        // The card is centred across the 470 px landscape width (100 + 370 = 470), giving a 270 x
        // 184 card.
        assertEquals(new Rect(100, 68, 370, 252), bounds);
    }

    @Test
    public void hideKeyboardOffTheUiThread() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        EditText field = new EditText(launcher);
        launcher.setContentView(field);
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        AdSignalUtils.hideKeyboardAsync(launcher, field.getWindowToken());
        // The hide runs on the background looper, so the keyboard is checked only after that
        // looper is idled.
        shadowOf(AdSignalUtils.getBackgroundLooper()).idle();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void userProfiles() {
        assertTrue(AdSignalUtils.isUserProfile(UserHandle.myUserId(), app));
        // Id 10 is not a profile until the shadow UserManager adds it under the caller's own user;
        // 11 stays unknown.
        assertFalse(AdSignalUtils.isUserProfile(10, app));
        shadowOf(app.getSystemService(UserManager.class)).addProfile(UserHandle.myUserId(), 10, "work", 0);
        assertTrue(AdSignalUtils.isUserProfile(10, app));
        assertFalse(AdSignalUtils.isUserProfile(11, app));
    }

    @Test
    public void iconShape() throws Exception {
        assertEquals("", AdSignalUtils.getAppliedValue(app));
        // commit writes synchronously, so the next read already sees the override.
        Utilities.getDevicePrefs(app).edit().putString("pref_override_icon_shape", "squircle").commit();
        assertEquals("squircle", AdSignalUtils.getAppliedValue(app));

        assertFalse(AdSignalUtils.isSupported());
        // Under Robolectric isSupported is false. Swapping the static Resources.mSystem for what
        // getSystem returns makes it true, and finally restores the host value for later tests.
        Field system = Resources.class.getDeclaredField("mSystem");
        system.setAccessible(true);
        Object hostSystem = system.get(null);
        system.set(null, Resources.getSystem());
        try {
            assertTrue(AdSignalUtils.isSupported());
        } finally {
            system.set(null, hostSystem);
        }
    }

    @Test
    public void launcherDatabase() {
        // An in-memory database holding just the two tables the helpers touch.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE workspaceScreens (_id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, container INTEGER, screen INTEGER)");
        db.execSQL("INSERT INTO workspaceScreens VALUES (1), (2)");
        db.execSQL("INSERT INTO favorites VALUES (1, -100, 1), (2, -101, 1), (3, -100, 2)");

        // Renaming screen 1 to 5 turns the workspaceScreens ids into 2, 5. The favorites rows on
        // that screen with container -100 also change, while the row with -101 keeps 1, giving 5,
        // 1, 2 in row order.
        AdSignalUtils.renameScreen(db, 1, 5);
        assertEquals(Arrays.asList(2L, 5L),
                AdSignalUtils.getScreenIdsFromCursor(db.rawQuery("SELECT _id FROM workspaceScreens ORDER BY _id", null)));
        assertEquals(Arrays.asList(5L, 1L, 2L),
                AdSignalUtils.getScreenIdsFromCursor(db.rawQuery("SELECT screen AS _id FROM favorites ORDER BY rowid", null)));

        Cursor noId = db.rawQuery("SELECT screen FROM favorites", null);
        // A cursor without an _id column throws, and it is closed all the same.
        assertThrows(IllegalArgumentException.class, () -> AdSignalUtils.getScreenIdsFromCursor(noId));
        assertTrue(noId.isClosed());

        MatrixCursor quoted = new MatrixCursor(new String[] {"_id", "`rank`"});
        // A backquoted column name is matched without its quotes, a plain name directly, and a
        // missing name throws.
        assertEquals(1, AdSignalUtils.getColumnIndexSafe(quoted, "rank"));
        assertEquals(0, AdSignalUtils.getColumnIndexSafe(quoted, "_id"));
        assertThrows(IllegalArgumentException.class, () -> AdSignalUtils.getColumnIndexSafe(quoted, "title"));
    }
}
