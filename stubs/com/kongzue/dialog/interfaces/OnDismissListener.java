// Stand-in for Kongzue DialogV3's dismiss listener, not served.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
