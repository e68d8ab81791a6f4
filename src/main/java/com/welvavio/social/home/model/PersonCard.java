/*
 * Plain serializable holder of a name, an avatar address and an image height.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class PersonCard implements Serializable {
    public String name;
    public String avatarUrl;
    public int imgHeight;
}
