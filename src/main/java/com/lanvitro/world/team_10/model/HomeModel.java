package com.lanvitro.world.team_10.model;

import com.lanvitro.world.team_10.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of the home grid: an asset path in url, or else a drawable id in image; or an ad row.
 */
public class HomeModel {
    private String name = "";
    private String url = "";
    private int image;
    private boolean unlock = true;
    private boolean ads;

    public HomeModel() {
    }

    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(int image) {
        this.image = image;
    }

    private HomeModel(String name, String url, int image, boolean unlock, boolean ads) {
        this.name = name;
        this.url = url;
        this.image = image;
        this.unlock = unlock;
        this.ads = ads;
    }

    /** The built-in grid: item n opens the picture detail at index n. */
    public List<HomeModel> getHomeData() {
        List<HomeModel> data = new ArrayList<>();
        data.add(new HomeModel("Screenshot", "images/screenshot_001.webp", 0, true, false));
        data.add(new HomeModel("Home", "", R.drawable.home, false, false));
        data.add(new HomeModel("", "", 0, true, true));
        return data;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean isAds() {
        return ads;
    }
}
