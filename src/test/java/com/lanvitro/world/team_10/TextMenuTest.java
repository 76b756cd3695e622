/*
 * Robolectric tests of the text menu screen, reached through the drawer's home1 item, and of
 * MenuTextDetailActivity. They tap list rows, type in the search box and check the started
 * intent's "index" extra, the menu list saved in LocalDataSource and the StartApp log.
 */
package com.lanvitro.world.team_10;

import static android.os.Looper.getMainLooper;
import static com.lanvitro.world.team_10.MainActivityTest.launch;
import static com.lanvitro.world.team_10.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_10.adapter.MenuAdapter;
import com.lanvitro.world.team_10.localData.LocalDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextMenuTest {

    private static MainActivity openMenu() {
        MainActivity activity = launch();
        // The home1 drawer item is expected to navigate to the menu list; idling lets that
        // navigation finish.
        activity.navigationView.getMenu().performIdentifierAction(R.id.home1, 0);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void tap(RecyclerView list, int position) {
        // The row must be laid out, or findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int openedIndex(MainActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Consumes the recorded intent; -1 marks a missing extra.
        assertEquals(MenuTextDetailActivity.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra("index", -1);
    }

    @Test
    public void menuListsTheEntriesWithDividersAndOpensTheUnlockedOne() {
        MainActivity activity = openMenu();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Four rows, the last an ad row, and one item decoration, the divider; the launch is
        // expected to save all four entries.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
        assertEquals(4, LocalDataSource.getMenu().size());
        tap(list, 0);
        // Position 0 opens index 1.
        assertEquals(1, openedIndex(activity));
    }

    @Test
    public void searchKeepsMatchingEntriesAndALockedMatchOpensItsOwnIndexAfterTheVideo() {
        MainActivity activity = openMenu();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        EditText search = activity.findViewById(R.id.etSearch);
        // Upper-case "SECRET" is expected to match "Secret Places", so the filter ignores case;
        // the idle lets the filter run. That entry starts locked.
        search.setText("SECRET");
        shadowOf(getMainLooper()).idle();
        MenuAdapter adapter = (MenuAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Secret Places", adapter.getItem(0).getMainText());

        tap(list, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(logged("StartApp", "rewarded video shown"));
        // The match sits at filtered position 0, yet the opened index is 3, its place in the full
        // list, and the unlock is saved at list position 2.
        assertEquals(3, openedIndex(activity));
        assertTrue(LocalDataSource.getMenu().get(2).isUnlock());

        search.setText("");
        shadowOf(getMainLooper()).idle();
        // Clearing the search brings back all four rows.
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void textDetailShowsTheEntrysTextAndUpCloses() {
        MenuTextDetailActivity detail = Robolectric.buildActivity(MenuTextDetailActivity.class,
                new Intent().putExtra("index", 2)).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals("Tips and Tricks", title.getText().toString());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }
}
