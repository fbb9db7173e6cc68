/*
 * Single-method callback that receives the RecyclerView.ViewHolder whose drag should begin.
 */
package ixlatec.theclock.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }
