/*
 * Holds one label as a code, an index and a display value, plus a selection flag that the
 * constructor leaves false.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * LabelVO 标签
 *
 */

public class LabelVO implements Serializable {

    /**
     * The only constructor takes the three label values; the class declares no no-argument
     * constructor.
     */
    public LabelVO(String labelCode, int labelIndex, String labelVal) {
        this.labelCode = labelCode;
        this.labelIndex = labelIndex;
        this.labelVal = labelVal;
    }

    public String labelCode;

    public int labelIndex;

    public String labelVal;

    /**
     * The is prefix on the field makes the accessor pair isSelect and setSelect, so the bean
     * property name is select.
     */
    public boolean isSelect;

    public String getLabelCode() {
        return labelCode;
    }

    public int getLabelIndex() {
        return labelIndex;
    }

    public String getLabelVal() {
        return labelVal;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    public void setLabelVal(String labelVal) {
        this.labelVal = labelVal;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
