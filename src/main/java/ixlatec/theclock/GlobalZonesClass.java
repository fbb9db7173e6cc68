/*
 * Pairs a shown city label with the zone ID used to format its time.
 */
package ixlatec.theclock;

public class GlobalZonesClass {

    public String CityName;
    public String RegionName;
}
