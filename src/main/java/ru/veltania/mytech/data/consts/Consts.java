package ru.veltania.mytech.data.consts;

import java.nio.charset.Charset;

public final class Consts {

    /**
     * Charset the error parsers read response bodies with.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    private Consts() {
    }
}
