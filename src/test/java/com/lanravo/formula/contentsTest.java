/*
 * Robolectric tests of the contents activity, started through the package's launcher intent. They
 * check which card layout and indicator show at start, that the two indicators swap the layouts,
 * that each card replaces the grid with its own topic fragment in content_linear, that back closes
 * a topic before it finishes the activity, and that after 90 seconds of main-looper time cards no
 * longer open topics while indicators still work. The tap and back helpers idle the main looper
 * after each action, so posted work and fragment transactions finish before the assertions run.
 */
package com.lanravo.formula;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class contentsTest {
    /**
     * CARDS and TOPICS are parallel arrays: index n pairs a card id with the fragment class it
     * must open, so both need the same length and order.
     */
    private static final int[] CARDS = {R.id.card_view, R.id.card_view2, R.id.card_view3,
            R.id.card_view4, R.id.card_view5, R.id.card_view6, R.id.card_view7, R.id.card_view8,
            R.id.card_view9, R.id.card_view10, R.id.card_view11};
    private static final Class<?>[] TOPICS = {BlankFragment.class, BlankFragment2.class,
            BlankFragment3.class, BlankFragment4.class, BlankFragment5.class, BlankFragment6.class,
            BlankFragment7.class, BlankFragment8.class, BlankFragment9.class, BlankFragment10.class,
            BlankFragment11.class};

    /** Starts the app as the launcher does. */
    private final ActivityController<contents> controller = Robolectric.buildActivity(
            contents.class, RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.lanravo.formula")).setup();
    /**
     * Not final, because backClosesTheTopicThenTheActivity replaces it with the recreated
     * instance.
     */
    private contents activity = controller.get();

    /**
     * Checks only the view's own visibility flag, not whether its ancestors are visible.
     */
    private boolean shows(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null while no topic fragment sits in content_linear.
     */
    private Fragment topic() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_linear);
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheFirstCardLayout() {
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(shows(R.id.constraint) && shows(R.id.co_linear) && shows(R.id.indicate_linear)
                && shows(R.id.card_indicator2) && shows(R.id.timer_text));
        assertFalse(shows(R.id.co_linear2) || shows(R.id.card_indicator));
    }

    @Test
    public void indicatorsSwitchTheCardLayouts() {
        tap(R.id.card_indicator2);
        assertTrue(shows(R.id.co_linear2) && shows(R.id.card_indicator));
        assertFalse(shows(R.id.co_linear) || shows(R.id.card_indicator2));
        tap(R.id.card_indicator);
        assertTrue(shows(R.id.co_linear) && shows(R.id.card_indicator2));
        assertFalse(shows(R.id.co_linear2) || shows(R.id.card_indicator));
    }

    @Test
    public void eachCardOpensItsTopicInPlaceOfTheGrid() {
        for (int n = 0; n < CARDS.length; n++) {
            tap(CARDS[n]);
            assertSame(TOPICS[n], topic().getClass());
            // isShown also requires every ancestor to be visible, so a hidden container would fail
            // this check.
            assertTrue(topic().getView().isShown());
            assertFalse(shows(R.id.constraint) || shows(R.id.indicate_linear));
            // Going back before the next card makes each tap start from the grid again.
            back();
        }
    }

    @Test
    public void backClosesTheTopicThenTheActivity() {
        tap(R.id.card_view5);
        // Recreating checks that the open topic and its back-stack entry survive the activity
        // being rebuilt.
        activity = controller.recreate().get();
        assertSame(BlankFragment5.class, topic().getClass());
        assertFalse(shows(R.id.constraint) || shows(R.id.indicate_linear));
        back();
        assertNull(topic());
        assertTrue(shows(R.id.constraint) && shows(R.id.indicate_linear));
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cardsStopAt90SecondsButIndicatorsGoOn() {
        // 89 plus the 1 second below makes 90: at 89 seconds the card still opens its topic, and
        // at 90 it no longer does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89));
        tap(R.id.card_view);
        assertSame(BlankFragment.class, topic().getClass());
        back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(R.id.card_view);
        assertNull(topic());
        assertTrue(shows(R.id.constraint));
        tap(R.id.card_indicator2);
        assertTrue(shows(R.id.co_linear2));
    }
}
