/*
 * Reorders the tabs in place in the shared Global arrays, with no copy of its own, so any change
 * here is seen at once by every other reader of those arrays. Rows are bound from Global.tabText,
 * and a press on a row's handle passes its holder to the drag listener. onItemMove turns both
 * arrays in step and then tells the list, and the holder greys its row while it is selected.
 */
package ixlatec.theclock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixlatec.theclock.helper.ItemTouchHelperAdapter;
import ixlatec.theclock.helper.ItemTouchHelperViewHolder;
import ixlatec.theclock.helper.OnStartDragListener;

/**
 * The four tabs in their current order: row i shows Global.tabText[i] for the tab Global.tabOrder[i].
 * A move takes both arrays along, so slot i of each keeps naming the same tab; ActivityTabSort saves.
 */
public class TabSortAdapter extends RecyclerView.Adapter<TabSortAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private final LayoutInflater inflater;
    private final OnStartDragListener mDragStartListener;

    public TabSortAdapter(Context context, OnStartDragListener dragStartListener) {
        inflater = LayoutInflater.from(context);
        mDragStartListener = dragStartListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.tabsort_list_item, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.text.setText(Global.tabText[position]);
        // Touching the handle starts the drag at once.
        holder.handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so it still goes on to the handle's
                // own handling.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from tabOrder, so tabText must be at least as long or binding a row
        // throws.
        return Global.tabOrder.length;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // the rows in between shift by one, as notifyItemMoved shows it
        int order = Global.tabOrder[fromPosition];
        String text = Global.tabText[fromPosition];
        int step = fromPosition < toPosition ? 1 : -1;
        // With from 0, to 2 and tabs a,b,c,d: slot 0 takes b, slot 1 takes c, then slot 2 gets a,
        // giving b,c,a,d.
        for (int i = fromPosition; i != toPosition; i += step) {
            Global.tabOrder[i] = Global.tabOrder[i + step];
            Global.tabText[i] = Global.tabText[i + step];
        }
        Global.tabOrder[toPosition] = order;
        Global.tabText[toPosition] = text;
        // Called after both arrays are updated, so that rows bound again read the new order.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    // Tabs can't be removed.
    @Override
    public void onItemDismiss(int position) {
    }

    class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        TextView text;
        ImageView handle;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            handle = itemView.findViewById(R.id.handle);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent, which removes the grey set in onItemSelected.
            itemView.setBackgroundColor(0);
        }
    }
}
