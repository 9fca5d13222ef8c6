// Stand-in for the Aliyun OSS Android SDK (not served by the registry): fetches temporary STS
// credentials from the app's server and keeps them until shortly before they expire.
package com.alibaba.sdk.android.oss.common.auth;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import org.json.JSONException;
import org.json.JSONObject;

public class OSSAuthCredentialsProvider {
    private final String authServerUrl;
    private Token token;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    /** Credentials of one STS answer. */
    public static final class Token {
        public final String accessKeyId;
        public final String accessKeySecret;
        public final String securityToken;
        final long expiresAtMillis;

        Token(String accessKeyId, String accessKeySecret, String securityToken, long expiresAtMillis) {
            this.accessKeyId = accessKeyId;
            this.accessKeySecret = accessKeySecret;
            this.securityToken = securityToken;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    /**
     * Fails with IOException, where the SDK's provider throws ClientException, and hands out this
     * nested Token rather than the SDK's OSSFederationToken.
     */
    public synchronized Token getValidFederationToken() throws IOException {
        if (token == null || System.currentTimeMillis() > token.expiresAtMillis - 5 * 60 * 1000) {
            token = fetch();
        }
        return token;
    }

    private Token fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(authServerUrl).openConnection();
        try (InputStream in = connection.getInputStream()) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (json.getInt("StatusCode") != 200) {
                throw new IOException("STS answered " + json);
            }
            return new Token(json.getString("AccessKeyId"), json.getString("AccessKeySecret"),
                    json.getString("SecurityToken"), Instant.parse(json.getString("Expiration")).toEpochMilli());
        } catch (JSONException e) {
            throw new IOException("Unreadable STS answer", e);
        } finally {
            connection.disconnect();
        }
    }
}
