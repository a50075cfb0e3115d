/*
 * Checks SearchMerchandiseActivity against merchandise synced after a login on the ErpStandIn
 * rule. One test filters the list through the toolbar SearchView. The other taps an image
 * thumbnail and builds ImageSlideActivity from the intent that tap started. Both wait on
 * assertNames, which keeps advancing the main looper until the adapter count and the names on the
 * laid-out cards match. The controller is kept in a field so closeScreen can destroy the screen
 * even when a test fails partway.
 */
package com.misavex.tadbirsoapp.ui.search_merchandise;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.ui.image_slider.ImageSlideActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchMerchandiseActivityTest {

    @Rule
    public ErpStandIn server = new ErpStandIn();

    /**
     * Set by each test; it stays null if a test fails before the activity is built, which
     * closeScreen checks.
     */
    private ActivityController<SearchMerchandiseActivity> controller;
    private SearchMerchandiseActivity screen;

    /** The screen's presenter is shared until the screen is destroyed. */
    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void listsAndFiltersTheSyncedMerchandise() throws Exception {
        Session.login(server, "admin", "1234");
        // The table sync fills the local merchandise the list reads, so the expected names depend
        // on what the server holds.
        Session.syncTables();

        // Opened as the article editors open it: every stock, sortable.
        Intent intent = new Intent(UApp.getAppContext(), SearchMerchandiseActivity.class)
                .putExtra(IntentKey.KEY_ALL_STOCK.getKey(), true)
                .putExtra(IntentKey.KEY_SORTABLE.getKey(), true)
                .putExtra(IntentKey.KEY_CUSTOMER_ID.getKey(), 1);
        controller = Robolectric.buildActivity(SearchMerchandiseActivity.class, intent).setup();
        screen = controller.get();
        // The names are given in list order, so assertNames also fails if the rows come back
        // reordered.
        assertNames("Tea 500g", "Coffee 250g", "Sugar 1kg", "Rice 5kg", "Olive oil 1l");

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // Passing false sets the text without submitting it, so filtering follows the text change.
        // "0g" matches only the names ending in 500g and 250g.
        searchView.setQuery("0g", false);
        assertNames("Tea 500g", "Coffee 250g");
    }

    @Test
    public void merchandiseImageOpensTheSlider() throws Exception {
        Session.login(server, "admin", "1234");
        Session.syncTables();
        // Set before the screen is built, so the list is created with images switched on.
        Session.prefs().setShowImages(true);

        controller = Robolectric.buildActivity(SearchMerchandiseActivity.class, new Intent(UApp.getAppContext(),
                SearchMerchandiseActivity.class).putExtra(IntentKey.KEY_ALL_STOCK.getKey(), true)).setup();
        screen = controller.get();
        assertNames("Tea 500g", "Coffee 250g", "Sugar 1kg", "Rice 5kg", "Olive oil 1l");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Row 0 is the first card, Tea 500g per the assertion above; its thumbnail loads
        // asynchronously.
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.img_merch);
        // Each poll advances the main looper by 20 ms so posted image work can finish, until a
        // BitmapDrawable is in place.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return thumbnail.getDrawable() instanceof BitmapDrawable;
        });
        thumbnail.performClick();

        // Under Robolectric the click only records the started intent, so the slider is built from
        // that intent by hand.
        Intent slide = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageSlideActivity.class.getName(), slide.getComponent().getClassName());
        ImageSlideActivity slider = Robolectric.buildActivity(ImageSlideActivity.class, slide).setup().get();
        ViewPager pager = slider.findViewById(R.id.view_pager);
        // The pager's adapter is null until the slider has its images, so this is the wait for
        // them to load.
        idleUntil(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
        // The pager's first child is cast to ImageView, so each page view must itself be an
        // ImageView.
        assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());
    }

    /** Waits until the list holds these rows, the cards on screen showing their first names. */
    private void assertNames(String... expected) throws Exception {
        // Declared outside the lambda so the last rows seen survive a timeout and can appear in
        // the failure message.
        List<String> shown = new ArrayList<>();
        try {
            idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                RecyclerView list = screen.findViewById(R.id.recyclerView);
                // Returns false rather than throwing while the view, its adapter or pending
                // adapter updates are not ready.
                if (list == null || list.getAdapter() == null || list.hasPendingAdapterUpdates()) return false;
                shown.clear();
                for (int i = 0; i < list.getChildCount(); i++)
                    shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
                // The count must match exactly, but names are compared only for the cards laid
                // out, as a prefix of expected. With 5 items and 3 cards on screen, only the first
                // three names are checked.
                return list.getAdapter().getItemCount() == expected.length
                        && !shown.isEmpty() && shown.equals(List.of(expected).subList(0, shown.size()));
            });
        } catch (AssertionError timedOut) {
            // An AssertionError from idleUntil is replaced by a list comparison, so the report
            // shows the expected names beside the last ones seen.
            assertEquals(List.of(expected), shown);
        }
    }
}
