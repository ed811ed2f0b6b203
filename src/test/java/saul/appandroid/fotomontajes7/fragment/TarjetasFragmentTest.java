/*
 * Checks the cards page of MainActivity: each row's count and picture, sharing a card as a PNG
 * through a chooser, and adding and removing favourites. openCardsPage moves the pager to position
 * 5 before every test. bound scrolls to a row and waits until Picasso has put its picture in
 * place, so every check works on a fully bound holder. assertShares follows the shared URI back to
 * a file in the external cache, and assertState checks the count text together with the two
 * favourite buttons.
 */
package saul.appandroid.fotomontajes7.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import saul.appandroid.fotomontajes7.MainActivity;
import saul.appandroid.fotomontajes7.R;
import saul.appandroid.fotomontajes7.adapter.SpeciesAdapter;

@RunWith(RobolectricTestRunner.class)
public class TarjetasFragmentTest {

    private MainActivity activity;
    private TarjetasFragment fragment;
    private RecyclerView recycler;

    @Before
    public void openCardsPage() {
        // Picasso needs its content provider set up before the cards page binds its first row.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = CategoryPagesTest.open(activity, 5, TarjetasFragment.class);
        recycler = fragment.getView().findViewById(R.id.recycler_pet);
    }

    @Test
    public void listShowsEachCardsCountAndPicture() {
        assertEquals(fragment.speciesList.size(), recycler.getAdapter().getItemCount());
        for (int i = 0; i < fragment.speciesList.size(); i++) {
            SpeciesAdapter.ViewHolder holder = bound(i);
            assertEquals(String.valueOf(fragment.speciesList.get(i).getCalificacion()), holder.tv_rate.getText().toString());
            // Robolectric's default graphics keep no pixels of a scaled bitmap, only where it came from.
            Bitmap shown = ((BitmapDrawable) holder.ivSpecies.getDrawable()).getBitmap();
            String name = Uri.parse(fragment.speciesList.get(i).getImagen()).getLastPathSegment();
            // The trailing space keeps the match exact: a description for tarjeta10 would not
            // start with the text built for tarjeta1.
            assertTrue(shadowOf(shown).getDescription().startsWith("Bitmap for resource:saul.appandroid.fotomontajes7:drawable/" + name + " "));
        }
    }

    @Test
    public void pictureAndViewMoreShareTheCardAsPng() {
        SpeciesAdapter.ViewHolder first = bound(0);
        assertShares(first.ivSpecies, first.ivSpecies);
        SpeciesAdapter.ViewHolder second = bound(1);
        // The second argument is the view whose size the PNG must have; for both controls it is
        // the card's picture.
        assertShares(second.btn_view_more, second.ivSpecies);
    }

    @Test
    public void addingRaisesTheCountOnceAndSwapsTheButtons() {
        SpeciesAdapter.ViewHolder holder = bound(0);
        int count = fragment.speciesList.get(0).getCalificacion();
        holder.btn_add_favorites.performClick();
        assertState(holder, count + 1, View.GONE);

        holder.btn_add_favorites.performClick();
        // performClick still fires on a GONE button; the id is already stored, so the count stays
        // the same and a toast says why.
        assertState(holder, count + 1, View.GONE);
        assertEquals("Ya tienes registrada esta tarjeta en tus favoritas", ShadowToast.getTextOfLatestToast());

        // Recycled for another card, the holder shows that card's count and buttons.
        recycler.getAdapter().bindViewHolder(holder, 1);
        assertState(holder, fragment.speciesList.get(1).getCalificacion(), View.VISIBLE);
    }

    @Test
    public void removingLowersTheCountAndSwapsTheButtonsBack() {
        SpeciesAdapter.ViewHolder holder = bound(0);
        int count = fragment.speciesList.get(0).getCalificacion();
        holder.btn_add_favorites.performClick();
        holder.btn_delete_favorites.performClick();
        assertState(holder, count, View.VISIBLE);

        // The row is gone, so the card can be added again.
        holder.btn_add_favorites.performClick();
        assertState(holder, count + 1, View.GONE);
    }

    private SpeciesAdapter.ViewHolder bound(int position) {
        recycler.scrollToPosition(position);
        // Picasso decodes off the main thread and delivers on it, so each round idles the looper
        // for 250 ms of looper time and sleeps 50 ms of real time; 40 rounds give the worker at
        // least 2 s before the row is reported as showing no picture.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            SpeciesAdapter.ViewHolder holder = (SpeciesAdapter.ViewHolder) recycler.findViewHolderForAdapterPosition(position);
            // A holder can be bound before its image arrives, so both the holder and its drawable
            // must be present.
            if (holder != null && holder.ivSpecies.getDrawable() != null) {
                return holder;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("card " + position + " shows no picture");
    }

    private void assertShares(View control, View picture) {
        control.performClick();
        // The click must start a chooser that wraps the send intent, which carries the PNG's
        // content URI in EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        for (File file : activity.getExternalCacheDir().listFiles()) {
            // The authority must match the one the app's FileProvider uses, or the URIs built here
            // would never equal the shared one.
            if (FileProvider.getUriForFile(activity, "saul.appandroid.fotomontajes7.fileprovider", file).equals(stream)) {
                Bitmap png = BitmapFactory.decodeFile(file.getPath());
                // The PNG must have the picture view's size in pixels.
                assertEquals(picture.getWidth(), png.getWidth());
                assertEquals(picture.getHeight(), png.getHeight());
                return;
            }
        }
        fail("no PNG behind " + stream);
    }

    private void assertState(SpeciesAdapter.ViewHolder holder, int count, int addVisibility) {
        assertEquals(String.valueOf(count), holder.tv_rate.getText().toString());
        assertEquals(addVisibility, holder.btn_add_favorites.getVisibility());
        // The two favourite buttons always take opposite states: add GONE means delete VISIBLE,
        // and the reverse.
        assertEquals(addVisibility == View.GONE ? View.VISIBLE : View.GONE, holder.btn_delete_favorites.getVisibility());
    }
}
