/*
 * Declares a single method returning an int id for the host's fragment container.
 */
package ru.veltania.mytech.base;

public interface HasFragmentContainer {

    int fragmentsContainerId();

}
