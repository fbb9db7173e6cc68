/*
 * Lists stopwatch laps in a RecyclerView, one row per entry in data. Each row shows its 1-based
 * lap number and takes its lap and running-total texts from Global.tourTime and
 * Global.totalTourTime at the same position, so those arrays must have at least as many entries as
 * data. Text colour follows whether the selected theme is dark. Rows slide in with push_anim the
 * first time a position higher than any earlier one is bound.
 */
package ixlatec.theclock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ChronRVAdapter extends RecyclerView.Adapter<ChronRVAdapter.MyViewHolder> {


    private LayoutInflater inflater;
    private Context context;
    /**
     * Highest position animated so far; -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;


    List<ChronRVIngredients> data = Collections.emptyList();

    public ChronRVAdapter(Context context, List<ChronRVIngredients> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * Appends the given rows to the backing list and redraws all of them.
     */
    public void addToRV(Context context, List<ChronRVIngredients> data){

        this.data.addAll(data);

        notifyDataSetChanged();
    }

    //Clear chronometer recycler view
    public void clearChronRV(){
        // Empties the backing list in place, so the caller's list is emptied too.
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.chron_row, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final ChronRVIngredients current = data.get(position);
        // Position 0 shows as "#1", formatted with the device locale's digits.
        holder.tourIndex.setText("#" + String.format(Locale.getDefault(), "%d", position + 1));
        holder.tourTime.setText(Global.tourTime[position]);
        holder.totalTourTime.setText(Global.totalTourTime[position]);

        // Dark themes get light gray text, light themes black text.
        if (Global.isThemeDark[Global.selectedTheme]) {
            holder.tourIndex.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.tourTime.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
            holder.totalTourTime.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
        }else {
            holder.tourIndex.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.tourTime.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
            holder.totalTourTime.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
        }

        // Here you apply the animation when the view is bound
        setAnimation(holder.itemView,position);

    }

    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_anim);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tourIndex;
        TextView tourTime;
        TextView totalTourTime;

        public MyViewHolder(View v){
            super(v);
            tourIndex = v.findViewById(R.id.tvTourIndex);
            tourTime = v.findViewById(R.id.tvTourTime);
            totalTourTime = v.findViewById(R.id.tvTotalTourTime);


        }
        public void delete (int position){

        }

    }
}
