/*
 * Shows the text page of one text-menu entry as a list under a toolbar with an up arrow. onCreate
 * reads the "index" extra, builds the rows with getData and gives them to a TextViewListAdapter.
 * getData has one case for each non-ad entry of MenuModel.getMenus, in the same order, so an entry
 * added there shows an empty page until a case is added here. The up arrow finishes the activity.
 */
package com.lanvitro.world.team_10;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_10.adapter.TextViewListAdapter;
import com.lanvitro.world.team_10.components.BaseActivity;
import com.lanvitro.world.team_10.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Text of one text-menu entry, chosen by the 1-based "index" extra.
 */
public class MenuTextDetailActivity extends BaseActivity {
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row listener does nothing: the rows only show text, and taps on links inside a body
        // are handled by the adapter's movement method.
        TextViewListAdapter adapter = new TextViewListAdapter(this, (view, position, model) -> {

        });
        recyclerView.setAdapter(adapter);
        // A missing "index" extra falls back to 1, the "Getting Started" text; an unknown index,
        // such as 4 for the ad row, reaches the default case and leaves the list empty.
        adapter.setItems(getData(getIntent().getIntExtra("index", 1)));
    }

    /**
     * The text of each built-in menu entry; any other index gives no text.
     */
    private List<TextViewModel> getData(int index) {
        List<TextViewModel> data = new ArrayList<>();
        // Cases are 1-based to match MenuModel index values: TextMenuTest sends 2 and expects the
        // "Tips and Tricks" title.
        switch (index) {
            case 1:
                data.add(new TextViewModel("Getting Started",
                        "Open the map, pick a world and follow the path.<br><br><b>Tip:</b> save often."));
                break;
            case 2:
                data.add(new TextViewModel("Tips and Tricks",
                        "Collect every coin on the way: they open <i>new doors</i> later on."));
                break;
            case 3:
                data.add(new TextViewModel("Secret Places",
                        "Look behind the waterfall and under the old bridge."));
                break;
            default:
                break;
        }
        return data;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to the screen
        // below in the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
