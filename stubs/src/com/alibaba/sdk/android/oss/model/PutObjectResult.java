// Stand-in for the Aliyun OSS Android SDK (not served by the registry): the answer to a PUT.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String eTag;

    public PutObjectResult(int statusCode, String eTag) {
        this.statusCode = statusCode;
        this.eTag = eTag;
    }

    @Override
    public String toString() {
        return "PutObjectResult{statusCode=" + statusCode + ", eTag=" + eTag + "}";
    }
}
