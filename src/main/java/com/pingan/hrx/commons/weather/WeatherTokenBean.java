package com.pingan.hrx.commons.weather;

/**
 * The access token of the weather service, the reply of queryToken.
 */
public class WeatherTokenBean {
}
