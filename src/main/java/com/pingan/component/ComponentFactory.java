/*
 * Static shortcuts into the Components registry for the account, main and Hrx bridge components,
 * returning whatever Components.find holds for each interface.
 */
package com.pingan.component;

public class ComponentFactory {

    public static AccountComponent getAccountComponent() {
        return Components.find(AccountComponent.class);
    }

    public static MainComponent getMainComponent() {
        return Components.find(MainComponent.class);
    }

    public static HrxBridgeComponent getHrxBridgeComponent() {
        return Components.find(HrxBridgeComponent.class);
    }


}
