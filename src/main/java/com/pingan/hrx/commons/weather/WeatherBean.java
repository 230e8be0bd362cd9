package com.pingan.hrx.commons.weather;

/**
 * The weather at a position, the reply of queryByLonAndLat.
 */
public class WeatherBean {
}
