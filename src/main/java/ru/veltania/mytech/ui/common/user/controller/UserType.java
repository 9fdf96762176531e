/*
 * User roles; UserController gives repositories only to CUSTOMER and TECHNICIAN.
 */
package ru.veltania.mytech.ui.common.user.controller;

public enum UserType {
    CUSTOMER, TECHNICIAN, NOT_SPECIFIED
}
