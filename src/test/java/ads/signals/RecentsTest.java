/*
 * Robolectric tests that build a real Launcher and fill its panel with cards through addTask. They
 * drive AdSignalUtils to find the card behind an icon, a view or window targets, build a task's
 * component key and title, run the open and cancel window animations, and check what lifecycle
 * callbacks change in process-wide singletons.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import android.widget.LinearLayout;

import c.a.b.h3.c_2;
import c.a.b.i3.y;
import c.a.b.q2;
import c.a.b.v2;
import c.a.b.x2;
import c.a.c.a.a.c.m;
import c.a.c.a.b.p;
import c.a.c.a.b.w;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.util.ComponentKey;
import com.android.quickstep.views.TaskView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Recents task lookup, window animations and lifecycle hooks, through the Launcher that Robolectric
 * builds.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentsTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName MAPS = new ComponentName("com.example.maps", "com.example.maps.Map");

    /**
     * The key gets the id, an intent for the component, the caller's user id and null; the card is
     * 100 x 150 in the panel.
     */
    private static TaskView addTask(Launcher launcher, int id, ComponentName component) {
        m.b_2 key = new m.b_2(id, new Intent().setComponent(component), UserHandle.myUserId(), null);
        TaskView taskView = new TaskView(launcher, new m(key, component));
        ((y) launcher.getOverviewPanel()).addView(taskView, new LinearLayout.LayoutParams(100, 150));
        return taskView;
    }

    @Test
    public void recentsTaskLookup() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        TaskView mail = addTask(launcher, 7, MAIL);
        TaskView maps = addTask(launcher, 8, MAPS);
        ItemInfo item = new ItemInfo();
        item.intent = new Intent().setComponent(MAPS);
        View icon = new View(launcher);
        icon.setTag(item);
        p[] targets = {new p(1, 7, new Rect()), new p(0, 8, new Rect())};

        // The icon's ItemInfo names MAPS, so its card is found; a TaskView passed as the view is
        // returned as it is.
        assertSame(maps, AdSignalUtils.findTaskViewForItem(launcher, icon, null));
        assertSame(mail, AdSignalUtils.findTaskViewForItem(launcher, mail, null));
        // A plain view falls back to the targets. With both entries, the card of task 8 from the
        // entry built with 0 is found; with only the entry built with 1, nothing is.
        assertSame(maps, AdSignalUtils.findTaskViewForItem(launcher, new View(launcher), targets));
        assertNull(AdSignalUtils.findTaskViewForItem(launcher, new View(launcher), new p[] {targets[0]}));
        // The item's user must match the task's, so user 10 finds nothing.
        item.user = UserHandle.of(10);
        assertNull(AdSignalUtils.findTaskViewForItem(launcher, icon, null));
        // A GONE card is passed over even when a target names its task.
        maps.setVisibility(View.GONE);
        assertNull(AdSignalUtils.findTaskViewForItem(launcher, new View(launcher), targets));

        // Argument order matters: 8 then 0 matches the second entry, while 0 then 8 matches none.
        assertTrue(AdSignalUtils.hasMatchingEntry(targets, 8, 0));
        assertFalse(AdSignalUtils.hasMatchingEntry(targets, 0, 8));

        m.b_2 fromSource = new m.b_2(9, new Intent().setComponent(MAIL), 10, MAPS);
        // When the key's last argument is set, it wins over the intent's component, and the user
        // comes from the key; with null, MAIL from the intent is used.
        ComponentKey key = AdSignalUtils.getTaskComponentKey(fromSource);
        assertEquals(MAPS, key.componentName);
        assertEquals(UserHandle.of(10), key.user);
        assertEquals(MAIL, AdSignalUtils.getTaskComponentKey(mail.getTask().a).componentName);

        ApplicationInfo info = new ApplicationInfo();
        info.packageName = MAIL.getPackageName();
        info.nonLocalizedLabel = "Mail";
        shadowOf(launcher.getSystemService(LauncherApps.class)).addApplicationInfo(Process.myUserHandle(), info.packageName, info);
        assertEquals("Mail", AdSignalUtils.getTaskTitle(launcher, mail.getTask()).toString());
        // MAIL's package is installed with label Mail; MAPS has none, so its title is the empty
        // string.
        assertEquals("", AdSignalUtils.getTaskTitle(launcher, maps.getTask()));
    }

    @Test
    public void recentsWindowAnimations() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        TaskView taskView = addTask(launcher, 7, MAIL);
        shadowOf(Looper.getMainLooper()).idle();
        Rect window = new Rect(0, 0, 320, 470);
        p opening = new p(0, 7, window);
        p closing = new p(1, 8, new Rect(10, 10, 20, 20));
        p[] targets = {opening, closing};

        ValueAnimator skipView = AdSignalUtils.createTaskAnimator(taskView, true, targets, new c_2());
        // At fraction 0, lerp returns each from-value, so the bounds are the card's own 100 x 150
        // rect on screen. With skipView true the card is not translated.
        skipView.setCurrentFraction(0f);
        int[] start = new int[2];
        taskView.getLocationOnScreen(start);
        assertEquals(new Rect(start[0], start[1], start[0] + 100, start[1] + 150), opening.appliedBounds);
        assertEquals(0f, taskView.getTranslationX(), 0f);

        // At fraction 1 the bounds equal the window and alpha 1 is applied, while the closing
        // target is left alone. The translation bounds.left - left puts the card's screen x at
        // left + (0 - left) = 0, and the same holds for y.
        AdSignalUtils.createTaskAnimator(taskView, false, targets, new c_2()).setCurrentFraction(1f);
        assertEquals(window, opening.appliedBounds);
        assertEquals(1f, opening.alpha, 0f);
        assertTrue(closing.appliedBounds.isEmpty());
        int[] end = new int[2];
        taskView.getLocationOnScreen(end);
        assertEquals(window.left, end[0]);
        assertEquals(window.top, end[1]);

        CancellationSignal signal = new CancellationSignal();
        AnimatorSet cancel = AdSignalUtils.createCancelAnimator(signal, targets);
        assertTrue(signal.isCanceled());
        ((ValueAnimator) cancel.getChildAnimations().get(0)).setCurrentFraction(1f);
        assertEquals(0f, closing.alpha, 0f);
        assertEquals(1f, opening.alpha, 0f);
    }

    @Test
    public void launcherLifecycleHooks() {
        // The loader, q2 and w.a are process-wide, so their fields are reset before the launcher
        // is built.
        x2 loader = v2.a(RuntimeEnvironment.getApplication()).d;
        loader.g_2.startContext = null;
        w.a.shelfVisible = false;
        q2.a(RuntimeEnvironment.getApplication()).mBackButtonAlpha = 1f;
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        y overview = (y) launcher.getOverviewPanel();
        assertNotNull(loader.g_2.startContext);
        assertTrue(w.a.shelfVisible);
        assertEquals(launcher.mDeviceProfile.hotseatBarSizePx, w.a.shelfHeight);
        // After setup, the loader's g_2.startContext is set, w.a shows the shelf at the hotseat's
        // height, and swipe-down launching is off.
        assertFalse(overview.mSwipeDownShouldLaunchApp);

        controller.windowFocusChanged(true);
        // With no floating view, a focus change sets the back-button alpha to 0. A type-32 view
        // keeps it there, while adding a type-1 view brings it back to 1.
        assertEquals(0f, q2.a(launcher).mBackButtonAlpha, 0f);
        overview.addView(new AbstractFloatingView(launcher, 32));
        controller.windowFocusChanged(true);
        assertEquals(0f, q2.a(launcher).mBackButtonAlpha, 0f);
        overview.addView(new AbstractFloatingView(launcher, 1));
        controller.windowFocusChanged(true);
        assertEquals(1f, q2.a(launcher).mBackButtonAlpha, 0f);

        launcher.onTrimMemory(20);
        // The trim level 20 lands in lastTrimLevel, and h.highResolution becomes false.
        assertFalse(loader.h.highResolution);
        assertEquals(20, loader.lastTrimLevel);

        controller.pause();
        // Pause clears the user-active bit and hides the shelf; resume shows it again.
        assertEquals(0, launcher.mActivityFlags & Launcher.ACTIVITY_STATE_USER_ACTIVE);
        assertFalse(w.a.shelfVisible);
        controller.resume();
        assertTrue(w.a.shelfVisible);

        RuntimeEnvironment.setQualifiers("+land");
        // A landscape launcher leaves the shelf hidden.
        Robolectric.buildActivity(Launcher.class).setup();
        assertFalse(w.a.shelfVisible);
    }
}
