package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's CustomTabEntity (library not served): the type of a tab's entry.
 */
public interface CustomTabEntity {
}
