/*
 * Holds one post as parsed from JSON by Gson: each annotated field is filled from the JSON key
 * named in its @SerializedName. The nested Acf object carries two string values, reached through
 * getAcf() and its getters. Only id and acf have accessors in the shown code.
 */
package com.cynevex.tamilcalendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WPPost {


    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Read from the "date" key; it has no getter or setter in the shown code.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("acf")
    @Expose
    private WPPost.Acf acf;

    @SerializedName("featured_image_thumbnail")
    @Expose
    private String featuredImageThumbnail;

    public Acf getAcf() {
        return acf;
    }

    public void setAcf(Acf acf) {
        this.acf = acf;
    }

    @SerializedName("categories")
    @Expose
    private List<Integer> categories = null;


    /**
     * A non-static inner class, so each instance belongs to an enclosing WPPost; it maps the
     * object under the "acf" key.
     */
    public class Acf {

        @SerializedName("rasipalandate")
        @Expose
        private String rasipalandate;

        public String getRasipalandate() {
            return rasipalandate;
        }

        public void setRasipalandate(String rasipalandate) {
            this.rasipalandate = rasipalandate;
        }

        @SerializedName("rasipalancontent")
        @Expose
        private String rasipalancontent;

        public String getRasipalancontent() {
            return rasipalancontent;
        }

        public void setRasipalancontent(String rasipalancontent) {
            this.rasipalancontent = rasipalancontent;
        }

    }

}
