/*
 * Robolectric tests that open TextViewListActivity with an "id" extra and check what it shows.
 * Every test goes through open, which runs the activity's setup and then idles the main looper so
 * the RecyclerView has bound its rows; row then reads one bound row's view. The first test covers
 * a known id: toolbar title, which rows show a title, a link in one row's body, and the up button.
 * The second covers an unknown id and how key presses are handled.
 */
package com.lanvitro.world.team_10;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextViewListActivityTest {

    private static TextViewListActivity open(String id) {
        TextViewListActivity page = Robolectric.buildActivity(TextViewListActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // Idling runs the posted layout and binding work, so rows exist before any assertion reads
        // them.
        shadowOf(getMainLooper()).idle();
        return page;
    }

    private static View row(TextViewListActivity page, int position) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // only works for rows on screen; that is why the first test scrolls to position 6 and
        // idles before reading that row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void privacyPolicyShowsItsTitledEntriesWithLinksAndUpCloses() {
        TextViewListActivity page = open("privacy_policy");
        assertEquals("Privacy Policy", page.toolbar.getTitle().toString());
        // Row 0 hides its title view while row 1 shows it, so title visibility is set per entry.
        assertEquals(View.GONE, row(page, 0).findViewById(R.id.tvTitle).getVisibility());
        assertEquals(View.VISIBLE, row(page, 1).findViewById(R.id.tvTitle).getVisibility());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.scrollToPosition(6);
        shadowOf(getMainLooper()).idle();
        Spanned adMob = (Spanned) ((TextView) row(page, 6).findViewById(R.id.tvBody)).getText();
        // Checks that the body arrived as styled text: exactly one URLSpan, and no raw "<br>" tag
        // left among its characters.
        assertEquals(1, adMob.getSpans(0, adMob.length(), URLSpan.class).length);
        assertFalse(adMob.toString().contains("<br>"));

        // Clicking the home (up) item must finish the activity.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownIdShowsThePlaceholderWithAnEmptyTitleAndBackClosesWhileOtherKeysPassOn() {
        TextViewListActivity page = open("nothing");
        // An unknown id gives an empty toolbar title, yet row 0 still shows an entry titled
        // "Testing".
        assertEquals("", page.toolbar.getTitle().toString());
        assertEquals("Testing", ((TextView) row(page, 0).findViewById(R.id.tvTitle)).getText().toString());
        // onKeyDown returns false for a key it does not handle, here volume up, and that key
        // leaves the activity open; back then finishes it.
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(page.isFinishing());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
