/*
 * Binds home items to item_home rows. Each row is either a native ad slot or a content card with a
 * name, an image and a lock overlay. The caller passes a click callback at construction, and
 * content rows report clicks through it with the current position and model. Items come from the
 * base adapter through getItem. The selected position is only stored and returned here; binding
 * never reads it.
 */
package com.lanvitro.world.team_10.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_10.R;
import com.lanvitro.world.team_10.constants.Constants;
import com.lanvitro.world.team_10.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    /**
     * Starts at 0; the binding code never reads it.
     */
    private Integer selectedPosition = 0;
    /**
     * Used for drawables, for asset access and for setting up ads.
     */
    private Activity context;

    public HomeAdapter(Activity context,  final OnItemClickListener listener){
        mListener = listener;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel data);
    }

    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(
                inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the item by the holder's own adapter position rather than by the position
        // argument.
        final HomeModel item = getItem(holder.getAdapterPosition());

        // Both branches set both visibilities because a recycled holder may last have shown the
        // other kind of row.
        if (item.isAds()) {
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);

            // Passes 1 here, where the two menu adapters pass 2.
            Constants.setupNativeAds(holder.llAds, this.context, 1);

        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // An empty name hides the label; the text is still set below.
            if (item.getName().equals("")) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(item.getName());
            // An empty url means the image comes from the drawable resource id in getImage;
            // otherwise the url is a path inside the app's assets.
            if (item.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            } else {
                try {
                    InputStream ims = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    holder.ivImage.setImageDrawable(d);
                    ims.close();
                } catch(IOException ex) {
                    // If the asset cannot be opened, the image is cleared and binding goes on, so
                    // the click listener and overlay are still this item's.
                    holder.ivImage.setImageDrawable(null);
                }

            }

            // The position is read when the click happens, so it reflects any moves since binding,
            // while item is the model captured at bind time.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), item));
            // The overlay stays visible on locked items and is hidden once isUnlock is true.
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
     * Each field carries a binding annotation, and the constructor also looks up every view itself
     * with the same ids.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;


        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            ivImage = view.findViewById(R.id.ivImage);
            overlayView = view.findViewById(R.id.overlayView);
            llAds = view.findViewById(R.id.llAds);
            cardView = view.findViewById(R.id.cardView);
        }
    }

}
