/*
 * Single-method callback that signals duty status has been enabled, with no arguments.
 */
package com.lanvibex.salesmaxx.myapp.interfaces;

public interface CheckInDutyStatusListener {
    void onDutyStatusEnabled();
}
