package com.cytalix.fitness.bodyshaper;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Lists the exercises of one intermediate day: picture, name and reps, one row per picture. The
 * pictures come from IntermediateDaysActivity for "funs" null/"false"/default; for "true" the
 * female frames below are shown.
 */
public class DaysAdapter3 extends DaysAdapter2
{
    private static final int[] femaleImages = {
            R.mipmap.ijumping_jacks_a_female, R.mipmap.isitups_a_female, R.mipmap.imason_twists_a_female,
            R.mipmap.icrossbodymountain_a_female, R.mipmap.idouble_crunches_a_female, R.mipmap.iplank_a_female,
            R.mipmap.ilegpullin_kneeups_a_female, R.mipmap.itoereaches_a_female, R.mipmap.ijudopushup_a_female,
            R.mipmap.imason_twists_a_female, R.mipmap.icrossbodymountain_a_female, R.mipmap.idouble_crunches_a_female,
            R.mipmap.iplank_a_female, R.mipmap.ilegpullin_kneeups_a_female, R.mipmap.itoereaches_a_female,
            R.mipmap.ijudopushup_a_female
    };

    DaysAdapter3(IntermediateDaysActivity activity, String[] names, int[] images, String[] reps, String funs)
    {
        super(names, "true".equals(funs) ? femaleImages : images, reps);
    }
}
