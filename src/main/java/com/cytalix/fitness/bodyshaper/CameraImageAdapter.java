/*
 * Binds image file paths to grid cards, loads each thumbnail with Picasso, and opens
 * CameraDetailActivity for a tapped image. The item count is given by the caller rather than read
 * from the lists. Paths and names must therefore hold at least that many entries, or binding
 * throws IndexOutOfBoundsException.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class CameraImageAdapter extends RecyclerView.Adapter<CameraImageAdapter.ImageViewHolder> {

    ArrayList<String> imagePaths = new ArrayList<String>();
    ArrayList<String> names = new ArrayList<String>();
    private Activity activity;
    private int itemCount;

    /**
     * Keeps the caller's lists by reference, so later changes to them show up after a data-set
     * notification.
     */
    public CameraImageAdapter(FragmentActivity ac, ArrayList<String> path, int count, ArrayList<String> name){
        activity = ac;
        itemCount = count;
        imagePaths = path;
        names = name;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cam_item_card,parent,false);
        ImageViewHolder mViewHolder = new ImageViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        Uri myUri = Uri.fromFile(new File(imagePaths.get(position)));
        Picasso.get().load("file://"+imagePaths.get(position)).resize(500,500).into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri path;
                // Parses the bare path with no scheme, e.g. /a/b.jpg stays a path-only Uri. It is
                // sent as the "image" extra together with the "name" at the same position.
                path = Uri.parse("" + imagePaths.get(position));
                Intent intent = new Intent(view.getContext(),CameraDetailActivity.class);
                // The flags are set on the intent before it goes to the shared activityLauncher,
                // and this activity is finished either way, then given the start and end
                // animations.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("image",path);
                intent.putExtra("name",names.get(position));
                MainScreenActivity.activityLauncher.showInterstitial(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.start,R.anim.end);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private CardView cardView;

        public ImageViewHolder(View v){
            super(v);

            imageView = (ImageView)v.findViewById(R.id.image_full_1);
            cardView = (CardView)v.findViewById(R.id.card_view_back);
        }
    }
}
