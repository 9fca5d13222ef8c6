// Stand-in for the Aliyun OSS Android SDK (not served by the registry): what to upload where.
package com.alibaba.sdk.android.oss.model;

import android.net.Uri;

/**
 * Holds only the bucket, key and data source; the SDK's request also carries metadata and
 * callbacks, which this stub lacks.
 */
public class PutObjectRequest {
    private final String bucketName;
    private final String objectKey;
    private final Uri uploadUri;
    private final String uploadFilePath;
    private byte[] uploadData;

    public PutObjectRequest(String bucketName, String objectKey, Uri uploadUri) {
        this(bucketName, objectKey, uploadUri, null);
    }

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this(bucketName, objectKey, null, uploadFilePath);
    }

    public PutObjectRequest(String bucketName, String objectKey, byte[] uploadData) {
        this(bucketName, objectKey, null, null);
        this.uploadData = uploadData;
    }

    private PutObjectRequest(String bucketName, String objectKey, Uri uploadUri, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadUri = uploadUri;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() { return bucketName; }

    public String getObjectKey() { return objectKey; }

    public Uri getUploadUri() { return uploadUri; }

    public String getUploadFilePath() { return uploadFilePath; }

    public byte[] getUploadData() { return uploadData; }
}
