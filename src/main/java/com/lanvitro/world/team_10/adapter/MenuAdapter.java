/*
 * Binds menu items to text rows with a main line, a sub line and a lock overlay, or to native ad
 * slots. The style given at construction picks one row layout for the whole adapter. Clicks on
 * content rows go to the supplied callback with the current position and model. The selected
 * position is only stored and returned; binding never uses it.
 */
package com.lanvitro.world.team_10.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_10.R;
import com.lanvitro.world.team_10.constants.Constants;
import com.lanvitro.world.team_10.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;
    /**
     * Fixed for the adapter's lifetime; 2 picks item_menu_3 and any other value picks item_menu.
     */
    private int style = 1;

    public MenuAdapter(Activity context, final OnItemClickListener listener, int style){
        mListener = listener;
        this.context = context;
        this.style = style;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel data);
    }

    /**
     * viewType is ignored; every row uses the layout picked by style. Both layouts must hold the
     * ids the ViewHolder looks up.
     */
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        if (style == 2) {
            return new ViewHolder(
                    inflater.inflate(R.layout.item_menu_3, parent, false));
        } else {
            return new ViewHolder(
                    inflater.inflate(R.layout.item_menu, parent, false));
        }
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        final MenuModel item = getItem(holder.getAdapterPosition());

        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // Passes 2 here, the same as Menu2Adapter; HomeAdapter passes 1.
            Constants.setupNativeAds(holder.llAds, this.context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(item.getMainText());
            // Unlike Menu2Adapter, these rows show a second line of text and no image.
            holder.tvSub.setText(item.getSubText());
            // The position is read at click time, while item is the model captured when the row
            // was bound.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), item));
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
     * One holder type serves both layouts; the constructor finds each view by id itself.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View view) {
            super(view);
            tvSub = view.findViewById(R.id.tvSub);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }

}
