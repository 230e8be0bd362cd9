package com.garnonia.pavc.crm.sdk.speech.library.token;

/**
 * Server environment of the token and speech gateways. PROXY takes the addresses stored through
 * PaicTokenHttp.setTokenProxy and setGateWayProxy.
 */
public enum Status {
    STG, PRD, STG_INNER, PRD_INNER, PROXY
}
