// Stand-in for Kongzue DialogV3's show listener, not served.
package com.kongzue.dialog.interfaces;

import com.kongzue.dialog.util.BaseDialog;

public interface OnShowListener {
    void onShow(BaseDialog dialog);
}
