/*
 * Builds the same screen as AdultFragment, a colored frame with a banner ad over a two-column
 * grid, but with fifty tiles. The color passes from the constructor into the fragment arguments,
 * and each onCreateView reads it back, so it survives recreation. Each DummyItem pairs a drawable
 * with an asset path, the category string amor and a fourth string. The list is created anew on
 * every view creation and given to DummyAdapter.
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

public class AmorFragment  extends Fragment {

    /**
     * Replaced on every onCreateView, so they refer only to the current view's list and adapter.
     */
    DummyAdapter dummyAdapter;
    ArrayList<DummyItem> dummyList;

    /**
     * Stays at the default 0 if the fragment has no arguments, which gives a transparent
     * background.
     */
    int dummyColor;
    /**
     * Needed when the system recreates the fragment. dummyColor then comes back from the arguments.
     */
    public AmorFragment() {
    }
    // Constructor de clase para recibir color
    @SuppressLint("ValidFragment")
    public AmorFragment(int dummyColor) {
        // Assigned here as well, though onCreateView overwrites it from the arguments whenever
        // they exist.
        this.dummyColor = dummyColor;
        Bundle args = new Bundle();
        args.putInt("dummyColor", dummyColor);
        // setArguments is called before the fragment can be added, since it fails once the
        // fragment's state has been saved.
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // adView, frame_layout_amor and recycler_amor below are ids in this layout, which
        // AdultFragment shares.
        View view = inflater.inflate(R.layout.fragment_amor, container, false);
        // cargar anuncio en el fragmento actual
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new ad is requested each time the view is created, for example after a rotation or a
        // return from the back stack.
        mAdView.loadAd(adRequest);

        if (getArguments() != null) {
            // getInt gives 0 for a missing key, the same value the field already defaults to.
            dummyColor = getArguments().getInt("dummyColor");
        }
        FrameLayout frame = view.findViewById(R.id.frame_layout_amor);
        frame.setBackgroundColor(dummyColor);

        final RecyclerView recyclerView = view.findViewById(R.id.recycler_amor);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));

        recyclerView.setHasFixedSize(true);
        // With 50 tiles in 25 rows, up to 20 off-screen rows stay ready before they are recycled.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // agregar elementos a lista recicladora
        dummyList = new ArrayList<>();
        // Order here is grid order: entry i goes to row i / 2, column i % 2. The ten blank-line
        // groups of five give 25 rows, and each group spans two and a half rows. amor3 therefore
        // opens the second row and amor6 lands in the right column of the third.
        dummyList.add(new DummyItem(R.drawable.amor1, "assets://frame/42.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor2, "assets://frame/2.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor3, "assets://frame/21.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor4, "assets://frame/41.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor5, "assets://frame/39.webp", "amor", "two"));

        dummyList.add(new DummyItem(R.drawable.amor6, "assets://frame/131.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor7, "assets://frame/130.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor8, "assets://frame/143.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor9, "assets://frame/136.webp", "amor", "one"));
        // Asset paths are not unique in this list: frame/106 backs amor10 and amor30, frame/98
        // amor16 and amor26, frame/142 amor22 and amor41, frame/1 amor35 and amor43, and frame/12
        // amor42 and amor45.
        dummyList.add(new DummyItem(R.drawable.amor10, "assets://frame/106.webp", "amor", "one"));

        dummyList.add(new DummyItem(R.drawable.amor11, "assets://frame/104.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor12, "assets://frame/141.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor13, "assets://frame/146.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor14, "assets://frame/144.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor15, "assets://frame/36.webp", "amor", "one"));

        dummyList.add(new DummyItem(R.drawable.amor16, "assets://frame/98.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor17, "assets://multiple/4.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor18, "assets://multiple/15.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor19, "assets://frame/102.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor20, "assets://frame/133.webp", "amor", "two"));

        dummyList.add(new DummyItem(R.drawable.amor21, "assets://frame/132.webp", "amor", "one"));
        dummyList.add(new DummyItem(R.drawable.amor22, "assets://frame/142.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor23, "assets://multiple/26.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor24, "assets://frame/97.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor25, "assets://multiple/16.webp", "amor", "two"));

        dummyList.add(new DummyItem(R.drawable.amor26, "assets://frame/98.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor27, "assets://multiple/3.webp", "amor", "two"));
        dummyList.add(new DummyItem(R.drawable.amor28, "assets://multiple/22.webp", "amor", "three"));
        dummyList.add(new DummyItem(R.drawable.amor29, "assets://multiple/13.webp", "amor", "three"));
        dummyList.add(new DummyItem(R.drawable.amor30, "assets://frame/106.webp", "amor", "one"));

        dummyList.add(new DummyItem(R.drawable.amor31, "assets://frame/96.webp", "amor", "three"));
        dummyList.add(new DummyItem(R.drawable.amor32, "assets://multiple/5.webp", "amor", "three"));
        dummyList.add(new DummyItem(R.drawable.amor33, "assets://multiple/1.webp", "amor", "three"));
        dummyList.add(new DummyItem(R.drawable.amor34, "assets://multiple/28.webp", "amor", "three"));
        dummyList.add(new DummyItem(R.drawable.amor35, "assets://frame/1.webp", "amor", "ten"));

        dummyList.add(new DummyItem(R.drawable.amor36, "assets://frame/134.webp", "amor", "ten"));
        dummyList.add(new DummyItem(R.drawable.amor37, "assets://frame/139.webp", "amor", "ten"));
        // This path ends in .png, as do those of amor44 and amor47, while the rest end in .webp,
        // so each path names its file exactly as stored.
        dummyList.add(new DummyItem(R.drawable.amor38, "assets://frame/16.png", "amor", "ten"));
        dummyList.add(new DummyItem(R.drawable.amor39, "assets://frame/140.webp", "amor", "ten"));
        dummyList.add(new DummyItem(R.drawable.amor40, "assets://frame/89.webp", "amor", "ten"));

        dummyList.add(new DummyItem(R.drawable.amor41, "assets://frame/142.webp", "amor", "four"));
        dummyList.add(new DummyItem(R.drawable.amor42, "assets://frame/12.webp", "amor", "four"));
        dummyList.add(new DummyItem(R.drawable.amor43, "assets://frame/1.webp", "amor", "four"));
        dummyList.add(new DummyItem(R.drawable.amor44, "assets://frame/17.png", "amor", "nine"));
        dummyList.add(new DummyItem(R.drawable.amor45, "assets://frame/12.webp", "amor", "four"));

        dummyList.add(new DummyItem(R.drawable.amor46, "assets://frame/18.webp", "amor", "eleven"));
        dummyList.add(new DummyItem(R.drawable.amor47, "assets://frame/43.png", "amor", "thrteen"));
        dummyList.add(new DummyItem(R.drawable.amor48, "assets://frame/38.webp", "amor", "thrteen"));
        dummyList.add(new DummyItem(R.drawable.amor49, "assets://frame/35.webp", "amor", "fourty_one"));
        // amor50 is index 49, so it sits in row 49 / 2 = 24, column 49 % 2 = 1, the right end of
        // the 25th and last row.
        dummyList.add(new DummyItem(R.drawable.amor50, "assets://multiple/6.webp", "amor", "four"));


        // adjuntar el adaptador a recyclerview

        dummyAdapter = new DummyAdapter(dummyList,getContext());
        // Stable ids must be enabled before setAdapter, because RecyclerView throws
        // IllegalStateException once the adapter has observers.
        dummyAdapter.setHasStableIds(true);
        // Each onCreateView inflates a new RecyclerView, so the decoration is added once per view
        // and does not pile up.
        recyclerView.addItemDecoration(new MarginDecoration(view.getContext()));
        recyclerView.setHasFixedSize(true);
        // Two columns per row, which gives the row i / 2 and column i % 2 placement described
        // above.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        recyclerView.setAdapter(dummyAdapter);

        return view;
    }
}
