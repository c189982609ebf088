/*
 * Event subclass whose eventName is "addToCart"; it also holds a one-million BigDecimal constant.
 */
package com.cytalix.fitness.bodyshaper;

import java.math.BigDecimal;

public class AddToCartEvent extends BaseEvent<AddToCartEvent> {
    static final BigDecimal ONE_MILLION = BigDecimal.valueOf(1000000);

    @Override
    String eventName() {
        return "addToCart";
    }
}
