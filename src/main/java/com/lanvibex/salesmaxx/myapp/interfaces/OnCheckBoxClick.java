/*
 * Callback reporting a checkbox's new checked state together with its MachinaryModel item.
 */
package com.lanvibex.salesmaxx.myapp.interfaces;

import com.lanvibex.salesmaxx.myapp.models.MachinaryModel;

public interface OnCheckBoxClick {

    void onCheckBoxClick(boolean isChecked, MachinaryModel machinaryModel);
}
