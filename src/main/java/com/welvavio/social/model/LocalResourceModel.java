/*
 * Sugar ORM record stored in the "Resource" table. Each row holds one local file path with its
 * type and position index, keyed by a dynamic id and a user id. Most fields are given explicit
 * column names. The short constructor sets the five core values and leaves album_code, is_draft
 * and resourceId unset.
 */
package com.welvavio.social.model;

import com.orm.dsl.Table;
import com.orm.SugarRecord;

@Table(name = "Resource")
public class LocalResourceModel extends SugarRecord {

    @com.orm.dsl.Column(name = "dynamic_id")
    public String dynamic_id;
    @com.orm.dsl.Column(name = "res_index")
    public int res_index;
    @com.orm.dsl.Column(name = "user_id")
    public String user_id;
    @com.orm.dsl.Column(name = "album_code")
    public String album_code;
    @com.orm.dsl.Column(name = "path")
    public String path;
    @com.orm.dsl.Column(name = "type")
    public int type;
    @com.orm.dsl.Column(name = "is_draft")
    public int is_draft;
    /**
     * This field has no column annotation, so unlike the fields above, its column name is not
     * fixed here.
     */
    public String resourceId;


    /**
     * Sugar ORM builds records from table rows through a no-argument constructor, so this one must
     * stay.
     */
    public LocalResourceModel() {
    }

    /**
     * album_code and resourceId stay null and is_draft stays 0 until their setters are called.
     */
    public LocalResourceModel(String dynamic_id, int res_index, String user_id, String path, int type) {
        this.dynamic_id = dynamic_id;
        this.res_index = res_index;
        this.user_id = user_id;
        this.path = path;
        this.type = type;

    }

    public String getAlbum_code() {
        return album_code;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public int getIs_draft() {
        return is_draft;
    }

    public String getPath() {
        return path;
    }

    public int getRes_index() {
        return res_index;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAlbum_code(String album_code) {
        this.album_code = album_code;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public void setIs_draft(int is_draft) {
        this.is_draft = is_draft;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRes_index(int res_index) {
        this.res_index = res_index;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
