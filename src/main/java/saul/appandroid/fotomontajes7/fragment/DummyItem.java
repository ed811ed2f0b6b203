/*
 * Holds the fixed description of one frame tile; all fields are final and set once by the
 * constructor.
 */
package saul.appandroid.fotomontajes7.fragment;

/**
 * One frame of a category page: its thumbnail drawable, the asset it stands for, its category and
 * its type.
 */
public class DummyItem {

    /**
     * A drawable resource id handed to ImageView.setImageResource by DummyAdapter.
     */
    private final int thumbnail;
    private final String assetPath;
    private final String category;
    private final String type;

    public DummyItem(int thumbnail, String assetPath, String category, String type) {
        this.thumbnail = thumbnail;
        this.assetPath = assetPath;
        this.category = category;
        this.type = type;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
