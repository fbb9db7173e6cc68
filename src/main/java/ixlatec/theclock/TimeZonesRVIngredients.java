/*
 * Carries one time zone row index for the time zone list.
 */
package ixlatec.theclock;

public class TimeZonesRVIngredients {
    int TimeZonesRVIndex;
}
