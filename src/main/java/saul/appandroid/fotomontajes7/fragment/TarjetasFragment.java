/*
 * Builds the cards page: it inflates fragment_pet, lays its RecyclerView out as a single vertical
 * list and fills a SpeciesAdapter with six fixed Species. The list is created afresh on every
 * onCreateView, so each new view starts from the counts written here. speciesList and
 * speciesAdapter are package-visible, and the tests read speciesList to learn what each row should
 * show.
 */
package saul.appandroid.fotomontajes7.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import saul.appandroid.fotomontajes7.R;
import saul.appandroid.fotomontajes7.adapter.SpeciesAdapter;
import saul.appandroid.fotomontajes7.libs.model.Species;

/**
 * The cards page: a list of cards that can be shared and marked as favourites.
 */
public class TarjetasFragment extends Fragment {

    ArrayList<Species> speciesList;
    SpeciesAdapter speciesAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the layout of ChildrenFragment.
        View fragmentView = inflater.inflate(R.layout.fragment_pet, container, false);

        RecyclerView recyclerView = fragmentView.findViewById(R.id.recycler_pet);
        // A one-column list, whereas the frame pages that share this layout use a two-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragmentView.getContext()));

        speciesList = new ArrayList<>();
        // Each id is the card's key in the favoritos table, the last URI segment names the
        // drawable (here tarjeta1), and the third argument is the starting count.
        speciesList.add(new Species(1, "android.resource://saul.appandroid.fotomontajes7/drawable/tarjeta1", 12));
        speciesList.add(new Species(2, "android.resource://saul.appandroid.fotomontajes7/drawable/tarjeta2", 8));
        speciesList.add(new Species(3, "android.resource://saul.appandroid.fotomontajes7/drawable/tarjeta3", 25));
        speciesList.add(new Species(4, "android.resource://saul.appandroid.fotomontajes7/drawable/tarjeta4", 3));
        speciesList.add(new Species(5, "android.resource://saul.appandroid.fotomontajes7/drawable/tarjeta5", 17));
        speciesList.add(new Species(6, "android.resource://saul.appandroid.fotomontajes7/drawable/tarjeta6", 0));

        speciesAdapter = new SpeciesAdapter();
        recyclerView.setAdapter(speciesAdapter);
        speciesAdapter.setDataSet(speciesList);

        return fragmentView;
    }
}
