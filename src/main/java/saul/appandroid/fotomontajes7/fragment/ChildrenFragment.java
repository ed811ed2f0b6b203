/*
 * Shows a two-column grid of children's frame choices under a banner ad. Each view creation
 * inflates the layout, starts an ad load, tints the background, configures the RecyclerView,
 * rebuilds the DummyItem list and attaches a new DummyAdapter. Nothing in this class assigns
 * dummyColor, so the background gets its default 0, which as an ARGB color is fully transparent.
 * Unlike BirthDayFragment, it neither reads fragment arguments nor declares constructors, so only
 * the implicit no-argument one exists.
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

public class ChildrenFragment extends Fragment {

    /**
     * Recreated on each onCreateView, and its order is the grid order.
     */
    ArrayList<DummyItem> dummyList;
    DummyAdapter dummyAdapter;

    int dummyColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the fragment_pet layout and its view ids, the same ones CollageFragment uses, so
        // changes to that layout affect both screens.
        View fragmentView = inflater.inflate(R.layout.fragment_pet, container, false);

        AdView adView = fragmentView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh ad request is built and loaded every time the view is created, not once per
        // fragment.
        adView.loadAd(adRequest);

        FrameLayout frameLayout = fragmentView.findViewById(R.id.frame_layout_pet);
        frameLayout.setBackgroundColor(dummyColor);

        RecyclerView recyclerView = fragmentView.findViewById(R.id.recycler_pet);
        // Replaced below by the GridLayoutManager before the adapter is set, so the grid manager
        // is the one that lays out items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));

        recyclerView.setHasFixedSize(true);
        // Up to 20 off-screen views are kept for direct reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        dummyList = new ArrayList<>();

        // The first 32 entries use the "cumple" category with the word "one". The last three use
        // "infantil" with "two" or "ten".
        dummyList.add(new DummyItem(R.drawable.children1, "assets://frame/208.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children2, "assets://frame/207.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children3, "assets://frame/206.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children4, "assets://frame/205.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children5, "assets://frame/204.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children6, "assets://frame/203.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children7, "assets://frame/202.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children8, "assets://frame/201.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children9, "assets://frame/200.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children10, "assets://frame/219.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children11, "assets://frame/221.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children12, "assets://frame/212.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children13, "assets://frame/222.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children14, "assets://frame/223.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children15, "assets://frame/224.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children16, "assets://frame/225.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children17, "assets://frame/226.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children18, "assets://frame/227.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children19, "assets://frame/217.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children20, "assets://frame/230.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children21, "assets://frame/231.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children22, "assets://frame/236.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children23, "assets://frame/245.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children24, "assets://frame/248.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children25, "assets://frame/249.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children26, "assets://frame/228.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children27, "assets://frame/256.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children28, "assets://frame/252.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children29, "assets://frame/260.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children30, "assets://frame/262.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children31, "assets://frame/210.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.children32, "assets://frame/211.webp", "cumple", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil23, "assets://frame/120.webp", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil24, "assets://frame/121.png", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil25, "assets://frame/111.webp", "infantil", "ten"));

        dummyAdapter = new DummyAdapter(dummyList, getContext());
        // This has to precede setAdapter, because RecyclerView will not switch stable-id mode
        // after the adapter gains observers on attach.
        dummyAdapter.setHasStableIds(true);
        // Only one decoration ends up on each view, because the RecyclerView is newly inflated
        // every time.
        recyclerView.addItemDecoration(new MarginDecoration(fragmentView.getContext()));

        recyclerView.setHasFixedSize(true);
        // The 35 entries in two columns give 18 rows, and the last row holds a single item.
        recyclerView.setLayoutManager(new GridLayoutManager(fragmentView.getContext(), 2));
        recyclerView.setAdapter(dummyAdapter);

        return fragmentView;
    }

}
