/*
 * Robolectric tests for pieces reached directly rather than through a screen flow: a navigation
 * destination opened by id, an adapter built and bound by hand, and a WebViewClient. Each test
 * starts MainActivity through launch from MainActivityTest and works inside it.
 */
package com.lanvitro.world.team_10;

import static android.os.Looper.getMainLooper;
import static com.lanvitro.world.team_10.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_10.adapter.Menu2Adapter;
import com.lanvitro.world.team_10.model.MenuModel;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UncalledPiecesTest {

    @Test
    public void thirdFragmentShowsItsLayoutAsAGraphDestination() {
        MainActivity activity = launch();
        activity.navController.navigate(R.id.thirdFragment);
        shadowOf(getMainLooper()).idle();
        // FragmentNavigator marks the current destination as the primary navigation fragment of
        // the host fragment's child manager. The nested lookup therefore yields the destination
        // that was just navigated to.
        assertTrue(activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof ThirdFragment);
    }

    @Test
    public void menu2AdapterShowsImageRowsWithTheLockAndAdRows() {
        MainActivity activity = launch();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The click listener does nothing; this test only checks binding.
        Menu2Adapter adapter = new Menu2Adapter(activity, (view, position, item) -> {
        });
        // The rows come from MenuModel's own list, so the checked positions depend on its order:
        // position 1 must be a locked row with its overlay shown and position 3 an ad row.
        adapter.setItems(new MenuModel().getMenus());
        list.setAdapter(adapter);
        // Making the list the content view and idling lays it out, so view holders for the checked
        // positions exist.
        activity.setContentView(list);
        shadowOf(getMainLooper()).idle();

        View locked = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, locked.findViewById(R.id.overlayView).getVisibility());
        LinearLayout ad = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.llAds);
        // The ad row's container must hold a Banner as its first child.
        assertTrue(ad.getChildAt(0) instanceof Banner);
    }

    @Test
    public void webViewControllerLoadsTheClickedLinkItself() {
        WebView webView = new WebView(launch());
        WebViewController controller = new WebViewController();
        webView.setWebViewClient(controller);
        // True means the client handled the URL itself; the last loaded URL shows it loaded the
        // link in the same WebView.
        assertTrue(controller.shouldOverrideUrlLoading(webView, "https://www.example.com/"));
        assertEquals("https://www.example.com/", shadowOf(webView).getLastLoadedUrl());
    }
}
