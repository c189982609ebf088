/*
 * Shows a list of BitmapItem objects in an AdapterView, one bitmap per row, and never displays the
 * labels. getView inflates a row from the given layout only when no recycled row is passed in. It
 * caches that row's ImageView in a holder stored as the row's tag, so later binds skip the lookup.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.ArrayList;

public class BitmapItemAdapter extends ArrayAdapter<BitmapItem> {

    ArrayList<BitmapItem> items = new ArrayList<>();
    Context context;
    int layoutId;

    public BitmapItemAdapter(Context context, int layoutId, ArrayList<BitmapItem> items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ImageViewHolder holder;

        if (row == null) {

            // The cast requires the context given to the constructor to be an Activity; any other
            // Context throws ClassCastException on the first new row.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);

            holder = new ImageViewHolder();
            // The row layout passed in must contain an ImageView with id image_one_one.
            holder.image = (ImageView) row.findViewById(R.id.image_one_one);

            row.setTag(holder);
        } else {
            holder = (ImageViewHolder) row.getTag();
        }

        holder.image.setImageBitmap(items.get(position).getBitmap());

        return row;
    }

    static class ImageViewHolder {
        ImageView image;

    }
}
