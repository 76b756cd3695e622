/*
 * Turns TextViewModel entries into item_textview rows: each shows the title, hidden when it is an
 * empty string, above the body parsed as HTML with tappable links. A tap on a row goes to the
 * listener given at construction, with the row's view, position and model.
 */
package com.lanvitro.world.team_10.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitro.world.team_10.R;
import com.lanvitro.world.team_10.model.TextViewModel;

/**
 * Rows of a text page: the title, hidden when empty, and the body rendered from its HTML with
 * links that open when tapped.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {
    private final OnItemClickListener mListener;

    public TextViewListAdapter(Activity context, final OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, TextViewModel data);
    }

    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is read from the holder, and again in the click lambda, so a tap reports
        // the row's position at click time rather than at bind time.
        final TextViewModel item = getItem(holder.getAdapterPosition());
        // Only the exact empty string hides the title; a title of spaces stays visible, and a null
        // title would throw here.
        holder.tvTitle.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(item.getTitle());
        // Html.fromHtml turns tags such as <br>, <b> and <i> into styled text.
        holder.tvBody.setText(Html.fromHtml(item.getBody()));
        // LinkMovementMethod makes links in the body respond to taps.
        holder.tvBody.setMovementMethod(LinkMovementMethod.getInstance());
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), item));
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tvTitle;
        TextView tvBody;

        public ViewHolder(View view) {
            super(view);
            // The views are looked up by id here, after BaseViewHolder has already run ButterKnife
            // binding.
            tvTitle = view.findViewById(R.id.tvTitle);
            tvBody = view.findViewById(R.id.tvBody);
        }
    }
}
