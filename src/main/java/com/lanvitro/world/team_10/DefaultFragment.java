/*
 * Shows a two-column grid of HomeModel tiles and opens Menu2DetailActivity with a one-based index
 * for the tapped tile. Unlocked tiles count taps, and each time the count reaches
 * Constants.numberOfClickForAds the detail is opened through the interstitial callback instead of
 * directly. Locked tiles offer a reward video. Its unlock step marks the tile unlocked, saves
 * through LocalDataSource.setHome, refreshes the adapter and opens the detail. That step runs in
 * the callback given to initiateReward, or in onResume when Constants.rewardType is 2 and the
 * inherited finishWatch flag is set. The fields position and selectedMenu carry the tapped tile
 * from the click into those later callbacks.
 */
package com.lanvitro.world.team_10;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_10.adapter.HomeAdapter;
import com.lanvitro.world.team_10.components.BaseFragment;
import com.lanvitro.world.team_10.constants.Constants;
import com.lanvitro.world.team_10.localData.LocalDataSource;
import com.lanvitro.world.team_10.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class DefaultFragment extends BaseFragment{


    private HomeAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.default_fragment,container,false);
    }


    @Override
    public void onResume() {
        super.onResume();
//to handle reward video ads
        if (Constants.rewardType == 2) {
            // Clearing finishWatch first means the unlock and navigation happen once per finished
            // video, not on every later resume.
            if (finishWatch) {
                finishWatch = false;
                selectedMenu.setUnlock(true);
                LocalDataSource.setHome(data);
                adapter.notifyDataSetChanged();
                toDetail(position);
            }
        }
    }

    /**
     * Stays -1 until the first tile tap, and toDetail ignores -1, so an ad callback that fires
     * before any tap opens nothing.
     */
    private int position = -1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
//to handle reward video ads
        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setHome(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });

        initiateInters(
                () -> {
                    toDetail(position);
                }
        );
        setupBanner();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new HomeAdapter(getActivity(), (view1, pos, item) -> {

            selectedMenu = item;

            // Adapter positions start at 0 but the detail screen's index starts at 1; e.g. the
            // first tile (pos 0) sends index 1, which Menu2DetailActivity maps to its first image.
            position = pos + 1;

            if (item.isUnlock()) {
                numberOfClick++;
                // Equality, not a remainder, drives the ad: with numberOfClickForAds 3 the taps go
                // direct, direct, ad, and then the counter resets to 0; a value below 1 is never
                // reached, so no interstitial is shown.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> {
                        toDetail(position);
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(position);
                }


            } else {

                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, ((dialog, which) -> {
                        }))
                        .setNegativeButton(android.R.string.no, null).show();

            }


        });
        recyclerView.setAdapter(adapter);


        // Reuses the saved list when one exists so earlier unlocks are kept; otherwise the default
        // list is built and saved at once.
        data = new ArrayList<>();
        if (LocalDataSource.getHome() != null) {
            data = LocalDataSource.getHome();
        } else {
            data = new HomeModel().getHomeData();
            LocalDataSource.setHome(data);
        }
        adapter.setItems(data);

    }

    List<HomeModel> data;
    HomeModel selectedMenu;
    int numberOfClick = 0;


    /**
     * Passes the one-based index under the "index" extra; -1 means no tile has been chosen yet.
     */
    private void toDetail(int index) {

        if (index == -1) return;

        Intent intent = new Intent(getActivity(), Menu2DetailActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
    }

}
