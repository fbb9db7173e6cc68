/*
 * Plain holder for one lap row's lap time and running total text.
 */
package ixlatec.theclock;

public class ChronRVIngredients {
    String tourTime;
    String totalTourTime;
}
