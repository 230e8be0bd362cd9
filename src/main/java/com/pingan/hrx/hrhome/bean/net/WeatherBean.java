package com.pingan.hrx.hrhome.bean.net;

/** The weather shown in the home header; the same reply as the weather service's. */
public class WeatherBean extends com.pingan.hrx.commons.weather.WeatherBean {
}
