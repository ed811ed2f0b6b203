/*
 * Builds a scrolling two-column grid of birthday frame choices under a banner ad, on a background
 * tinted with a color given at construction. The color travels through the fragment arguments
 * bundle, and onCreateView reads it back from there. That also covers a fragment the framework
 * re-created through the empty constructor. On every view creation the item list is rebuilt from
 * scratch as a fixed sequence of DummyItem entries, and it is handed to a new DummyAdapter that
 * fills the grid.
 */
package saul.appandroid.fotomontajes7.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import saul.appandroid.fotomontajes7.MarginDecoration;
import saul.appandroid.fotomontajes7.R;

/**
 * Marcos de fotos
 */
public class BirthDayFragment extends Fragment {

    /**
     * Rebuilt on every onCreateView call, so entries never pile up when the view is re-created.
     * Its order is the order shown in the grid.
     */
    ArrayList<DummyItem> dummyList;
    DummyAdapter dummyAdapter;

    /**
     * ARGB color int for the frame background. It stays 0, which is fully transparent, unless the
     * one-argument constructor sets it or the arguments bundle supplies it.
     */
    int dummyColor;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so it has to
     * stay. dummyColor then comes back from the arguments.
     */
    public BirthDayFragment() {

    }

    /**
     * Keeps the color both in the field and in the arguments bundle. The bundle copy is the one
     * that survives when the framework restores the fragment through the empty constructor.
     */
    public BirthDayFragment(int dummyColor) {
        this.dummyColor = dummyColor;
        Bundle args = new Bundle();
        args.putInt("dummyColor", dummyColor);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent before the
        // fragment manager tries to add it.
        View fragmentView = inflater.inflate(R.layout.fragment_amor, container, false);

        AdView adView = fragmentView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The arguments take precedence over the field, so a restored fragment gets its color
        // back. With no arguments, the field keeps what it held, which is 0 by default.
        if (getArguments() != null) {
            dummyColor = getArguments().getInt("dummyColor");
        }
        FrameLayout frameLayout = fragmentView.findViewById(R.id.frame_layout_amor);
        frameLayout.setBackgroundColor(dummyColor);

        RecyclerView recyclerView = fragmentView.findViewById(R.id.recycler_amor);
        // The two-column GridLayoutManager set further down replaces this one, and that grid
        // manager is the one in effect when the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));

        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready for direct reuse before they go back to the
        // shared view pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        dummyList = new ArrayList<>();

        // Each entry holds a drawable resource, an asset path to a frame image, a category string
        // and a word passed to DummyItem as given. One asset can appear in several entries:
        // frame/119.webp backs both cumple27 and cumple28, each with a different word.
        dummyList.add(new DummyItem(R.drawable.cumple1, "assets://frame/53.webp", "cumple", "three"));
        dummyList.add(new DummyItem(R.drawable.cumple2, "assets://frame/51.webp", "cumple", "three"));
        dummyList.add(new DummyItem(R.drawable.cumple3, "assets://frame/66.webp", "cumple", "three"));
        dummyList.add(new DummyItem(R.drawable.cumple4, "assets://frame/15.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple5, "assets://frame/14.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple6, "assets://frame/107.png", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple7, "assets://frame/125.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple8, "assets://frame/126.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple9, "assets://frame/117.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple10, "assets://frame/118.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple11, "assets://frame/127.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple12, "assets://frame/128.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple13, "assets://frame/124.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple14, "assets://frame/115.png", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple15, "assets://frame/110.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple16, "assets://frame/109.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple17, "assets://frame/108.png", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple18, "assets://frame/112.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple19, "assets://frame/113.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple20, "assets://frame/123.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple21, "assets://frame/116.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple22, "assets://frame/55.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple23, "assets://frame/67.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple24, "assets://frame/81.png", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple25, "assets://frame/68.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.cumple26, "assets://multiple/19.webp", "cumple", "three"));
        dummyList.add(new DummyItem(R.drawable.cumple27, "assets://frame/119.webp", "cumple", "three"));
        dummyList.add(new DummyItem(R.drawable.cumple28, "assets://frame/119.webp", "cumple", "ten"));
        dummyList.add(new DummyItem(R.drawable.cumple29, "assets://frame/40.webp", "cumple", "ten"));
        dummyList.add(new DummyItem(R.drawable.cumple30, "assets://frame/54.png", "cumple", "ten"));
        dummyList.add(new DummyItem(R.drawable.cumple31, "assets://frame/114.webp", "cumple", "ten"));
        dummyList.add(new DummyItem(R.drawable.cumple32, "assets://frame/115.webp", "cumple", "four"));
        dummyList.add(new DummyItem(R.drawable.cumple33, "assets://frame/66.webp", "cumple", "four"));
        dummyList.add(new DummyItem(R.drawable.cumple34, "assets://frame/22.webp", "cumple", "ten"));
        dummyList.add(new DummyItem(R.drawable.cumple35, "assets://frame/57.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple36, "assets://frame/52.webp", "cumple", "eleven"));
        dummyList.add(new DummyItem(R.drawable.cumple37, "assets://frame/59.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple38, "assets://frame/20.webp", "cumple", "four"));
        dummyList.add(new DummyItem(R.drawable.cumple39, "assets://frame/56.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple40, "assets://frame/129.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.cumple41, "assets://frame/29.webp", "cumple", "thrteen"));

        dummyAdapter = new DummyAdapter(dummyList, getContext());
        // This must come before setAdapter. RecyclerView refuses to change stable-id mode once the
        // adapter has registered observers, and that happens when the adapter is attached.
        dummyAdapter.setHasStableIds(true);
        // The RecyclerView is freshly inflated on each onCreateView, so this decoration is added
        // only once per view and does not stack.
        recyclerView.addItemDecoration(new MarginDecoration(fragmentView.getContext()));

        recyclerView.setHasFixedSize(true);
        // With two columns, the 41 entries fill 21 rows, and the last row holds a single item.
        recyclerView.setLayoutManager(new GridLayoutManager(fragmentView.getContext(), 2));
        recyclerView.setAdapter(dummyAdapter);

        return fragmentView;
    }
}
