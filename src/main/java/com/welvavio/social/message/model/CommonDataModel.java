/*
 * Serializable holder for one dictionary entry: a label, a value, a type, a sort key and a default
 * flag, all strings. It also has a boolean for whether the entry is selected. No field is checked
 * or defaulted, so any unset string is null.
 */
package com.welvavio.social.message.model;

import java.io.Serializable;

public class CommonDataModel implements Serializable {

    public String dictLabel;
    /**
     * The sort key is a string, so comparing it as text puts "10" before "9" unless it is parsed
     * first.
     */
    public String dictSort;
    public String dictType;
    public String dictVal;
    public String isDefault;
    /**
     * This is the only non-string field. It is false until setSelect is called, and its accessors
     * are isSelect and setSelect.
     */
    public boolean isSelect;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictSort() {
        return dictSort;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDictVal() {
        return dictVal;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictSort(String dictSort) {
        this.dictSort = dictSort;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setDictVal(String dictVal) {
        this.dictVal = dictVal;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
