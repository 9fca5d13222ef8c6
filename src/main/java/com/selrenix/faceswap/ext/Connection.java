/*
 * Runs HTTP requests on background threads and delivers results to ResponseBack callbacks on the
 * main thread. request wraps the address and arguments in a Request and starts a thread whose run
 * method builds the URL, sends a GET or a JSON POST, and posts the outcome to the singleton's
 * main-looper Handler. handleMessage then routes 1023 to success, 1022 to failure and 1024 to
 * another attempt of the same Request. Retries reuse the Request object, so its attempt counter
 * and request id carry across attempts.
 */
package com.selrenix.faceswap.ext;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Connection implements  Handler.Callback{

    public interface ResponseBack {
        public void success(JSONObject jsonObject,Object[] args);
        public void failure(int errcode,String errmsg,Object[] args);
    }

    private static Connection instance = null;

    /**
     * Lazily creates the shared instance, checking again under the class lock so that two threads
     * racing here do not both construct it.
     */
    public static Connection sharedInstance()
    {
        if(null == instance){
            synchronized (Connection.class) {
                if (null == instance) {
                    instance = new Connection();
                }
            }
        }
        return instance;
    }

    /**
     * Bound to the main looper, so every callback and every retry launch runs on the main thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper(),this);

    private Connection() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean rst = false;
        switch (msg.what) {
            case 1022:
                // For 1022 and 1023 the payload is an Object array whose first slot is the
                // Request; 1024 carries the Request itself.
                Object[] params = (Object[])msg.obj;
                Request request = (Request)params[0];
                request.doErrBack(msg.obj);
                rst = true;
                break;
            case 1023:
                params = (Object[])msg.obj;
                request = (Request)params[0];
                request.doCallback(msg.obj);
                rst = true;
                break;
            case 1024:
                request = (Request)msg.obj;
                request.doRequest();
                rst = true;
                break;
        }
        // Returning false for any other code lets the Handler fall through to its own
        // handleMessage.
        return rst;
    }

    public void request(String url, Map<String,Object> params, Map<String,Object> extParams, int retry,Object[] args, ResponseBack callback)
    {
        Request request = new Request(StringKt.onServer(url),params,extParams,retry,args,callback);
        request.doRequest();
    }

    class Request implements Runnable {

        String url;
        Map<String,Object> params;
        Map<String,Object> extParams;
        ResponseBack callback;
        Object[] args;
        int retry;
        String reqId;
        int retryed;

        public Request(String url, Map<String,Object> params, Map<String,Object> extParams,int retry, Object[] args, ResponseBack callback)
        {
            this.url = url;
            this.params = params;
            this.extParams = extParams;
            this.retry = retry;
            this.args = args;
            this.callback = callback;
            // One id per Request, sent as req_id on every attempt, so retries of the same call
            // carry the same id.
            reqId = UUID.randomUUID().toString();
            retryed = 0;
        }

        public void doRequest()
        {
            new Thread(this).start();
        }

        void doCallback(Object params) {
            if (null != this.callback) {
                Object[] tuple = (Object[])params;
                // The array's second slot holds the JSONObject parsed in run. args is passed back
                // as the same reference, letting the caller match the response to its context.
                this.callback.success((JSONObject)tuple[1],this.args);
            }
        }

        void doErrBack(Object params) {
            if (null != this.callback) {
                Object[] tuple = (Object[])params;
                this.callback.failure((Integer)tuple[1],(String)tuple[2],this.args);
            }
        }

        void errback(int code, String msg)
        {
            // retry counts total attempts, because run increments retryed before any failure
            // arrives here. With retry 3, the first two failures send a 1024 resend and the third
            // calls failure. A retry of 0 or 1 allows a single attempt.
            if (this.retryed < this.retry) {
                // use Handler,in the Main Thread to re-request
                Connection.this.mHandler.sendMessage(Connection.this.mHandler.obtainMessage(1024,this));
            }
            else {
                Object[] params;
                // use Handler,in the Main Thread to Callback Error
                params = new Object[3];
                params[0] = this;
                params[1] = code;
                params[2] = msg;
                Connection.this.mHandler.sendMessage(Connection.this.mHandler.obtainMessage(1022,params));
            }
        }

        @Override
        public void run() {
            this.retryed++;
            Uri uri = Uri.parse(this.url);
            // The URL is rebuilt from scheme, authority and path only, so any query or fragment in
            // the original url is dropped before params and req_id are appended. Each param value
            // is sent as its toString text.
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(uri.getScheme());
            builder.encodedAuthority(uri.getEncodedAuthority());
            builder.path(uri.getPath());
            for (String key:this.params.keySet()) {
                builder.appendQueryParameter(key, this.params.get(key).toString());
            }
            builder.appendQueryParameter("req_id",this.reqId);
            uri = builder.build();
            String requestUrl = uri.toString();

            try {
                URL rstful = new URL(requestUrl);
                HttpURLConnection conn = (HttpURLConnection) rstful.openConnection();
                conn.setConnectTimeout(20000);//设置连接超时时间
                conn.setReadTimeout(20000);//设置读取超时时间
                conn.setUseCaches(false);//不使用缓存
                // A null extParams selects a GET with query parameters only. Otherwise extParams
                // becomes a UTF-8 JSON body for a POST, and Content-length carries its byte count,
                // not its character count.
                if (null == this.extParams) {
                    conn.setRequestMethod("GET");
                    conn.connect();
                }
                else {
                    conn.setRequestMethod("POST");
                    JSONObject jsonObject = jsonFromMap(this.extParams);
                    byte[] content = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
                    conn.setRequestProperty( "Content-type", "application/json" );
                    conn.setRequestProperty( "Content-length", Integer.toString( content.length ) );
                    conn.setDoOutput(true);
                    conn.connect();
                    OutputStream stream = conn.getOutputStream();
                    stream.write(content);
                    stream.close();
                }

                int responseCode = conn.getResponseCode();
                // Only status 200 counts as success; any other status, including other 2xx codes,
                // goes to errback with the status as the error code.
                if (responseCode == 200) {
                    // Success
                    JSONObject result;
                    ByteArrayOutputStream baos;
                    int bytesRead = 0;
                    byte[] buffer = new byte[1024];
                    baos = new ByteArrayOutputStream();
                    BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
                    // read returns -1 at end of stream, which ends the loop; the whole body is
                    // buffered in memory before parsing.
                    while ((bytesRead = bis.read(buffer, 0, buffer.length)) > 0) {
                        baos.write(buffer, 0, bytesRead);
                    }
                    bis.close();
                    byte[] bytes = baos.toByteArray();
                    String orin = new String(bytes, "UTF-8");
                    result = new JSONObject(orin);
                    // use Handler,in the Main Thread
                    Object[] params = new Object[2];
                    params[0] = this;
                    params[1] = result;
                    Connection.this.mHandler.sendMessage(Connection.this.mHandler.obtainMessage(1023, params));
                }
                else {
                    // Error
                    errback(responseCode,"HTTP Error code="+responseCode);
                }
                conn.disconnect();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                errback(-1,"Url Error: "+uri.toString());
            } catch (IOException e) {
                e.printStackTrace();
                errback(-2,"Network error");
            } catch (JSONException e) {
                e.printStackTrace();
                errback(-3,"Response Error.Not JSON format.");
            }
        }
    }

    /**
     * Converts a map to a JSONObject, recursing into nested Lists and Maps and putting other
     * values as they are. A null map gives an empty object. A key whose put throws JSONException
     * is logged and left out.
     */
    public static JSONObject jsonFromMap(Map<String,Object> js)
    {
        JSONObject jsonObject = new JSONObject();
        if (null != js) {
            for (String key : js.keySet()) {
                Object value = js.get(key);
                try {
                    if (value instanceof List) {
                        jsonObject.put(key, jsonFromList((List<Object>) value));
                    } else if (value instanceof Map) {
                        jsonObject.put(key, jsonFromMap((Map<String, Object>) value));
                    } else {
                        jsonObject.put(key, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonObject;
    }

    /**
     * Does the same conversion for lists, keeping element order; a null list gives an empty array.
     */
    public static JSONArray jsonFromList(List<Object> values)
    {
        JSONArray jsonArray = new JSONArray();
        if (null != values) {
            for (Object value : values) {
                if (value instanceof List) {
                    jsonArray.put(jsonFromList((List<Object>) value));
                } else if (value instanceof Map) {
                    jsonArray.put(jsonFromMap((Map<String, Object>) value));
                } else {
                    jsonArray.put(value);
                }
            }
        }
        return jsonArray;
    }

}
