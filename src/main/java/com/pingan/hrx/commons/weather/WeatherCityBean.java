package com.pingan.hrx.commons.weather;

/**
 * The weather of a city, the reply of queryByCityName.
 */
public class WeatherCityBean {
}
