/*
 * Shows the images for one home tile as pages of a ViewPager, chosen by the "index" extra that
 * DefaultFragment sends. Page 0 acts as a start page with a begin button. Every other page shows a
 * counter and previous, next and reload controls, switched in the page-scroll listener. getData
 * maps the index to a HomeModel list, and each entry becomes one Menu2PhotoFragment page.
 */
package com.lanvitro.world.team_10;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.lanvitro.world.team_10.adapter.FragmentPagerAdapter;
import com.lanvitro.world.team_10.components.BaseActivity;
import com.lanvitro.world.team_10.fragment.Menu2PhotoFragment;
import com.lanvitro.world.team_10.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class Menu2DetailActivity extends BaseActivity {
    public Toolbar toolbar;
    ViewPager viewPager;
    TextView tvCount,tvBegin;
    RelativeLayout rlController;
    ImageView ivNext,ivPrevious,ivReload;
    /**
     * Defaults to 1, and onCreate replaces it with the "index" extra.
     */
    private int position = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_menu2_detail);
        setupBanner();

        tvCount = findViewById(R.id.tvCount);
        tvBegin = findViewById(R.id.tvBegin);
        rlController = findViewById(R.id.rlController);
        ivNext = findViewById(R.id.ivNext);
        ivPrevious = findViewById(R.id.ivPrevious);
        ivReload = findViewById(R.id.ivReload);
        tvBegin.setOnClickListener(view -> {

            // Jumps past the start page; ViewPager clamps the target, so with a single page it
            // stays on page 0.
            if (viewPager.getAdapter().getCount()>0) viewPager.setCurrentItem(1);
        });
        ivReload.setOnClickListener(view -> {
            // Returns to the start page without the scroll animation.
            viewPager.setCurrentItem(0,false);

        });
        // ViewPager clamps the target, so on page 0 this does nothing.
        ivPrevious.setOnClickListener(view -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
        });
        // ViewPager clamps the target, so on the last page this does nothing.
        ivNext.setOnClickListener(view -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
        });

        // Must be read before setupViewPager, whose getData switches on it.
        position = getIntent().getIntExtra("index",1);

        setupViewPager();

        setupNavigation();
    }
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    private void setupViewPager() {


        viewPager = findViewById(R.id.viewPager);

        List<Fragment> fragments = new ArrayList<>();

        List<HomeModel> data = getData();
        for (HomeModel image : data) {
            fragments.add(new Menu2PhotoFragment(image));
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                // i is the page at the left edge, so the controls appear only after page 0 has
                // fully scrolled off.
                if (i!=0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvBegin.setVisibility(View.GONE);
                    rlController.setVisibility(View.VISIBLE);
                }else{
                    tvCount.setVisibility(View.GONE);
                    tvBegin.setVisibility(View.VISIBLE);
                    rlController.setVisibility(View.GONE);
                }

                int last = fragments.size()-1;

                // The start page is not counted: with five pages, page 3 reads "3/4".
                tvCount.setText(i+"/"+last);
                // Next is hidden on the last page, e.g. page 4 of five, since 4 + 1 >= 5.
                ivNext.setVisibility(i+1>=fragments.size()? View.GONE : View.VISIBLE);


            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    private List<HomeModel> getData() {

        List<HomeModel> data = new ArrayList<>();

        // Index 1 yields one asset-path image and index 2 one drawable. Any other value yields an
        // empty list, and so a pager with no pages.
        switch (position) {
            case 1:
                data.add(new HomeModel("images/screenshot_001.webp"));
                break;
            case 2:
                data.add(new HomeModel(R.drawable.home));
                break;
            default:
                break;

        }



        return data;
    }


}
