/*
 * Binds a list of DummyItem to a RecyclerView, inflating item_dummy for each holder and setting
 * only the item's thumbnail drawable on it. The adapter keeps the caller's list itself rather than
 * a copy, so getItemCount and onBindViewHolder follow whatever that list holds.
 */
package saul.appandroid.fotomontajes7.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import saul.appandroid.fotomontajes7.R;

/**
 * Shows each DummyItem as a card with its thumbnail.
 */
public class DummyAdapter extends RecyclerView.Adapter<DummyAdapter.ViewHolder> {

    private final ArrayList<DummyItem> dummyList;
    private final Context context;

    public DummyAdapter(ArrayList<DummyItem> dummyList, Context context) {
        this.dummyList = dummyList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root view must be an ImageView, because ViewHolder casts the whole item
        // view to one.
        View v = LayoutInflater.from(context).inflate(R.layout.item_dummy, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getThumbnail is a drawable resource id, so the picture is decoded on the main thread
        // while binding.
        holder.thumbnail.setImageResource(dummyList.get(position).getThumbnail());
    }

    // Entries are told apart by their position, since asset paths repeat.
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dummyList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public ViewHolder(View v) {
            super(v);
            thumbnail = (ImageView) v;
        }
    }
}
