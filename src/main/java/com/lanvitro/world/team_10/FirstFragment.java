/*
 * Lists MenuModel entries in a vertical RecyclerView, with a search box that filters by main text
 * and a choice of two layouts set by the style field. Each entry is given a one-based index after
 * loading, and taps use that index rather than the adapter position, so a filtered list still
 * opens the right MenuTextDetailActivity page. Ad gating matches the grid screen: unlocked entries
 * count taps toward an interstitial. Locked ones offer a reward video whose completion marks the
 * entry unlocked, saves the list with LocalDataSource.setMenu and opens it. The list comes from
 * LocalDataSource, or from MenuModel defaults that are saved on first use.
 */
package com.lanvitro.world.team_10;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.qing.itemdecoration.LinearDividerItemDecoration;
import com.lanvitro.world.team_10.adapter.MenuAdapter;
import com.lanvitro.world.team_10.components.BaseFragment;
import com.lanvitro.world.team_10.components.CustomEditText;
import com.lanvitro.world.team_10.constants.Constants;
import com.lanvitro.world.team_10.localData.LocalDataSource;
import com.lanvitro.world.team_10.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private MenuAdapter menuAdapter;
    private List<MenuModel> menuModelList;
    private MenuModel selectedMenu;
    //banner1 = 1,banner2 = 2
    private int style = 1;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The style 2 layout has to contain the llClear view looked up further down, since that
        // lookup runs only for style 2.
        if (style == 2) {
            return inflater.inflate(R.layout.first_fragment_2, container, false);
        } else {
            return inflater.inflate(R.layout.first_fragment, container, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //to handle reward video ads
        if (Constants.rewardType == 2) {
            // Runs only when Constants.rewardType is 2; resetting finishWatch first keeps the
            // unlock from repeating on later resumes.
            if (finishWatch) {
                finishWatch = false;
                selectedMenu.setUnlock(true);
                LocalDataSource.setMenu(menuModelList);
                menuAdapter.notifyDataSetChanged();
                toDetail(position);
            }
        }
    }

    private int numberOfClick = 0;
    /**
     * Stays -1 until an entry is tapped; toDetail ignores -1, so an ad callback fired earlier
     * opens nothing.
     */
    private int position = -1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //to handle reward video ads
        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu(menuModelList);
            menuAdapter.notifyDataSetChanged();
            toDetail(position);
        });

        initiateInters(
                () -> {
                    toDetail(position);
                }
        );

        setupBanner();

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        menuAdapter = new MenuAdapter(getActivity(), (view1, pos, item) -> {

            selectedMenu = item;
            // Taken from the stored index rather than pos: if a search leaves only the third
            // entry, pos is 0 but getIndex() is 3.
            position = item.getIndex();
            if (item.isUnlock()) {
                numberOfClick++;
                // With numberOfClickForAds 3, every third unlocked tap goes through the
                // interstitial and resets the count; a value below 1 is never matched, so no
                // interstitial is shown.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> {
                        toDetail(item.getIndex());
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(item.getIndex());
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
        }, style);
        // Style 2 gets no dividers; the default style gets a dark gray line of height 2 between
        // rows, with none after the last row.
        if (style != 2) {
            recyclerView.addItemDecoration(new LinearDividerItemDecoration.Builder()
                    .setDividerColor(ContextCompat.getColor(getActivity(), R.color.dark_gray))
                    .setDividerHeight(2)
                    .setLeftMargin(0)
                    .setRightMargin(0)
                    .isShowLastDivider(false)
                    .build());
        }

        recyclerView.setAdapter(menuAdapter);


        // initiating each menu item with its index

        menuModelList = new ArrayList<>();


        // Reusing the saved list keeps unlocks made earlier; otherwise the defaults are built and
        // saved at once.
        if (LocalDataSource.getMenu() != null) {
            menuModelList = LocalDataSource.getMenu();
        } else {
            menuModelList = new MenuModel().getMenus();
            LocalDataSource.setMenu(menuModelList);
        }

        // Indices are renumbered from 1 in list order every time the view is created, e.g. entries
        // A, B, C get 1, 2, 3.
        int index = 1;
        for (MenuModel model : menuModelList) {
            model.setIndex(index);
            ++index;
        }
        menuAdapter.setItems(menuModelList);

        // to filter data by title
        CustomEditText etSearch = view.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering always starts from the full menuModelList, so deleting characters
                // brings entries back. The test is a case-insensitive substring match, and an
                // empty query matches every entry.
                List<MenuModel> list = new ArrayList<>();
                for (MenuModel data : menuModelList) {
                    if (data.getMainText().toLowerCase().contains(etSearch.getText().toString().toLowerCase())) {
                        list.add(data);
                    }
                }
                menuAdapter.setItems(list);
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
        if (style == 2) {
            // Restores the full list, then clears the box; the cleared text also fires
            // onTextChanged, which rebuilds the same full list.
            view.findViewById(R.id.llClear).setOnClickListener(view1 -> {
                menuAdapter.setItems(menuModelList);
                menuAdapter.notifyDataSetChanged();
                etSearch.setText("");
            });
        }
        // Keeps the soft keyboard from opening by itself when the screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Passes the entry's one-based index under the "index" extra; -1 means nothing has been
     * chosen.
     */
    private void toDetail(int index) {

        if (index == -1) return;
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
    }
}
