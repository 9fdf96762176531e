/*
 * Release variant of the graph; it adds nothing to ProjectGraph's provisions.
 */
package ru.veltania.mytech;

public interface ReleaseProjectGraph extends ProjectGraph {}
