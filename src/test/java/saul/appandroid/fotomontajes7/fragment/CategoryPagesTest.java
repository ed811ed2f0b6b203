/*
 * Opens each frame page of MainActivity under Robolectric and checks its card count, its
 * two-column grid, the colour of its first thumbnail and its frame background. open moves the
 * pager to a position, runs the main looper so the page fragments get attached, then finds the
 * page by type among the fragment manager's fragments; TarjetasFragmentTest reuses it. checkPage
 * works on the activity field, so the activity must be set up before the first call.
 */
package saul.appandroid.fotomontajes7.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import saul.appandroid.fotomontajes7.MainActivity;
import saul.appandroid.fotomontajes7.R;

@RunWith(RobolectricTestRunner.class)
public class CategoryPagesTest {

    private MainActivity activity;

    @Test
    public void everyPageShowsItsCardsInTwoColumnsOnItsColour() {
        // The cards page next to Collage loads its pictures through Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        checkPage(0, AmorFragment.class, R.id.frame_layout_amor, R.id.recycler_amor, 50, 0xFFE91E63,
                ContextCompat.getColor(activity, R.color.amor));
        checkPage(1, BirthDayFragment.class, R.id.frame_layout_amor, R.id.recycler_amor, 41, 0xFFFF9800,
                ContextCompat.getColor(activity, R.color.cumple));
        checkPage(2, AdultFragment.class, R.id.frame_layout_amor, R.id.recycler_amor, 26, 0xFFB71C1C,
                ContextCompat.getColor(activity, R.color.adulto));
        checkPage(3, ChildrenFragment.class, R.id.frame_layout_pet, R.id.recycler_pet, 35, 0xFF2196F3, 0);
        // Showing Collage also creates the cards page, since a ViewPager by default keeps one page
        // created on each side.
        checkPage(4, CollageFragment.class, R.id.frame_layout_pet, R.id.recycler_pet, 20, 0xFF4CAF50, 0);
    }

    private void checkPage(int position, Class<? extends Fragment> type, int frameId, int recyclerId,
                           int cards, int thumbnailColour, int background) {
        Fragment page = open(activity, position, type);
        RecyclerView recycler = page.getView().findViewById(recyclerId);
        assertEquals(cards, recycler.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        // Holder 0 exists only once the grid has been laid out, which the idle in open brings
        // about; its item view is the ImageView itself.
        ImageView card = (ImageView) recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(thumbnailColour, ((BitmapDrawable) card.getDrawable()).getBitmap().getPixel(0, 0));
        ColorDrawable frame = (ColorDrawable) page.getView().findViewById(frameId).getBackground();
        // A background colour of 0, fully transparent, is what the pages built without a colour
        // must show.
        assertEquals(background, frame.getColor());
    }

    static <T extends Fragment> T open(MainActivity activity, int position, Class<T> type) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Passing false jumps straight to the page, so no scroll animation has to run before
        // idling.
        pager.setCurrentItem(position, false);
        shadowOf(getMainLooper()).idle();
        // Searched by type rather than by position, because the neighbouring pages are among these
        // fragments too.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("page " + position + " is no " + type.getSimpleName());
    }
}
