/*
 * Holds one row's time zone index and the drawable resource for its icon.
 */
package ixlatec.theclock;

public class ClockRVIngredients {
    int tzIndex;
    int IconId;
}
