/*
 * Keeps one list of models and serves it to both RecyclerView and AdapterView. Each side inflates
 * the same layout, wraps it in a SmartViewHolder that reports clicks to a shared forwarder, sets
 * the row position, and calls the subclass's three-argument onBindViewHolder. RecyclerView
 * observers and ListView observers are separate, so each notify call reaches only its own side.
 */
package com.bellavex.tcbd_app.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One adapter for both RecyclerView and ListView/GridView: every row inflates layoutId and is
 * bound through a SmartViewHolder by onBindViewHolder(holder, model, position). mList is the data;
 * after changing it directly, call notifyDataSetChanged() (RecyclerView) or
 * notifyListDataSetChanged() (ListView/GridView). refresh and loadMore notify both.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> implements ListAdapter {

    /**
     * refresh swaps in a new list object, so a reference to mList taken before refresh keeps the
     * old rows.
     */
    public List<T> mList;
    private final int mLayoutId;
    private AdapterView.OnItemClickListener mListener;
    /**
     * Holds the ListView/GridView observers; RecyclerView's own observers live in the superclass
     * and are not told by this one.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * Every holder forwards clicks here, so a listener set after the rows exist still gets them.
     */
    private final AdapterView.OnItemClickListener mClickForwarder = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // With no listener set, clicks are dropped.
            if (mListener != null) {
                mListener.onItemClick(parent, view, position, id);
            }
        }
    };

    public BaseRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
        mList = new ArrayList<>();
    }

    /**
     * Called by both sides with the model at position already fetched from mList.
     */
    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the data with a copy of the collection (null means empty).
     */
    public void refresh(Collection<T> collection) {
        // Example: refresh(null) leaves zero rows; refresh of a 3-item list gives 3 rows that
        // later changes to that list do not affect.
        mList = collection == null ? new ArrayList<T>() : new ArrayList<T>(collection);
        notifyDataSetChanged();
        notifyListDataSetChanged();
    }

    /**
     * Appends the collection to the data.
     */
    public void loadMore(Collection<T> collection) {
        // The collection must not be null, because addAll would throw; the null check that refresh
        // makes is not made here.
        mList.addAll(collection);
        notifyDataSetChanged();
        notifyListDataSetChanged();
    }

    // RecyclerView side

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmartViewHolder(inflate(parent), mClickForwarder);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        // The position is set before binding so a click on this row reports its current index.
        holder.setPosition(position);
        onBindViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // ListView / GridView side

    public void notifyListDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    public void notifyDataSetInvalidated() {
        mDataSetObservable.notifyInvalidated();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SmartViewHolder holder;
        // A recycled row already carries its holder in the tag set below; a new row creates a
        // holder and attaches it.
        if (convertView == null) {
            holder = new SmartViewHolder(inflate(parent), mClickForwarder);
            holder.itemView.setTag(holder);
        } else {
            holder = (SmartViewHolder) convertView.getTag();
        }
        holder.setPosition(position);
        onBindViewHolder(holder, mList.get(position), position);
        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        // There is one type because every row uses mLayoutId, so any convertView can be cast to
        // this adapter's holder.
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    private View inflate(ViewGroup parent) {
        // attachToRoot false applies the parent's layout params without adding the view, since
        // RecyclerView and ListView add rows themselves.
        return LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
    }
}
