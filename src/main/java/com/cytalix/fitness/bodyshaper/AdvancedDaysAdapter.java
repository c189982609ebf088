package com.cytalix.fitness.bodyshaper;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Lists the exercises of one advanced day: picture, name and reps, one row per picture. The
 * pictures come from AdvancedDaysActivity; for "funs" "true" the female frames below are shown.
 */
public class AdvancedDaysAdapter extends DaysAdapter2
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

    AdvancedDaysAdapter(AdvancedDaysActivity activity, String[] names, int[] images, String[] reps, String funs)
    {
        super(names, "true".equals(funs) ? femaleImages : images, reps);
    }
}
