/*
 * Pairs an Android Dialog with an integer index and a show flag. The constructor sets all three at
 * once, and setters can change them later.
 */
package com.welvavio.social.home.model;

import android.app.Dialog;

public class ShowDialogVO {
    /**
     * Holds a live Dialog reference, and unlike the other models here this class implements
     * neither Serializable nor Parcelable.
     */
    public Dialog dialog;
    public int index;
    public boolean show;

    public ShowDialogVO(Dialog dialog, int index, boolean show) {
        this.dialog = dialog;
        this.index = index;
        this.show = show;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShow() {
        return show;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
