/*
 * Static store for data kept across launches in the private "local_data" SharedPreferences: the
 * StartApp id as a plain string, and the home and menu lists as Gson JSON. init must run before
 * any getter or setter, since they all use the preferences field it sets.
 */
package com.lanvitro.world.team_10.localData;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitro.world.team_10.model.HomeModel;
import com.lanvitro.world.team_10.model.MenuModel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The app's saved data, kept in its SharedPreferences across launches.
 */
public class LocalDataSource {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    public static String getStartappId() {
        // Returns "" until setStartappId has stored a value.
        return preferences.getString("startapp_id", "");
    }

    public static void setStartappId(String id) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // following get sees the new value.
        preferences.edit().putString("startapp_id", id).apply();
    }

    /** Null until a list is stored. */
    public static List<HomeModel> getHome() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HomeModel objects rather than generic maps.
        return read("home", new TypeToken<List<HomeModel>>() {}.getType());
    }

    public static void setHome(List<HomeModel> data) {
        write("home", data);
    }

    /** Null until a list is stored. */
    public static List<MenuModel> getMenu() {
        return read("menu", new TypeToken<List<MenuModel>>() {}.getType());
    }

    public static void setMenu(List<MenuModel> data) {
        write("menu", data);
    }

    private static <T> T read(String key, Type type) {
        // With no stored key getString returns null, and Gson's fromJson returns null for a null
        // string, which gives the null the getters document.
        return new Gson().fromJson(preferences.getString(key, null), type);
    }

    private static void write(String key, Object value) {
        // The whole value is rewritten on each call, so to save a change to one item, such as its
        // unlock flag, the caller writes the full list back.
        preferences.edit().putString(key, new Gson().toJson(value)).apply();
    }
}
