/*
 * One ViewPager page of the picture detail, built from the HomeModel passed to the constructor: an
 * empty url means the picture is the drawable id in image; otherwise url is a path under the app's
 * assets, decoded into a drawable.
 */
package com.lanvitro.world.team_10.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_10.R;
import com.lanvitro.world.team_10.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of the picture detail: the model's asset picture, or its drawable when it has no url.
 */
public class Menu2PhotoFragment extends Fragment {
    private final HomeModel model;

    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root is the ImageView itself, so it is cast directly and returned as the
        // page view.
        ImageView ivImage = (ImageView) inflater.inflate(R.layout.fragment_menu2_photo, container, false);
        // Example: the "Home" item has url "" and image R.drawable.home, so it takes this branch;
        // the "Screenshot" item opens images/screenshot_001.webp from assets.
        if (model.getUrl().equals("")) {
            ivImage.setImageResource(model.getImage());
        } else {
            // try-with-resources closes the asset stream after decoding, also when decoding fails.
            try (InputStream ims = requireContext().getAssets().open(model.getUrl())) {
                ivImage.setImageDrawable(Drawable.createFromStream(ims, null));
            } catch (IOException ex) {
                // a missing asset leaves the page empty
            }
        }
        return ivImage;
    }
}
