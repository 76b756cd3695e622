/*
 * Robolectric tests of the home grid in MainActivity and of Menu2DetailActivity. They launch the
 * app, tap grid rows, answer the unlock dialog, then check the started intent's "index" extra, the
 * home list saved in LocalDataSource and the StartApp log lines. A test that changes
 * Constants.rewardType relies on tearDown to restore 1, since the field is static and would
 * otherwise carry into later tests.
 */
package com.lanvitro.world.team_10;

import static android.os.Looper.getMainLooper;
import static com.lanvitro.world.team_10.MainActivityTest.launch;
import static com.lanvitro.world.team_10.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_10.constants.Constants;
import com.lanvitro.world.team_10.localData.LocalDataSource;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    /**
     * The row must already be laid out; findViewHolderForAdapterPosition returns null for a row
     * that has not been bound.
     */
    private static View row(MainActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int openedIndex(MainActivity activity) {
        // getNextStartedActivity consumes the recorded intent, so each call sees the next start;
        // the -1 default exposes a missing extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Menu2DetailActivity.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra("index", -1);
    }

    private static void unlockSecondItem(MainActivity activity) {
        // Row 1 is the locked "Home" item; the tap is expected to show a dialog whose positive
        // button starts the rewarded video.
        row(activity, 1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets posted work, such as the reward callback and the activity
        // start, run before the assertions.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        Constants.rewardType = 1;
    }

    @Test
    public void gridShowsTheBuiltInItemsAndOpensTheUnlockedOne() {
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Two columns and three built-in items: two pictures and an ad row; the launch is expected
        // to save them, so the stored list has the same size.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, LocalDataSource.getHome().size());
        // overlayView is hidden on the unlocked first item and shown on the locked second one; row
        // 2 is the ad row holding an Mrec, the large slot of Constants.setupNativeAds type 1.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.overlayView).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.overlayView).getVisibility());
        assertTrue(((ViewGroup) row(activity, 2).findViewById(R.id.llAds)).getChildAt(0) instanceof Mrec);

        row(activity, 0).performClick();
        // Grid position 0 opens detail index 1, so the index is the position plus one.
        assertEquals(1, openedIndex(activity));
    }

    @Test
    public void lockedItemIsUnlockedByTheRewardedVideoSavedAndOpened() {
        MainActivity activity = launch();
        unlockSecondItem(activity);
        assertTrue(logged("StartApp", "rewarded video shown"));
        assertEquals(2, openedIndex(activity));
        assertTrue(LocalDataSource.getHome().get(1).isUnlock());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.overlayView).getVisibility());
        // A fresh launch reads the saved list, so the unlock survives and the overlay stays
        // hidden.
        assertEquals(View.GONE, row(launch(), 1).findViewById(R.id.overlayView).getVisibility());
    }

    @Test
    public void withRewardType2TheUnlockWaitsForResume() {
        // With rewardType 2, BaseFragment only sets finishWatch when the video completes, so
        // nothing starts until the activity is paused and resumed.
        Constants.rewardType = 2;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(getMainLooper()).idle();
        unlockSecondItem(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.pause().resume();
        assertEquals(2, openedIndex(activity));
        assertTrue(LocalDataSource.getHome().get(1).isUnlock());
    }

    @Test
    public void everyThirdUnlockedTapShowsTheInterstitialFirst() {
        MainActivity activity = launch();
        // Constants.numberOfClickForAds is 3, and only the third of four taps is expected to show
        // the interstitial; every tap still ends by opening index 1.
        for (int tap = 1; tap <= 4; tap++) {
            // Clearing the log before each tap ties any interstitial line to that tap alone.
            ShadowLog.clear();
            row(activity, 0).performClick();
            assertEquals(tap == 3, logged("StartApp", "interstitial shown"));
            assertEquals(1, openedIndex(activity));
        }
    }

    @Test
    public void detailOpensOnTheIntroPageWithThePictureAndUpCloses() {
        Menu2DetailActivity detail = Robolectric.buildActivity(Menu2DetailActivity.class,
                new Intent().putExtra("index", 2)).setup().get();
        shadowOf(getMainLooper()).idle();
        // Index 2 opens a pager with one page showing the "Home" drawable; tvBegin is shown while
        // the counter, controller bar and next arrow stay hidden.
        assertEquals(1, detail.viewPager.getAdapter().getCount());
        assertEquals(R.drawable.home, shadowOf(((ImageView) detail.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, detail.tvBegin.getVisibility());
        assertEquals(View.GONE, detail.tvCount.getVisibility());
        assertEquals(View.GONE, detail.rlController.getVisibility());
        assertEquals(View.GONE, detail.ivNext.getVisibility());
        assertTrue(((ViewGroup) detail.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof Banner);

        // clickMenuItem with android.R.id.home simulates the toolbar up arrow.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }
}
