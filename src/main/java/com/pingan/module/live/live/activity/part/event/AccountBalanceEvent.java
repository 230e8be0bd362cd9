/*
 * Carries an account balance as a double, fixed at construction and read back through getBalance,
 * with a preset description.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class AccountBalanceEvent extends LiveEvent {
	
	private final double balance;
	
	public AccountBalanceEvent(double balance) {
		this.balance = balance;
		setDescription("帐户余额事件");
	}
	
	public double getBalance() {
		return balance;
	}
}
