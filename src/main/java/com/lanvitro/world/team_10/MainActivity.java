/*
 * Hosts the navigation graph with a toolbar and side drawer, and initialises the AdMob, Audience
 * Network, StartApp, AppLovin and Unity ad SDKs when created. The drawer's home entry navigates
 * within the graph. The other entries open TextViewListActivity with an "id" extra, or open the
 * store page. Back presses close the drawer first and otherwise ask for confirmation, with
 * StartApp exit handling added for one setting. The static showBackDialog flag lets the home entry
 * skip that dialog once. Consent is requested through GdprHelper during start-up.
 */
package com.lanvitro.world.team_10;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.lanvitro.world.team_10.constants.Constants;
import com.lanvitro.world.team_10.localData.LocalDataSource;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, IUnityAdsListener {

    public Toolbar toolbar;
    public NavController navController;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before setContentView and before the getStartappId and setStartappId calls
        // below, which use it.
        LocalDataSource.init(getApplicationContext());
        setContentView(R.layout.activity_main);

        setupNavigation();

        MobileAds.initialize(this);

        AudienceNetworkAds.initialize(this);

        StartAppAd.init(this,
                Constants.startAppDevid,
                Constants.startAppId);

        StartAppSDK.enableReturnAds(true);

        startAppAd = new StartAppAd(this);

        StartAppSDK.setTestAdsEnabled(false);

        // splash is shown only while no StartApp id has been stored yet
        if (Constants.splashAds && LocalDataSource.getStartappId().equals("")) {
            StartAppAd.showSplash(this, savedInstanceState);
        } else {
            StartAppAd.disableSplash();
        }

        // Stored after the check above, so later launches compare this stored id, not an unset
        // one, against the empty string.
        LocalDataSource.setStartappId(Constants.startAppId);

        // Consent is requested after the ad SDKs start; its outcome reaches StartApp and AppLovin
        // through GdprHelper's callbacks.
        GdprHelper gdpr = new GdprHelper(MainActivity.this);
        gdpr.initialise();
        AppLovinSdk.initializeSdk(this);

        AppLovinSdkSettings settings = new AppLovinSdkSettings();
        settings.setTestDeviceAdvertisingIds(Arrays.asList("YOUR_TEST_DEVICE_ADVERTISING_ID"));
        settings.setVerboseLogging(false);

        UnityAds.initialize(this, Constants.unityId, true, true);


    }

    private StartAppAd startAppAd;

    /**
     * Must run after setContentView, since it looks up the toolbar, drawer and nav host in the
     * inflated layout.
     */
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigationView);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout);
        NavigationUI.setupWithNavController(navigationView, navController);

        // Setting this activity as the listener replaces the one installed by
        // setupWithNavController, so drawer taps are handled only by onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Opens the drawer on the start destination and navigates up anywhere else.
        return NavigationUI.navigateUp(navController, drawerLayout);
    }

    /**
     * Static, so one value is shared by every instance of this activity in the process.
     */
    public static boolean showBackDialog = true;

    @Override
    public void onBackPressed() {

        // An open drawer takes the first back press.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            if (showBackDialog) {

                new AlertDialog.Builder(this)
                        .setMessage(R.string.exit_desc)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {

                            // Only the value 2 adds the StartApp back handling before the normal
                            // back action.
                            if (Constants.exitAds == 2)
                            {

                                startAppAd.onBackPressed();

                            }


                            super.onBackPressed();
                        })
                        .setNegativeButton(android.R.string.no, ((dialog, which) -> {
                        }))
                        .setNegativeButton(android.R.string.no, null).show();
            } else {
                // The home entry set the flag to false; restoring it here means only one back
                // press skips the dialog.
                showBackDialog = true;
                super.onBackPressed();
            }

        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Unchecking keeps no drawer entry highlighted after the tap.
        item.setChecked(false);
        drawerLayout.closeDrawers();

        switch (item.getItemId()) {
            case R.id.home1:
                // Lets the next back press skip the exit dialog.
                showBackDialog = false;
                navController.navigate(R.id.firstFragment);
                break;
            case R.id.about:

                // Each info entry passes a different "id" string to TextViewListActivity.
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "about_us");
                startActivity(intent);
                break;

            case R.id.contact:

                intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "contact_us");
                startActivity(intent);
                break;
            case R.id.disclaimer:
                intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "disclaimer");
                startActivity(intent);
                break;
            case R.id.privacyPolicy:

                intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "privacy_policy");
                startActivity(intent);
                break;

            case R.id.unlockTips:
                intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "unlock_tips");
                startActivity(intent);
                break;
            case R.id.rate:
                // Tries the store app's market URI first, and falls back to the web store page
                // when no activity can handle it.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                break;

            default:
                break;
        }
        // Every item is reported as handled, including ids matched by no case.
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only logs; the key still goes to the default handling, which leads to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(this.getClass().getName(), "back button pressed");
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }
}
