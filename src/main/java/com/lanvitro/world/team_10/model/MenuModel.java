/*
 * Data for one text-menu row: main and sub text, an icon drawable, whether it is unlocked, whether
 * the row is an ad slot, and a 1-based index set from outside. getMenus builds the built-in list;
 * the no-argument constructor lets Gson rebuild saved entries, and the setters change unlock state
 * and index after creation.
 */
package com.lanvitro.world.team_10.model;

import com.lanvitro.world.team_10.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the text menu, or an ad row; index is its 1-based place in the full list.
 */
public class MenuModel {
    private String mainText = "";
    private String subText = "";
    /**
     * Every entry built by getMenus uses R.drawable.home as its icon.
     */
    private int image;
    private boolean unlock = true;
    private boolean ads;
    /**
     * getMenus does not set it, so it stays 0 until setIndex runs; MenuTextDetailActivity expects
     * 1 for the first entry.
     */
    private int index;

    public MenuModel() {
    }

    private MenuModel(String mainText, String subText, boolean unlock, boolean ads) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = R.drawable.home;
        this.unlock = unlock;
        this.ads = ads;
    }

    /** The built-in menu; MenuTextDetailActivity has the text of each entry. */
    public List<MenuModel> getMenus() {
        List<MenuModel> data = new ArrayList<>();
        // Only the first text entry starts unlocked; the next two start locked.
        data.add(new MenuModel("Getting Started", "The first steps", true, false));
        data.add(new MenuModel("Tips and Tricks", "Play smarter", false, false));
        data.add(new MenuModel("Secret Places", "Where to look", false, false));
        // The fourth row is an ad slot with empty texts; MenuTextDetailActivity has no case for
        // it.
        data.add(new MenuModel("", "", true, true));
        return data;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
