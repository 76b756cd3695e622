/*
 * Generic base for the app's RecyclerView adapters: it holds the item list, reports its size and
 * returns items by position, while each subclass inflates and binds its own row view. Its view
 * holder runs ButterKnife binding on every row view it wraps.
 */
package com.lanvitro.world.team_10.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses inflate and bind the rows.
 */
public abstract class BaseAdapter<T, VH extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        // The list is kept as passed, not copied, and size and lookups go straight to it, so
        // callers must pass a non-null list.
        this.items = items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes the inflater from the parent's context and hands off to the subclass's
        // three-argument overload.
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            // Binding runs in this constructor, so a subclass holder's annotated fields are set
            // before the rest of its own constructor runs.
            ButterKnife.bind(this, view);
        }
    }
}
