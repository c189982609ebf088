package com.cytalix.fitness.bodyshaper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Lists the exercises of one intermediate day: picture, name and reps, one row per picture. The
 * pictures come from IntermediateDaysActivity for "funs" null/"false"/default; for "true" the
 * female frames below are shown.
 */
public class DaysAdapter3 extends RecyclerView.Adapter<DaysAdapter3.ExerciseViewHolder>
{
    private static final int[] femaleImages = {
            R.mipmap.ijumping_jacks_a_female, R.mipmap.isitups_a_female, R.mipmap.imason_twists_a_female,
            R.mipmap.icrossbodymountain_a_female, R.mipmap.idouble_crunches_a_female, R.mipmap.iplank_a_female,
            R.mipmap.ilegpullin_kneeups_a_female, R.mipmap.itoereaches_a_female, R.mipmap.ijudopushup_a_female,
            R.mipmap.imason_twists_a_female, R.mipmap.icrossbodymountain_a_female, R.mipmap.idouble_crunches_a_female,
            R.mipmap.iplank_a_female, R.mipmap.ilegpullin_kneeups_a_female, R.mipmap.itoereaches_a_female,
            R.mipmap.ijudopushup_a_female
    };

    IntermediateDaysActivity activity;
    String[] names;
    int[] images;
    String[] reps;

    DaysAdapter3(IntermediateDaysActivity activity, String[] names, int[] images, String[] reps, String funs)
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
        return images == null ? 0 : images.length;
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
