/*
 * Hosts a ViewPager of six pages whose adapter maps each position to a new page fragment and takes
 * the page count and titles from TITULOS. The first three pages are built with a colour resolved
 * from resources here, while Children, Collage and the cards page take none. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and the neighbours it
 * has already created stay merely started.
 */
package saul.appandroid.fotomontajes7;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import saul.appandroid.fotomontajes7.fragment.AdultFragment;
import saul.appandroid.fotomontajes7.fragment.AmorFragment;
import saul.appandroid.fotomontajes7.fragment.BirthDayFragment;
import saul.appandroid.fotomontajes7.fragment.ChildrenFragment;
import saul.appandroid.fotomontajes7.fragment.CollageFragment;
import saul.appandroid.fotomontajes7.fragment.TarjetasFragment;

/**
 * Pages through the five categories of frames and the cards.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Its length is the page count, so a title added here also adds a page, and getItem's default
     * case makes that page another TarjetasFragment.
     */
    private static final String[] TITULOS = {"Amor", "Cumpleaños", "Adultos", "Infantil", "Collage", "Tarjetas"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the pager has no fragment for this position yet; position 5 and
                // any position beyond it reach the default case.
                switch (position) {
                    case 0:
                        return new AmorFragment(ContextCompat.getColor(MainActivity.this, R.color.amor));
                    case 1:
                        return new BirthDayFragment(ContextCompat.getColor(MainActivity.this, R.color.cumple));
                    case 2:
                        return new AdultFragment(ContextCompat.getColor(MainActivity.this, R.color.adulto));
                    case 3:
                        return new ChildrenFragment();
                    case 4:
                        return new CollageFragment();
                    default:
                        return new TarjetasFragment();
                }
            }

            @Override
            public int getCount() {
                return TITULOS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITULOS[position];
            }
        });
    }
}
