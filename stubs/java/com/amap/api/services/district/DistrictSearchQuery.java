// Stand-in for the AMap SDK (which district to look up: a name, adcode or citycode).
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords = "";

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords == null ? "" : keywords;
    }
}
