/*
 * Shows a two-column grid of picture tiles on a colored background, with a banner ad, in the same
 * layout and view ids as AmorFragment. The background color comes from the constructor argument
 * and is kept in the fragment arguments so that it survives recreation. onCreateView reads it back
 * from there. The tile list is built in a fixed order every time the view is created and is handed
 * to DummyAdapter.
 */
package saul.appandroid.fotomontajes7.fragment;

import android.annotation.SuppressLint;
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

public class AdultFragment  extends Fragment {

    /**
     * Both fields are rebuilt on every onCreateView, so they hold only the current view's data.
     */
    DummyAdapter dummyAdapter;
    ArrayList<DummyItem> dummyList;
    /**
     * Stays 0, a fully transparent color, when the no-argument constructor runs and no arguments
     * are set.
     */
    int dummyColor;
    /**
     * Needed when the system recreates the fragment. dummyColor then comes back from the arguments.
     */
    public AdultFragment() {
    }
    // Constructor de clase para recibir color
    @SuppressLint("ValidFragment")
    public AdultFragment(int dummyColor) {
        // The field is set here too, but onCreateView reads the value again from the arguments,
        // which is the copy that survives recreation.
        this.dummyColor = dummyColor;
        Bundle args = new Bundle();
        args.putInt("dummyColor", dummyColor);
        // Runs in the constructor, before the fragment can have been added, since setArguments
        // fails once the fragment's state is saved.
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // fragment_amor is the layout AmorFragment also inflates, so both screens find their views
        // by the same ids.
        View view = inflater.inflate(R.layout.fragment_amor, container, false);
        // cargar anuncio en el fragmento actual
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An ad is requested on every view creation, including after a rotation.
        mAdView.loadAd(adRequest);

        // Reads the color from the arguments, not from the field, because after recreation only
        // the no-argument constructor runs.
        if (getArguments() != null) {
            dummyColor = getArguments().getInt("dummyColor");
        }
        FrameLayout frame = view.findViewById(R.id.frame_layout_amor);
        frame.setBackgroundColor(dummyColor);

        final RecyclerView recyclerView = view.findViewById(R.id.recycler_amor);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));

        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows ready before they go to the recycled pool, which covers
        // most of the 26 tiles.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // agregar elementos a lista recicladora
        dummyList = new ArrayList<>();
        // Entries are shown in list order, two per row, so these 26 entries give 13 rows.
        dummyList.add(new DummyItem(R.drawable.adulto1, "assets://frame/264.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto2, "assets://frame/265.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto3, "assets://frame/237.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto4, "assets://frame/233.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto5, "assets://frame/240.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto6, "assets://frame/241.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto7, "assets://frame/246.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto8, "assets://frame/247.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto9, "assets://frame/255.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto10, "assets://frame/257.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto11, "assets://frame/259.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto12, "assets://frame/214.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto13, "assets://frame/216.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto14, "assets://frame/280.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto15, "assets://frame/272.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto16, "assets://frame/275.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto17, "assets://frame/274.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto18, "assets://frame/273.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto19, "assets://frame/271.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto20, "assets://frame/269.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto21, "assets://frame/268.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto22, "assets://frame/267.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto23, "assets://frame/266.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.adulto24, "assets://frame/276.webp", "cumple", "one"));
        // Indexes 24 and 25 fill the thirteenth and last row: 24 / 2 = 12, in columns 0 and 1.
        dummyList.add(new DummyItem(R.drawable.children34, "assets://frame/278.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children35, "assets://frame/282.webp", "cumple", "one"));
        // adjuntar el adaptador a recyclerview

        dummyAdapter = new DummyAdapter(dummyList,getContext());
        // setHasStableIds must come before setAdapter, because RecyclerView throws
        // IllegalStateException when it is called on an adapter that already has observers.
        dummyAdapter.setHasStableIds(true);
        recyclerView.addItemDecoration(new MarginDecoration(view.getContext()));
        recyclerView.setHasFixedSize(true);
        // Two columns: index i sits in row i / 2, column i % 2.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        recyclerView.setAdapter(dummyAdapter);

        return view;
    }
}
