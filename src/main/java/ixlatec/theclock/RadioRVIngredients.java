package ixlatec.theclock;

/**
 * RecyclerView ingredients to construct the RecyclerView
 *
 * */

public class RadioRVIngredients {
    /**
     * RadioRVAdapter reads and writes these fields directly.
     */
    String radioTitle;
    String radioURL;
    int radioIconID;
    boolean radioRVButtonSelected;
}
