/*
 * Callback for a location result: country, province, city, coordinates and address strings, or a
 * bare failure.
 */
package com.pingan.hrx.arouter.location;

public interface ILocation {
    void onLocateSuccess(String country,String province,String city,double longitude,double latitude,String addStr,String street);

    void onLocateFail();
}
