/*
 * Holds a city, a country and a time-zone index, read back through plain getters.
 */
package ixlatec.theclock;

public class TimeZones {
    String City;
    String Country;

    int timeZoneIndex;

    public int getIndex(){
        return this.timeZoneIndex;
    }

    public String getCity(){
        return this.City;
    }

    public String getCountry(){
        return this.Country;
    }

}
