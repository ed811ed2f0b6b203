/*
 * Shows a list of Species cards in a RecyclerView, loading each card's image from getImagen with
 * Picasso and showing its getCalificacion count. A tap on the image or on the view-more button
 * captures the image view as a bitmap, writes it as a PNG to the external cache dir and opens a
 * share chooser for it. The add and delete buttons write a favorite through SQLite_OpenHelper,
 * then update the count in both the Species object and its label, and swap which of the two
 * buttons is visible.
 */
package saul.appandroid.fotomontajes7.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import saul.appandroid.fotomontajes7.R;
import saul.appandroid.fotomontajes7.libs.model.SQLite_OpenHelper;
import saul.appandroid.fotomontajes7.libs.model.Species;

public class SpeciesAdapter extends RecyclerView.Adapter<SpeciesAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so later changes to the caller's list reach the screen only
     * after a notify call.
     */
    private ArrayList<Species> mDataSet;

    /**
     * Starts with an empty list, so getItemCount returns 0 until setDataSet runs.
     */
    public SpeciesAdapter() {
        mDataSet = new ArrayList<>();
    }

    /**
     * dataSet must not be null, because getItemCount calls size on it; notifyDataSetChanged
     * rebinds every visible row.
     */
    public void setDataSet(ArrayList<Species> dataSet) {
        mDataSet = dataSet;
        notifyDataSetChanged();
    }

    // Crear un nuevo objeto de vista
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Crear una nueva vista
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.species_view, parent, false);
        // The holder looks up its child views once here, so later binds reuse them.
        return new ViewHolder(v);
    }

    // Reemplazar el contenido de una vista (invocado por el administrador de la capa)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - obtener un elemento del conjunto de datos en esa posición
        // - reemplazar el contenido de la vista con ese elemento

        final Species species = mDataSet.get(position);
        // A one-element array lets the click listeners below change the count, since a captured
        // local must stay final. The listeners store each new count in species, so a rebind shows it.
        final int[] rateInt = {species.getCalificacion()};
        final Button add_favorites = holder.btn_add_favorites;
        final Button delete_favorites = holder.btn_delete_favorites;
        String imagen = species.getImagen();

        // Every bind starts with add shown and delete hidden, so a recycled holder does not keep
        // the button state of the row it showed before.
        holder.tv_rate.setText(String.valueOf(rateInt[0]));
        add_favorites.setVisibility(View.VISIBLE);
        delete_favorites.setVisibility(View.GONE);

        // fit() scales the image to the ImageView's measured size and waits for layout if the view
        // has no size yet.
        Picasso.get()
                .load(imagen)
                .fit()
                .into(holder.ivSpecies);


        // Listeners are set again on every bind and replace those of the holder's previous row, so
        // clicks act on this position's species.
        holder.ivSpecies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(holder.ivSpecies);
            }
        });

        // Shares the same image view as a tap on the image itself.
        holder.btn_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(holder.ivSpecies);
            }
        });

        holder.btn_delete_favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the helper with database name BDTARJETAS and version 1, the same pair the
                // add button uses.
                SQLite_OpenHelper admin = new SQLite_OpenHelper(view.getContext(), "BDTARJETAS", null, 1);
                admin.deleteFavorite(
                        species.getId()
                );
                // The shown count goes down by one, for example from 3 to 2, and the buttons swap
                // back.
                rateInt[0]--;
                species.setCalificacion(rateInt[0]);
                holder.tv_rate.setText(String.valueOf(rateInt[0]));
                add_favorites.setVisibility(View.VISIBLE);
                delete_favorites.setVisibility(View.GONE);
                Toast.makeText(view.getContext(), "Tarjeta eliminada de tus favoritos.", Toast.LENGTH_LONG).show();
            }
        });

        holder.btn_add_favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQLite_OpenHelper admin = new SQLite_OpenHelper(view.getContext(), "BDTARJETAS", null, 1);
                boolean success = admin.insertFavorite(
                        species.getId()
                );

                // A false result leaves the count and the buttons as they were and only shows a
                // toast; true raises the count, for example from 2 to 3.
                if (success) {
                    rateInt[0]++;
                    species.setCalificacion(rateInt[0]);
                    holder.tv_rate.setText(String.valueOf(rateInt[0]));
                    add_favorites.setVisibility(View.GONE);
                    delete_favorites.setVisibility(View.VISIBLE);
                    Toast.makeText(view.getContext(), "Tarjeta agregada a tus favoritos, presiona la estrella y consultar tus favoritos.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(view.getContext(), "Ya tienes registrada esta tarjeta en tus favoritas", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // Devuelve el tamaño de tu conjunto de datos (invocado por el administrador de diseño)
    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Holds each row's child views so that binds avoid repeated findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivSpecies;
        public Button btn_view_more;
        public Button btn_add_favorites;
        public Button btn_delete_favorites;
        public TextView tv_rate;
        public Context context;
        public ImageView iv_icon_favorites;

        public ViewHolder(View v) {
            super(v);
            tv_rate = v.findViewById(R.id.tv_rate);
            ivSpecies = v.findViewById(R.id.ivSpecies);
            iv_icon_favorites = v.findViewById(R.id.iv_icon_favorites);
            btn_view_more = v.findViewById(R.id.btn_view_more);
            btn_add_favorites = v.findViewById(R.id.btn_add_favorites);
            btn_delete_favorites = v.findViewById(R.id.btn_delete_favorites);
            context = v.getContext();
        }
    }

    /**
     * The drawing cache bitmap belongs to the view and is dropped when the cache is disabled, so
     * createBitmap copies it first; these three calls must keep this order.
     */
    public Bitmap capture(View v) {
        Bitmap b;
        v.setDrawingCacheEnabled(true);
        b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    /**
     * Shares what the view currently draws, not the source image.
     */
    public void share(View v) {
        Context context = v.getContext();
        Bitmap b = capture(v);
        try {
            // The name goes down to the second, so two shares within the same second write the
            // same file, and the later one replaces the earlier.
            String storeId = "PNG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
            String fileName = storeId + ".png";
            File file = new File(context.getExternalCacheDir(), fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            // PNG is lossless, so the quality value 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            // The stream is closed before the intent starts, so the receiving app reads a complete
            // file.
            fileOutputStream.close();

            // From API 24 the file is exposed through FileProvider under the app's authority, so
            // the external cache dir must be among that provider's configured paths.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            // file:// URIs can no longer be shared with other apps from API 24 on
            Uri photoURI = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    ? FileProvider.getUriForFile(v.getContext(), "saul.appandroid.fotomontajes7.fileprovider", file)
                    : Uri.fromFile(file);
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.putExtra(Intent.EXTRA_TEXT, "Te comparto esta tarjeta. Encuentra mas en la app https://play.google.com/store/apps/details?id=saul.appandroid.fotomontajes7");
            // createChooser shows the picker titled Compartir every time instead of opening a
            // remembered default app.
            context.startActivity(Intent.createChooser(intent, "Compartir"));
        } catch (IOException e) {
            // On an IOException no chooser opens and the user sees no message; only the stack
            // trace is printed.
            e.printStackTrace();
        }
    }
}
