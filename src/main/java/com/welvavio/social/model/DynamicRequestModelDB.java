/*
 * Sugar ORM record stored in the "Dynamic" table, with one explicitly named column per field.
 * SugarRecord supplies the row id and the persistence methods. The full constructor sets every
 * field except is_draft. It also implements Serializable, so the same object can be passed through
 * Java serialization as well as stored.
 */
package com.welvavio.social.model;

import com.orm.dsl.Column;
import com.orm.dsl.Table;
import com.orm.SugarRecord;

import java.io.Serializable;

@Table(name = "Dynamic")
public class DynamicRequestModelDB extends SugarRecord implements Serializable {

    @Column(name = "user_id")
    public String user_id;
    @Column(name = "address")
    public String address;//地址名称
    @Column(name = "city_name")
    public String city_name;//城市名称
    @Column(name = "dynamic_code")
    public String dynamic_code;
    /**
     * This is the only boxed field besides the inherited ones, so it can hold null, unlike the int
     * fields that default to 0.
     */
    @Column(name = "dynamic_type")
    public Integer dynamic_type;
    /**
     * Coordinates are stored as strings, so any numeric use must parse them first.
     */
    @Column(name = "latitude")
    public String latitude;//纬度
    @Column(name = "longitude")
    public String longitude;//经度
    @Column(name = "publish_location")
    public String publish_location;
    /**
     * A plain int, so a record saved without setting it stores 0.
     */
    @Column(name = "resource_num")
    public int resource_num;//资源数目
    @Column(name = "text")
    public String text;//文本内容
    /**
     * The full constructor does not take this value; it stays 0 until setIs_draft is called.
     */
    @Column(name = "is_draft")
    public int is_draft;// 是否保存为草稿
    @Column(name = "error")
    public String error;

    /**
     * Sugar ORM builds records from table rows through a no-argument constructor, so this one must
     * stay.
     */
    public DynamicRequestModelDB() {
    }

    /**
     * Takes every column except is_draft. The argument order follows the column list, with error
     * placed last after text.
     */
    public DynamicRequestModelDB(String user_id, String address, String city_name, String dynamic_code, Integer dynamic_type, String latitude, String longitude, String publish_location, int resource_num, String text, String error) {
        this.user_id = user_id;
        this.address = address;
        this.city_name = city_name;
        this.dynamic_code = dynamic_code;
        this.dynamic_type = dynamic_type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.publish_location = publish_location;
        this.resource_num = resource_num;
        this.text = text;
        this.error = error;
    }

    public String getAddress() {
        return address;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDynamic_code() {
        return dynamic_code;
    }

    public Integer getDynamic_type() {
        return dynamic_type;
    }

    public String getError() {
        return error;
    }

    public int getIs_draft() {
        return is_draft;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPublish_location() {
        return publish_location;
    }

    public int getResource_num() {
        return resource_num;
    }

    public String getText() {
        return text;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDynamic_code(String dynamic_code) {
        this.dynamic_code = dynamic_code;
    }

    public void setDynamic_type(Integer dynamic_type) {
        this.dynamic_type = dynamic_type;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setIs_draft(int is_draft) {
        this.is_draft = is_draft;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPublish_location(String publish_location) {
        this.publish_location = publish_location;
    }

    public void setResource_num(int resource_num) {
        this.resource_num = resource_num;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
