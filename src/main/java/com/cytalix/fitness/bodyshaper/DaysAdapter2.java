/*
 * Shows three parallel arrays as rows: getItemCount counts the pictures, and each row reads the
 * same index from names, pictures and reps, so names and reps must be at least as long as the
 * picture array. The level subclasses only pick which picture array is passed to the
 * three-argument constructor.
 */
package com.cytalix.fitness.bodyshaper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Lists the exercises of one beginner day: picture, name and reps, one row per picture. The
 * pictures come from DaysActivity for "funs" null/"false"/default; for "true" the female frames
 * below are shown.
 */
public class DaysAdapter2 extends RecyclerView.Adapter<DaysAdapter2.ExerciseViewHolder>
{
    /**
     * Fifteen frames; with "true" the list has fifteen rows whatever the activity passes, so its
     * names and reps need fifteen entries.
     */
    private static final int[] femaleImages = {
            R.mipmap.jumping_jacks_a_female, R.mipmap.highknees_a_female, R.mipmap.crossbodymountain_a_female,
            R.mipmap.crunches_a_female, R.mipmap.alternateheeltouches_a_female, R.mipmap.toereaches_a_female,
            R.mipmap.plank_a_female, R.mipmap.reversecrunch_a_female,
            R.mipmap.crossbodymountain_a_female, R.mipmap.crunches_a_female,
            R.mipmap.alternateheeltouches_a_female, R.mipmap.toereaches_a_female, R.mipmap.plank_a_female,
            R.mipmap.reversecrunch_a_female, R.mipmap.jumping_jacks_a_female
    };

    String[] names;
    int[] images;
    String[] reps;

    DaysAdapter2(DaysActivity activity, String[] names, int[] images, String[] reps, String funs)
    {
        // "true".equals is false for a null funs, so null falls back to the activity's own
        // pictures.
        this(names, "true".equals(funs) ? femaleImages : images, reps);
    }

    /**
     * The other levels' day lists (DaysAdapter3, AdvancedDaysAdapter) bind the same rows, with the
     * pictures of their level.
     */
    DaysAdapter2(String[] names, int[] images, String[] reps)
    {
        this.names = names;
        this.images = images;
        this.reps = reps;
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_exercise, parent, false);
        return new ExerciseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position)
    {
        holder.image.setImageResource(images[position]);
        holder.name.setText(names[position]);
        holder.reps.setText(reps[position]);
    }

    @Override
    public int getItemCount() {
        // A null picture array gives an empty list; names and reps are not checked here.
        return images == null ? 0 : images.length;
    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView name;
        private TextView reps;

        /**
         * The three views are looked up once per holder and reused each time a row is rebound.
         */
        public ExerciseViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.exercise_image);
            name = (TextView) view.findViewById(R.id.exercise_name);
            reps = (TextView) view.findViewById(R.id.exercise_reps);
        }
    }
}
