package ixlatec.theclock.helper;

/**
 * Receives row moves and swipe dismissals by adapter position.
 */
public interface ItemTouchHelperAdapter {

    //method to move items in adapter by location like in recyclerview or listview
    boolean onItemMove(int fromPosition, int toPosition);

    //method to dismiss items in adapter by location like in recyclerview or listview
    void onItemDismiss(int position);
}
