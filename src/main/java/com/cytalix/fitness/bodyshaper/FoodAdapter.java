/*
 * Binds one card per string in items for the diet grid, giving positions 0 to 6 fixed background
 * colors. Position 6 is stretched to the full screen width. Each holder stores its inflated widths
 * at construction, and every bind restores them first, so a recycled holder that last showed
 * position 6 shrinks back. Every card shares one click behavior: it builds a FoodDiet2 intent with
 * the diet name and count and passes it to MainScreenActivity.appHelper.showInterstitial.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class FoodAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private String[] items;
    /**
     * Not assigned within this class; the "count" extra carries whatever value it holds, which is
     * 0 unless set elsewhere.
     */
    int count;
    /**
     * Diet name fixed at construction; every card sends this same value, whatever its position.
     */
    private String name = null;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FoodViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    FoodAdapter(android.support.v4.app.FragmentActivity activity, String[] items, String diet){
        this.items = items;
        this.activity = activity;
        this.name = diet;
    }
    public FoodViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_item_insert,parent,false);
        FoodViewHolder holder = new FoodViewHolder(v);
        return holder;
    }

    public void bindHolder(FoodViewHolder holder, final int position) {
        // Restores the inflated widths first, because this holder may last have been bound at
        // position 6 with full-screen widths.
        holder.layout.getLayoutParams().width = holder.layoutWidth;
        holder.cardView.getLayoutParams().width = holder.cardWidth;
        holder.dayName.setText(items[position]);
        // Positions 0 to 6 each pick a fixed color. A later position keeps whatever color the card
        // already has.
        if (position == 0)
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FFECC5"));
        else if (position == 1)
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FFD6F7"));
        else if (position == 2)
            holder.cardView.setCardBackgroundColor(Color.parseColor("#E0FFB2"));
        else if (position == 3)
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FFCDB7"));
        else if (position == 4)
            holder.cardView.setCardBackgroundColor(Color.parseColor("#B4E8FF"));
        else if (position == 5)
            holder.cardView.setCardBackgroundColor(Color.parseColor("#EBCCFF"));
        else if (position == 6)
        {
            // the last card spans the full screen width
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);
            // Reads the screen metrics on each bind. The widths set here are restored to the
            // inflated ones when the holder is bound to another position.
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            // The outer layout takes the full pixel width of the display, for example 1080 on a
            // display 1080 pixels wide, and the card is set to MATCH_PARENT so it fills that
            // layout.
            holder.layout.getLayoutParams().width = (metrics.widthPixels);
            holder.cardView.getLayoutParams().width = (ViewGroup.LayoutParams.MATCH_PARENT);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#C8FFF6"));
        }
            // The listener ignores position, so every card opens the same screen with the same
            // extras.
            holder.itemView.setOnClickListener(new FoodClickListener());


    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public class FoodViewHolder extends RecyclerView.ViewHolder {
        private TextView dayName;
        private CardView cardView;
        private LinearLayout layout;
        private int layoutWidth;
        private int cardWidth;
        public FoodViewHolder(View v){
            super(v);
            dayName = (TextView) v.findViewById(R.id.day_name_food);
            cardView = (CardView) v.findViewById(R.id.card_view_back);
            layout = (LinearLayout) v.findViewById(R.id.linear_layout);
            // Captured in the constructor, before any bind has changed the widths, so these are
            // the layout's own values.
            layoutWidth = layout.getLayoutParams().width;
            cardWidth = cardView.getLayoutParams().width;
        }

    }

    class FoodClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The intent is handed to showInterstitial rather than started here, so the launch
            // timing is left to that helper.
            Intent intent = new Intent(activity, FoodDiet2.class);
            intent.putExtra("nameone", name);
            intent.putExtra("count", count);
            MainScreenActivity.appHelper.showInterstitial(intent);
            // The transition is requested right after showInterstitial returns, on the activity
            // that owns the grid.
            activity.overridePendingTransition(R.anim.start
                    ,R.anim.end);
        }
    }


}
