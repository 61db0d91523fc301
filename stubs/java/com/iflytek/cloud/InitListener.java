// Stand-in for iFlytek MSC: engine start result (0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
