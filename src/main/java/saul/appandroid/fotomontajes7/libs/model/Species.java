/*
 * Plain holder for one card: the id and picture path are fixed, while the favourite count can be
 * changed through setCalificacion.
 */
package saul.appandroid.fotomontajes7.libs.model;

/**
 * One card of the cards page: its id in the favourites table, the picture Picasso loads and its
 * count of favourites.
 */
public class Species {

    private final int id;
    /**
     * An android.resource URI whose last segment names the drawable, as TarjetasFragment builds
     * it.
     */
    private final String imagen;
    private int calificacion;

    public Species(int id, String imagen, int calificacion) {
        this.id = id;
        this.imagen = imagen;
        this.calificacion = calificacion;
    }

    public int getId() {
        return id;
    }

    public String getImagen() {
        return imagen;
    }

    public int getCalificacion() {
        return calificacion;
    }

    public void setCalificacion(int calificacion) {
        this.calificacion = calificacion;
    }
}
