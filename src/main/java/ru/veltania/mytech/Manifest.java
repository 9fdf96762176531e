/*
 * Exposes the custom permission name as a string constant, nested under a permission class.
 */
package ru.veltania.mytech;

public final class Manifest {

    public static final class permission {
        public static final String LAYER_PUSH = "com.ptsku.mytech.permission.LAYER_PUSH";
    }
}
