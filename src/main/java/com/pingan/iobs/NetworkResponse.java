package com.pingan.iobs;

/**
 * A server reply as the network layer hands it to HttpRequest2.parseNetworkResponse.
 */
public class NetworkResponse {
}
