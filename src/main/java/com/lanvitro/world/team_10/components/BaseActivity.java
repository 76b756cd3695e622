package com.lanvitro.world.team_10.components;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvitro.world.team_10.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Activity with a StartApp banner at the bottom of its layout.
 */
public class BaseActivity extends AppCompatActivity {

    public void setupBanner() {
        LinearLayout container = findViewById(R.id.bannerContainer);
        container.addView(new Banner(this));
    }
}
