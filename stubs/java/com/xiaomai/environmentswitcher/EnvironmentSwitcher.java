// Stand-in for EnvironmentSwitcher: the app's server URL comes from the system property
// environment.url, which the start and the tests must set to the backend's address;
// unset, it is http://localhost/api/.
package com.xiaomai.environmentswitcher;

import android.content.Context;

import com.xiaomai.environmentswitcher.bean.EnvironmentBean;

public class EnvironmentSwitcher {
    public static EnvironmentBean getAppEnvironmentBean(Context context, boolean isDebug) {
        return new EnvironmentBean(System.getProperty("environment.url", "http://localhost/api/"));
    }
}
