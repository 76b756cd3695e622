/*
 * Robolectric tests of MainActivity's start, consent dialog, back handling, drawer navigation and
 * rate action. launch builds and sets up the activity, then idles the main looper; logged searches
 * Robolectric's captured log for an exact message under a tag, which is how the tests check calls
 * into the ad and consent SDKs. Both helpers are package-private and static, and HomeGridTest and
 * TextMenuTest import them.
 */
package com.lanvitro.world.team_10;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.view.GravityCompat;

import com.lanvitro.world.team_10.constants.Constants;
import com.lanvitro.world.team_10.localData.LocalDataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this idle, work the activity posts to the main looper during setup would not yet
        // have run when the caller asserts.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static boolean logged(String tag, String message) {
        // The message must match in full, so "showSplash" does not match a longer line that
        // contains it.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    private static int destination(MainActivity activity) {
        // The id of the navigation graph destination currently shown, compared against ids such as
        // defaultFragment and firstFragment.
        return activity.navController.getCurrentDestination().getId();
    }

    private static AlertDialog backDialog(MainActivity activity) {
        // Idles after back so a dialog shown in response is registered; the latest dialog can be
        // an older one unless ShadowAlertDialog was reset first.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Before
    public void setUp() {
        // showBackDialog is a static field, so it is set back to true before each test rather than
        // carried over from the last one.
        MainActivity.showBackDialog = true;
    }

    @Test
    public void startShowsTheStartScreenAndTheSplashOnlyOnTheFirstLaunch() {
        MainActivity activity = launch();
        // The first launch is expected to set the toolbar title, open defaultFragment, show the
        // splash, initialize Unity Ads with Constants.unityId and save Constants.startAppId.
        assertEquals("World Team 10", activity.toolbar.getTitle().toString());
        assertEquals(R.id.defaultFragment, destination(activity));
        assertTrue(logged("StartApp", "showSplash"));
        assertTrue(logged("UnityAds", "initialize " + Constants.unityId));
        assertEquals(Constants.startAppId, LocalDataSource.getStartappId());

        ShadowLog.clear();
        // A second launch in the same test sees the preferences saved by the first, so the splash
        // is expected to be disabled; Robolectric resets app state only between tests.
        launch();
        assertTrue(logged("StartApp", "disableSplash"));
        assertFalse(logged("StartApp", "showSplash"));
    }

    @Test
    public void consentIsAskedUntilAnsweredAndAgainAfterReset() {
        MainActivity activity = launch();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Item 0 of the consent dialog grants consent and item 1 refuses it; each answer is
        // expected to reach both StartApp and AppLovin.
        shadowOf(form).clickOnItem(0);
        assertTrue(logged("StartApp", "setUserConsent pas true"));
        assertTrue(logged("AppLovin", "setHasUserConsent true"));

        ShadowAlertDialog.reset();
        launch();
        // Once answered, a new launch asks nothing, until GdprHelper.resetConsent clears the
        // answer.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        new GdprHelper(activity).resetConsent();
        launch();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(logged("StartApp", "setUserConsent pas false"));
        assertTrue(logged("AppLovin", "setHasUserConsent false"));
    }

    @Test
    public void backClosesTheDrawerThenAsksAndIsSkippedOnceAfterHome() {
        MainActivity activity = launch();
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        ShadowAlertDialog.reset();
        activity.onBackPressed();
        // The drawer closes with an animation; ten steps of 100 ms with computeScroll let it
        // finish in about one second of fake time.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.drawerLayout.computeScroll();
        }
        // Back with the drawer open only closes it and shows no exit dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        AlertDialog exit = backDialog(activity);
        assertTrue(shadowOf(exit).getMessage().toString().contains("exit"));
        // The negative button dismisses the dialog and leaves the activity running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // Going to the menu screen and pressing back is expected to return to defaultFragment
        // without the exit dialog.
        activity.navigationView.getMenu().performIdentifierAction(R.id.home1, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.firstFragment, destination(activity));
        ShadowAlertDialog.reset();
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(R.id.defaultFragment, destination(activity));

        // The next back asks again; confirming is expected to show the exit ad, as exitAds is 2,
        // and finish the activity.
        backDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(logged("StartApp", "exit ad shown"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upOnTheMenuReturnsToTheStartScreen() {
        MainActivity activity = launch();
        activity.navigationView.getMenu().performIdentifierAction(R.id.home1, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(R.id.defaultFragment, destination(activity));
    }

    @Test
    public void drawerOpensTheInfoPagesAndRateFallsBackToTheWeb() {
        MainActivity activity = launch();
        // The two arrays run in parallel: drawer item i must start TextViewListActivity with
        // ids[i] as its "id" extra.
        int[] items = {R.id.about, R.id.contact, R.id.disclaimer, R.id.privacyPolicy, R.id.unlockTips};
        String[] ids = {"about_us", "contact_us", "disclaimer", "privacy_policy", "unlock_tips"};
        for (int i = 0; i < items.length; i++) {
            activity.navigationView.getMenu().performIdentifierAction(items[i], 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(TextViewListActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(ids[i], started.getStringExtra("id"));
        }

        activity.navigationView.getMenu().performIdentifierAction(R.id.rate, 0);
        // The Play Store market link is tried first.
        assertEquals("market://details?id=com.lanvitro.world.team_10",
                shadowOf(activity).getNextStartedActivity().getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lanvitro.world.team_10"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes startActivity throw for an intent no activity resolves; with
        // only the browser registered, the market intent fails and the web link is expected
        // instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.navigationView.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
