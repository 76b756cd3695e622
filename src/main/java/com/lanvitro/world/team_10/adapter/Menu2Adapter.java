/*
 * Binds menu items to item_menu_2 rows. Each row is either a native ad slot or a content row with
 * text, an image and a lock overlay. Clicks on content rows go to the callback given at
 * construction, with the current position and model. The selected position is only stored and
 * returned; binding never uses it.
 */
package com.lanvitro.world.team_10.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_10.R;
import com.lanvitro.world.team_10.constants.Constants;
import com.lanvitro.world.team_10.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {
    private final OnItemClickListener mListener;
    /**
     * Starts at 0; the binding code never reads it.
     */
    private Integer selectedPosition = 0;
    private Activity context;

    public Menu2Adapter(Activity context, final OnItemClickListener listener){
        mListener = listener;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel data);
    }

    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(
                inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the item by the holder's own adapter position rather than by the position
        // argument.
        final MenuModel item = getItem(holder.getAdapterPosition());

        // Both containers get a visibility in each branch so a recycled holder never shows both.
        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);

            // Passes 2 here, the same as MenuAdapter; HomeAdapter passes 1.
            Constants.setupNativeAds(holder.llAds, this.context, 2);

        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(item.getMainText());
            // Unlike HomeAdapter there is no asset path here: the image always comes from the
            // drawable resource id in getImage.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            // The position is read at click time, so it is current even if rows moved since
            // binding.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), item));
            // The overlay covers locked items and is hidden when isUnlock is true.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        selectedPosition = position;
    }

    /**
     * The constructor looks up each annotated view by the same ids itself.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;


        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }

}
