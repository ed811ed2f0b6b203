/*
 * Fills a two-column grid with collage frame choices below a banner ad, reusing the fragment_pet
 * layout and the same setup order as ChildrenFragment. The list is rebuilt on every view creation
 * and wrapped in a new DummyAdapter with stable ids. Nothing here assigns dummyColor, so the
 * background gets color 0.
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

public class CollageFragment extends Fragment {

    /**
     * Recreated on each onCreateView, so the grid always shows exactly the entries added below, in
     * that order.
     */
    ArrayList<DummyItem> dummyList;
    DummyAdapter dummyAdapter;

    int dummyColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Shares the layout resource and view ids with ChildrenFragment.
        View fragmentView = inflater.inflate(R.layout.fragment_pet, container, false);

        AdView adView = fragmentView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        FrameLayout frameLayout = fragmentView.findViewById(R.id.frame_layout_pet);
        frameLayout.setBackgroundColor(dummyColor);

        RecyclerView recyclerView = fragmentView.findViewById(R.id.recycler_pet);
        // The GridLayoutManager set before the adapter supersedes this one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        dummyList = new ArrayList<>();

        // All entries carry the "cumple" category. The asset frame/232.webp is used twice, by
        // collage1 with "two" and by collage16 with "three".
        dummyList.add(new DummyItem(R.drawable.collage1, "assets://frame/232.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage2, "assets://frame/234.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage3, "assets://frame/235.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage4, "assets://frame/239.webp", "cumple", "three"));
        dummyList.add(new DummyItem(R.drawable.collage5, "assets://frame/243.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage6, "assets://frame/244.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage7, "assets://frame/247.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage8, "assets://frame/242.webp", "cumple", "four"));
        dummyList.add(new DummyItem(R.drawable.collage9, "assets://frame/250.webp", "cumple", "three"));
        dummyList.add(new DummyItem(R.drawable.collage10, "assets://frame/251.webp", "cumple", "four"));
        dummyList.add(new DummyItem(R.drawable.collage12, "assets://frame/254.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage14, "assets://frame/258.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage15, "assets://frame/261.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage16, "assets://frame/232.webp", "cumple", "three"));
        dummyList.add(new DummyItem(R.drawable.collage17, "assets://frame/279.webp", "cumple", "four"));
        dummyList.add(new DummyItem(R.drawable.collage18, "assets://frame/263.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage19, "assets://frame/281.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage20, "assets://frame/277.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage21, "assets://frame/270.webp", "cumple", "two"));
        dummyList.add(new DummyItem(R.drawable.collage22, "assets://frame/209.webp", "cumple", "two"));

        dummyAdapter = new DummyAdapter(dummyList, getContext());
        // Must precede setAdapter, since stable-id mode cannot change once the attached
        // RecyclerView registers as an observer.
        dummyAdapter.setHasStableIds(true);
        recyclerView.addItemDecoration(new MarginDecoration(fragmentView.getContext()));

        recyclerView.setHasFixedSize(true);
        // The 20 entries split into 10 full rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(fragmentView.getContext(), 2));
        recyclerView.setAdapter(dummyAdapter);

        return fragmentView;
    }

}
