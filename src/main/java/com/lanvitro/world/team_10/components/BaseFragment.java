/*
 * Base fragment that lets subclasses show StartApp ads: a banner in the layout's bannerContainer,
 * an interstitial and a rewarded video. Continuations are stored first with initiateReward and
 * initiateInters and run later from the ad listeners, so those setters must be called before
 * showRewardAds or showIntersAds. Whether a finished video runs the reward at once or only sets
 * finishWatch depends on Constants.rewardType.
 */
package com.lanvitro.world.team_10.components;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_10.R;
import com.lanvitro.world.team_10.constants.Constants;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Fragment with the StartApp ads: a banner, an interstitial and a rewarded video.
 */
public class BaseFragment extends Fragment {
    /** Set when a rewarded video has completed with rewardType 2; the fragment acts on it in onResume. */
    public boolean finishWatch = false;
    /**
     * Run when a rewarded video completes and rewardType is not 2; set by initiateReward.
     */
    private Runnable onReward;
    /**
     * Run when the interstitial is hidden; set by initiateInters.
     */
    private Runnable onIntersClosed;

    public void initiateReward(Runnable onReward) {
        this.onReward = onReward;
    }

    public void initiateInters(Runnable onIntersClosed) {
        this.onIntersClosed = onIntersClosed;
    }

    public void setupBanner() {
        // requireView means this works only once onCreateView has returned a view, and that view
        // must contain a LinearLayout with id bannerContainer.
        LinearLayout container = requireView().findViewById(R.id.bannerContainer);
        container.addView(new Banner(requireActivity()));
    }

    /** Shows the interstitial; onIntersClosed runs once it has closed, onNotShown when it could not show. */
    public void showIntersAds(Runnable onNotShown) {
        new StartAppAd(requireContext()).showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                // Runs the continuation stored by initiateInters once the ad is dismissed.
                onIntersClosed.run();
            }

            @Override
            public void adDisplayed(Ad ad) {
            }

            @Override
            public void adClicked(Ad ad) {
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                // The fallback passed to this call, not a stored field, runs when the ad is not
                // displayed.
                onNotShown.run();
            }
        });
    }

    public void showRewardAds(Context context) {
        StartAppAd rewardedVideo = new StartAppAd(context);
        // Runs when the video completes. With rewardType 1 the reward runs at once; with 2 only
        // finishWatch is set, and HomeGridTest expects the unlock to happen after a pause and
        // resume.
        rewardedVideo.setVideoListener(() -> {
            if (Constants.rewardType == 2) {
                finishWatch = true;
            } else {
                onReward.run();
            }
        });
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // The video is shown only once it has loaded; a failed load does nothing, so
                // neither the reward nor finishWatch follows.
                rewardedVideo.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });
    }
}
