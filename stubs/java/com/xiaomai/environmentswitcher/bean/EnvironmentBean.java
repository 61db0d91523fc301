// Stand-in for EnvironmentSwitcher: one server environment.
package com.xiaomai.environmentswitcher.bean;

public class EnvironmentBean {
    private final String url;

    public EnvironmentBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
