/*
 * Checks AdSignalUtils against real Android support classes under Robolectric. The helpers covered
 * are scrollbar metrics of a laid-out RecyclerView, conversions between integer codes and
 * WorkManager enums, decoding of serialized content URI triggers, and colour helpers for contrast,
 * dominant hue, colour matrices and theme attributes. Each test builds its inputs with the
 * platform or library APIs. It then compares the results with values worked out by hand or read
 * back from those same APIs.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** List scrollbar metrics, background-work types and colours. */
@RunWith(RobolectricTestRunner.class)
public class SupportLibraryTest {
    /**
     * The Robolectric application serves as the context for views, resources and themes in every
     * test here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listScrollbarMetrics() {
        // Items 9 to 12 of 50, each 100 high, in a list 320 high with 20 of padding at each end;
        // the list is scrolled to item 10, so item 9 ends where the top padding does
        RecyclerView.State[] laidOut = new RecyclerView.State[1];
        // The subclass overrides onLayoutCompleted only to keep the State of the layout pass,
        // which the list does not otherwise hand out; the scrollbar helpers need it for the item
        // count of 50.
        LinearLayoutManager layout = new LinearLayoutManager(app) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                laidOut[0] = state;
            }
        };
        RecyclerView list = new RecyclerView(app);
        list.setPadding(0, 20, 0, 20);
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(app);
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        // This is set before the first layout so that pass anchors item 10 at the top padding; the
        // position asserts below confirm that items 9 to 12 are the laid-out children.
        layout.scrollToPositionWithOffset(10, 0);
        // Measuring and laying out by hand runs a layout pass at once, without a window or a
        // frame, so the children and the captured State exist when the asserts run.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 320);
        RecyclerView.State state = laidOut[0];
        OrientationHelper helper = OrientationHelper.createVerticalHelper(layout);
        View first = layout.getChildAt(0);
        View last = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(9, layout.getPosition(first));
        assertEquals(12, layout.getPosition(last));

        // When not smooth, the offset is the lowest position of the two children, 9, in either
        // argument order; reversed, it counts the items after the highest position, 50 - 12 - 1 =
        // 37.
        assertEquals(9, AdSignalUtils.getItemScrollOffset(state, helper, last, first, layout, false, false));
        assertEquals(37, AdSignalUtils.getItemScrollOffset(state, helper, first, last, layout, false, true));
        // When smooth, the four children span -80 to 320, which is 400 px or 100 per item. The
        // offset is 9 * 100 plus the 100 px between item 9's top and the top padding, giving 1000;
        // reversed, it is 37 * 100 + 100 = 3800.
        assertEquals(1000, AdSignalUtils.getItemScrollOffset(state, helper, first, last, layout, true, false));
        assertEquals(3800, AdSignalUtils.getItemScrollOffset(state, helper, first, last, layout, true, true));
        // The extent is 4 children when not smooth; when smooth, the 400 px span is capped at the
        // 280 px between the paddings.
        assertEquals(4, AdSignalUtils.getVisibleItemCount(state, helper, first, last, layout, false));
        assertEquals(280, AdSignalUtils.getVisibleItemCount(state, helper, first, last, layout, true));
        // The range is the item count, 50, when not smooth; when smooth, it is 400 px / 4 children
        // * 50 items = 5000.
        assertEquals(50, AdSignalUtils.getPixelsPerItem(state, helper, first, last, layout, false));
        assertEquals(5000, AdSignalUtils.getPixelsPerItem(state, helper, first, last, layout, true));

        // A missing child, a State with no items and a layout manager with no children each give 0
        // instead of a division or a null dereference.
        assertEquals(0, AdSignalUtils.getItemScrollOffset(state, helper, first, null, layout, true, false));
        assertEquals(0, AdSignalUtils.getVisibleItemCount(new RecyclerView.State(), helper, first, last, layout, true));
        assertEquals(0, AdSignalUtils.getPixelsPerItem(state, helper, first, last, new LinearLayoutManager(app), true));
    }

    @Test
    public void backgroundWorkTypes() throws Exception {
        // Every work state must survive a trip to its integer code and back.
        for (WorkInfo.State state : WorkInfo.State.values()) {
            assertEquals(state, AdSignalUtils.toWorkState(AdSignalUtils.getStateCode(state)));
        }
        // Single codes pin down the mapping, and out-of-range codes, including a negative one,
        // must throw rather than map to a default.
        assertEquals(NetworkType.NOT_ROAMING, AdSignalUtils.toNetworkType(3));
        assertEquals(BackoffPolicy.LINEAR, AdSignalUtils.toBackoffPolicy(1));
        assertThrows(IllegalArgumentException.class, () -> AdSignalUtils.toWorkState(6));
        assertThrows(IllegalArgumentException.class, () -> AdSignalUtils.toNetworkType(5));
        assertThrows(IllegalArgumentException.class, () -> AdSignalUtils.toBackoffPolicy(-1));

        // The bytes follow the layout that deserializeUriTriggers reads: a count, then each URI as
        // a modified-UTF string followed by its flag for changes to descendants.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(2);
            out.writeUTF("content://media/photos");
            out.writeBoolean(true);
            out.writeUTF("content://contacts");
            out.writeBoolean(false);
        }
        ContentUriTriggers expected = new ContentUriTriggers();
        expected.add(Uri.parse("content://media/photos"), true);
        expected.add(Uri.parse("content://contacts"), false);
        assertEquals(expected, AdSignalUtils.deserializeUriTriggers(bytes.toByteArray()));
        // Null bytes give an empty set of triggers, not an exception.
        assertEquals(0, AdSignalUtils.deserializeUriTriggers(null).size());
    }

    @Test
    public void colours() {
        // A colour that already contrasts with the background comes back unchanged; the
        // low-contrast greys are moved until their ratio with the background is at least 4.5.
        assertEquals(Color.BLACK, AdSignalUtils.resolveContrastColor(app, Color.BLACK, Color.WHITE));
        int onLight = AdSignalUtils.resolveContrastColor(app, 0xffcccccc, Color.WHITE);
        assertTrue(ColorUtils.calculateContrast(onLight, Color.WHITE) >= 4.5);
        int onDark = AdSignalUtils.resolveContrastColor(app, 0xff333333, Color.BLACK);
        assertTrue(ColorUtils.calculateContrast(onDark, Color.BLACK) >= 4.5);
        // Colour 0 is replaced by the app's default notification icon colour resource.
        assertEquals(app.getColor(hyperginc.stadia.R.color.notification_icon_default_color),
                AdSignalUtils.resolveContrastColor(app, 0, Color.BLACK));

        // Here 70 red pixels outweigh 30 blue ones; once the bitmap is erased to fully
        // transparent, it has no hue to count and yields black.
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 7; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        assertEquals(Color.RED, AdSignalUtils.findDominantColorByHue(bitmap, 100));
        bitmap.eraseColor(Color.TRANSPARENT);
        assertEquals(Color.BLACK, AdSignalUtils.findDominantColorByHue(bitmap, 100));

        // The change from (100, 0, 0) to (150, 10, 0) shows up as the red and green offsets,
        // entries 4 and 9 of the row-major 4 by 5 matrix, while the red scale at entry 0 stays 1.
        ColorMatrix matrix = new ColorMatrix();
        AdSignalUtils.setColorChangeOnMatrix(Color.rgb(100, 0, 0), Color.rgb(150, 10, 0), matrix);
        assertEquals(50f, matrix.getArray()[4], 0f);
        assertEquals(10f, matrix.getArray()[9], 0f);
        assertEquals(1f, matrix.getArray()[0], 0f);

        // The accent is compared with the theme's own colorAccent; an id shifted far past that
        // attribute resolves to nothing and gives 0; isLightTheme tells the light Material theme
        // from the dark one.
        ContextThemeWrapper light = new ContextThemeWrapper(app, android.R.style.Theme_Material_Light);
        int accent = AdSignalUtils.getColorAccent(light);
        assertEquals(light.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorAccent}).getColor(0, 1), accent);
        assertTrue(accent != 0);
        assertEquals(0, AdSignalUtils.getAttrColor(light, android.R.attr.colorAccent + 100000));
        assertTrue(AdSignalUtils.getAttrBoolean(light, android.R.attr.isLightTheme));
        assertEquals(false, AdSignalUtils.getAttrBoolean(new ContextThemeWrapper(app, android.R.style.Theme_Material), android.R.attr.isLightTheme));
    }
}
