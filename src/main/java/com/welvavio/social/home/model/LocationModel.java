/*
 * Builds a place record with address, title, coordinates, province and city through a builder.
 * builder() gives an empty Builder, its setters fill values and return the same Builder for
 * chaining, and build() copies all six into a new LocationModel by way of the private constructor.
 * Coordinates stay strings throughout, and anything not set stays null.
 */
package com.welvavio.social.home.model;

/**
 * @description: 定位城市model
 */
public class LocationModel {
    /**
     * Public and not final, so a built model can still be changed after build().
     */
    public String address;
    public String title;
    public String latitude;
    public String longitude;
    public String provinceName;
    public String cityName;

    public static Builder builder() {
        return new Builder();
    }

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Private, so outside code gets instances only through Builder.build().
     */
    private LocationModel(String address, String title, String latitude, String longitude, String provinceName, String cityName) {
        this.address = address;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    public static class Builder {
        public String address;
        public String title;
        public String latitude;
        public String longitude;
        public String provinceName;
        public String cityName;

        /**
         * Each call makes a new model from the Builder's current values, so one Builder can
         * produce several models and values set earlier carry over to later builds.
         */
        public LocationModel build() {
            return new LocationModel(address, title, latitude, longitude, provinceName, cityName);
        }

        /**
         * Returns this Builder so calls can be chained, as in
         * builder().setAddress(a).setCityName(c).build().
         */
        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setCityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setProvinceName(String provinceName) {
            this.provinceName = provinceName;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
