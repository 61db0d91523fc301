// Stand-in for Huawei HMS Scan Kit: one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }
}
