package ru.veltania.mytech.utils;

import java.math.BigDecimal;

public final class PriceUtils {

    private PriceUtils() {
    }

    /**
     * Plain decimal text without trailing zeros, which Double.valueOf reads back: 12.0 gives "12",
     * 12.50 gives "12.5".
     */
    public static String asString(Double price) {
        return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }
}
