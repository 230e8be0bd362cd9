package com.pingan.hrx.hrhome.bean.cradFactory;

/**
 * Gives a home card its view type: CardBaseBean.type(CardTypeFactory) is the card's hook for it;
 * a plain CardBaseBean answers 0.
 */
public interface CardTypeFactory {
}
