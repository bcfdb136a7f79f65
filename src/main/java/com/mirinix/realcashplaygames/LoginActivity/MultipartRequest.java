/*
 * Volley request that sends named text parts as a multipart/form-data body and delivers the reply
 * to its listener as a UTF-8 string. Callers fill parts, for example through RequestUtil.putPart,
 * before queueing, because getBody reads them only when Volley sends the request.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class MultipartRequest extends Request<String> {
    /**
     * Insertion order sets the order of parts in the body. Putting an existing name replaces its
     * value but keeps its position.
     */
    public Map<String, Part> parts = new LinkedHashMap<>();
    /**
     * Built from the creation time, so each request gets its own separator, used in both the
     * content type header and the body.
     */
    public String boundary = "Boundary" + System.nanoTime();
    public Response.Listener<String> listener;

    public MultipartRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        setShouldCache(false);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Part> part : parts.entrySet()) {
            // For example, one part "task" of type text/plain with value "Spin" under boundary B
            // yields: --B, the disposition line, the type line, a blank line, Spin, and finally
            // the closing --B--. Every line ends in CRLF.
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(part.getKey())
                    .append("\"\r\nContent-Type: ").append(part.getValue().contentType)
                    .append("\r\n\r\n").append(part.getValue().value).append("\r\n");
        }
        return body.append("--").append(boundary).append("--\r\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Always decodes as UTF-8, whatever charset the response headers name.
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }

    public static class Part {
        public String contentType, value;

        public Part(String contentType, String value) {
            this.contentType = contentType;
            this.value = value;
        }
    }
}
