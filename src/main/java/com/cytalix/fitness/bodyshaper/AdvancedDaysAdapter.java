package com.cytalix.fitness.bodyshaper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Lists the exercises of one advanced day: picture, name and reps, one row per picture. The
 * pictures come from AdvancedDaysActivity; for "funs" "true" the female frames below are shown.
 */
public class AdvancedDaysAdapter extends RecyclerView.Adapter<AdvancedDaysAdapter.ExerciseViewHolder>
{
    private static final int[] femaleImages = {
            R.mipmap.ajumping_jacks_a_female, R.mipmap.awindshield_wipers_a_female, R.mipmap.areversecrunch_a_female,
            R.mipmap.across_body_crunches_a_female, R.mipmap.atoe_touches_a_female, R.mipmap.aseated_punches_a_female,
            R.mipmap.aflutter_kicks_a_female, R.mipmap.aleg_pull_in_knee_ups_a_female,
            R.mipmap.adouble_side_jackknifes_a_female, R.mipmap.amason_twists_a_female, R.mipmap.aplank_a_female,
            R.mipmap.aside_plank_a_female,
            R.mipmap.areversecrunch_a_female, R.mipmap.across_body_crunches_a_female, R.mipmap.atoe_touches_a_female,
            R.mipmap.aseated_punches_a_female, R.mipmap.aflutter_kicks_a_female, R.mipmap.aleg_pull_in_knee_ups_a_female,
            R.mipmap.adouble_side_jackknifes_a_female, R.mipmap.amason_twists_a_female, R.mipmap.aplank_a_female,
            R.mipmap.aside_plank_a_female
    };

    AdvancedDaysActivity activity;
    String[] names;
    int[] images;
    String[] reps;

    AdvancedDaysAdapter(AdvancedDaysActivity activity, String[] names, int[] images, String[] reps, String funs)
    {
        this.activity = activity;
        this.names = names;
        this.images = "true".equals(funs) ? femaleImages : images;
        this.reps = reps;
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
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
        return images.length;
    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView name;
        private TextView reps;

        public ExerciseViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.exercise_image);
            name = (TextView) view.findViewById(R.id.exercise_name);
            reps = (TextView) view.findViewById(R.id.exercise_reps);
        }
    }
}
