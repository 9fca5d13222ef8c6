// Stand-in for the Aliyun OSS Android SDK (not served by the registry): uploads an object with a
// signed PUT, using the STS credentials the provider fetches. Endpoints that are an IP address or
// localhost are addressed path-style (endpoint/bucket/key), others as bucket.host/key.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSClient {
    /**
     * Every upload is sent with this one content type, whereas the SDK picks one from the object
     * key's extension when the request sets none.
     */
    private static final String CONTENT_TYPE = "application/octet-stream";
    private final Context context;
    private final Uri endpoint;
    private final OSSAuthCredentialsProvider credentialProvider;
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSAuthCredentialsProvider credentialProvider,
                     ClientConfiguration conf) {
        this.context = context.getApplicationContext();
        this.endpoint = Uri.parse(endpoint);
        this.credentialProvider = credentialProvider;
        this.conf = conf;
    }

    /** Uploads synchronously; retries an I/O failure up to the configured count. */
    public PutObjectResult putObject(PutObjectRequest request) throws IOException {
        byte[] body = read(request);
        IOException last = null;
        // Gives up after maxErrorRetry + 1 attempts (3 with the default of 2) and rethrows the
        // last IOException; the SDK's putObject reports failures as ClientException or
        // ServiceException instead.
        for (int attempt = 0; attempt <= conf.getMaxErrorRetry(); attempt++) {
            try {
                return put(request, body);
            } catch (IOException e) {
                last = e;
            }
        }
        throw last;
    }

    private byte[] read(PutObjectRequest request) throws IOException {
        if (request.getUploadData() != null) return request.getUploadData();
        try (InputStream in = request.getUploadUri() != null
                ? context.getContentResolver().openInputStream(request.getUploadUri())
                : new FileInputStream(request.getUploadFilePath())) {
            if (in == null) throw new IOException("Cannot open " + request.getUploadUri());
            return in.readAllBytes();
        }
    }

    private PutObjectResult put(PutObjectRequest request, byte[] body) throws IOException {
        OSSAuthCredentialsProvider.Token token = credentialProvider.getValidFederationToken();
        String host = endpoint.getHost();
        boolean pathStyle = "localhost".equals(host) || host.matches("[0-9.]+") || host.contains(":");
        String url = pathStyle
                ? endpoint.toString().replaceAll("/+$", "") + "/" + request.getBucketName() + "/" + request.getObjectKey()
                : endpoint.getScheme() + "://" + request.getBucketName() + "." + endpoint.getEncodedAuthority() + "/" + request.getObjectKey();
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String toSign = "PUT\n\n" + CONTENT_TYPE + "\n" + date + "\nx-oss-security-token:" + token.securityToken
                + "\n/" + request.getBucketName() + "/" + request.getObjectKey();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(conf.getConnectionTimeout());
            connection.setReadTimeout(conf.getSocketTimeout());
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", CONTENT_TYPE);
            connection.setRequestProperty("Date", date);
            connection.setRequestProperty("x-oss-security-token", token.securityToken);
            connection.setRequestProperty("Authorization", "OSS " + token.accessKeyId + ":" + sign(token.accessKeySecret, toSign));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("OSS PUT " + url + " answered " + code);
            return new PutObjectResult(code, connection.getHeaderField("ETag"));
        } finally {
            connection.disconnect();
        }
    }

    private static String sign(String secret, String data) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
