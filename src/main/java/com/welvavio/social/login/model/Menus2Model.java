/*
 * Plain holder with the same menu-entry fields as MenusModel plus a nullable red flag, with no
 * Parcel support and no methods.
 */
package com.welvavio.social.login.model;

public class Menus2Model {

    public int type;
    public String icon;
    public String iconChecked;
    public int iconInt;
    public int iconCheckedInt;
    public String title;
    public String textColor;
    public String textColorChecked;
    public String uri;
    public Boolean accessLevel;
    public Boolean checked;
    public int index;
    public Boolean red;

}
