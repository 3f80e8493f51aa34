/*
 * Signs and sends S3 object requests. buildUrl forms path-style URLs from the endpoint, bucket and
 * key. signRequest turns a method, canonical path, query, headers, payload hash and date strings
 * into an AWS Signature Version 4 Authorization value for the s3 service in the configured region.
 * execute opens an HttpURLConnection, writes an optional body, reads the success or error body,
 * and passes the status and bytes to a callback. parseErrorMessage shortens an S3 XML error body.
 * A signature only matches a request that carries the same headers, query and payload hash that
 * were signed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class S3RequestSigner {
    public static final TimeZone UTC;
    public volatile String lastError;
    public final String bucket;
    public final String region;
    public final String accessKeyId;
    public final String secretKey;
    public final String endpoint;

    static {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        timeZone.getClass();
        UTC = timeZone;
        Pattern.compile("<Key>(.*?)</Key>").getClass();
    }

    public static final TimeZone timeZone = UTC;

    public S3RequestSigner(String endpoint, String bucket, String region, String accessKeyId, String secretKey) {
        this.bucket = bucket;
        this.region = region;
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
        // Trailing slashes are stripped so the "/" that buildUrl adds is not doubled; for example,
        // "h/" becomes "h".
        this.endpoint = StringUtils.trimEnd(endpoint, '/');
    }

    /**
     * Returns null for a null or blank body. Otherwise it returns "Code: Message" when both
     * elements appear, or the code alone when only the code appears. When no Code element is
     * found, it returns the first 200 characters of the raw text, even if a Message exists. For
     * example, <Code>NoSuchKey</Code><Message>Missing</Message> gives "NoSuchKey: Missing".
     */
    public static String parseErrorMessage(byte[] body) {
        String code;
        String message;
        if (body != null) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (StringUtils.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                // [^<]+ stops at the next tag and needs at least one character, so an empty Code
                // element counts as absent. Only the first match is used.
                Pattern codePattern = Pattern.compile("<Code>([^<]+)</Code>");
                RegexMatchResult codeMatch = Frames.find(codePattern.matcher(text), 0, text);
                code = codeMatch != null ? (String) ((MatchGroupList) codeMatch.getGroups()).get(1) : null;
                Pattern messagePattern = Pattern.compile("<Message>([^<]+)</Message>");
                RegexMatchResult messageMatch = Frames.find(messagePattern.matcher(text), 0, text);
                message = messageMatch != null ? (String) ((MatchGroupList) messageMatch.getGroups()).get(1) : null;
                if (code != null && message != null) {
                    StringBuilder result = new StringBuilder(code);
                    result.append(": ");
                    result.append(message);
                    return result.toString();
                } else if (code == null) {
                    return StringUtils.take(200, text);
                } else {
                    return code;
                }
            }
        }
        return null;
    }

    /**
     * Computes HMAC-SHA256 over the UTF-8 bytes of data. Any exception, such as an unavailable
     * algorithm, is rethrown unchanged and undeclared.
     */
    public static byte[] hmacSha256(String data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
            return mac.doFinal(bytes);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Drops the port when the URL has none or uses its scheme's default. For example, port 443 on
     * https gives just the host, while port 9000 gives "host:9000".
     */
    public static String hostWithPort(URL url) {
        if (url.getPort() == -1 || url.getPort() == url.getDefaultPort()) {
            String host = url.getHost();
            host.getClass();
            return host;
        }
        return url.getHost() + ":" + url.getPort();
    }

    /**
     * Leading slashes are removed from the key, so "/a/b" and "a/b" both give endpoint/bucket/a/b.
     * The key is otherwise inserted as given, and a malformed URL exception is rethrown
     * undeclared.
     */
    public final URL buildUrl(String key) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(this.endpoint);
            sb.append("/");
            sb.append(this.bucket);
            sb.append("/");
            sb.append(StringUtils.trimStart(key, '/'));
            return new URL(sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * bodyLength is the exact body length, and -1 means no body. readTimeoutMs is the read timeout in ms, and 0 or
     * less selects 8000.
     */
    public final HttpURLConnection openConnection(URL url, String method, LinkedHashMap headers, int bodyLength, int readTimeoutMs) throws IOException {
        URLConnection urlConnection = url.openConnection();
        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        connection.setRequestMethod(method);
        // The connect timeout is the read timeout capped at 4000 ms, or 4000 when none is given.
        // For example, 10000 gives connect 4000 and read 10000, 2500 gives 2500 for both, and 0
        // gives 4000 and 8000.
        connection.setConnectTimeout(readTimeoutMs > 0 ? Math.min(readTimeoutMs, 4000) : 4000);
        if (readTimeoutMs <= 0) {
            readTimeoutMs = 8000;
        }
        connection.setReadTimeout(readTimeoutMs);
        connection.setRequestProperty("connection", "keep-alive");
        // Headers are applied after keep-alive, in the map's insertion order, so a caller's
        // connection header replaces that value.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        // Fixed-length streaming requires that exactly bodyLength bytes be written before the response is
        // read.
        if (bodyLength >= 0) {
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(bodyLength);
        }
        return connection;
    }

    /**
     * Returns whatever onResponse returns for the status code and the body bytes; the body is null
     * when none could be read. An Exception anywhere, including inside onResponse, disconnects the
     * connection and yields null. Throwables that are not Exceptions propagate.
     */
    public final Object execute(URL url, String method, LinkedHashMap headers, byte[] body, boolean quietNotFound, Function2<Object, Object, Object> onResponse) {
        HttpURLConnection connection = null;
        Object result = null;
        try {
            // The body length switches on fixed-length streaming, and a timeout of 0 selects the
            // 4000 ms connect and 8000 ms read defaults.
            connection = openConnection(url, method, headers, body != null ? body.length : -1, 0);
            if (body != null) {
                OutputStream outputStream = connection.getOutputStream();
                try {
                    outputStream.write(body);
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } catch (Throwable rethrown) {
                        // closeFinally closes the stream and, if closing also fails, attaches that
                        // failure as suppressed to the original, which is then rethrown.
                        CloseableKt.closeFinally(outputStream, failure);
                        throw rethrown;
                    }
                }
                outputStream.close();
            }
            int responseCode = connection.getResponseCode();
            byte[] responseBody = null;
            // Only 2xx responses read getInputStream. Other codes read getErrorStream, which is
            // null when there is no error body to read.
            if (200 <= responseCode && responseCode < 300) {
                InputStream inputStream = connection.getInputStream();
                try {
                    inputStream.getClass();
                    responseBody = VpnUiUtils.readAllBytes(inputStream);
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(inputStream, failure);
                        throw rethrown;
                    }
                }
                inputStream.close();
            } else {
                // A failure while reading the error body only drops the body
                try {
                    InputStream errorStream = connection.getErrorStream();
                    if (errorStream != null) {
                        try {
                            responseBody = VpnUiUtils.readAllBytes(errorStream);
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(errorStream, failure);
                                throw rethrown;
                            }
                        }
                        errorStream.close();
                    }
                } catch (Exception e) {
                    responseBody = null;
                }
            }
            // Every status code, 404 included, reaches onResponse with the code and the body read
            // above.
            if (200 <= responseCode && responseCode < 300) {
                result = onResponse.invoke(Integer.valueOf(responseCode), responseBody);
            } else if (!quietNotFound || responseCode != 404) {
                result = onResponse.invoke(Integer.valueOf(responseCode), responseBody);
            } else {
                result = onResponse.invoke(Integer.valueOf(responseCode), responseBody);
            }
        } catch (Exception e) {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable ignored) {
                    // ignored, the request has already failed
                }
            }
            // result is still null here, because it is assigned only after onResponse returns and
            // nothing after that assignment can throw.
            return result;
        }
        return result;
    }

    /**
     * method is the method, canonicalPath the canonical path, query the raw query, headers the headers
     * and payloadHash the payload hash. dateParts.first is the scope date, and dateParts.second is the
     * timestamp line.
     */
    public final String signRequest(String method, String canonicalPath, String query, LinkedHashMap headers, String payloadHash, ValuePair dateParts) {
        // Header names are lower-cased and sorted, so keys Host and X-Amz-Date give the signed
        // headers "host;x-amz-date".
        String scopeDate = (String) dateParts.first;
        ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers.keySet(), 10));
        for (String name : (Iterable<String>) headers.keySet()) {
            String lowerName = name.toLowerCase(Locale.ROOT);
            headerNames.add(lowerName);
        }
        List sortedHeaders = CollectionUtils.sorted(headerNames);
        String signedHeaders = CollectionUtils.join(sortedHeaders, ";", null, null, null, 62);
        // Values are looked up by the lower-cased name, so map keys must already be lower case for
        // their values to be found. Each entry becomes "name:trimmed value" followed by a newline.
        String canonicalHeaders = CollectionUtils.join(sortedHeaders, "", null, null, (Function1<String, String>) name -> name + ":" + StringUtils.trim((String) headers.get(name)) + "\n", 30);
        // The query is split on '&' and empty pieces are dropped. Each piece is split at its first
        // '=' into name and value, and a piece without '=' gets an empty value. For example,
        // "b=2&&a=1&c" gives (b,2), (a,1) and (c,"").
        Iterable queryParts = StringUtils.split(query, new char[]{'&'}, 0, 6);
        ArrayList queryPieces = new ArrayList();
        for (Object piece : queryParts) {
            if (((String) piece).length() > 0) {
                queryPieces.add(piece);
            }
        }
        ArrayList queryParams = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryPieces, 10));
        Iterator it = queryPieces.iterator();
        while (it.hasNext()) {
            String piece = (String) it.next();
            queryParams.add(new CaptureParam(StringUtils.substringBefore(piece, '='), StringUtils.substringAfter(piece, '=', "")));
        }
        // Canonical request
        StringBuilder canonical = new StringBuilder();
        canonical.append(method);
        canonical.append("\n");
        canonical.append(canonicalPath);
        canonical.append("\n");
        // Parameters are sorted by name only and joined as name=value, so the example query
        // becomes "a=1&b=2&c=". Names and values are used without further encoding.
        canonical.append(CollectionUtils.join(CollectionUtils.sortedWith(queryParams, Comparator.comparing(p -> (String) ((ValuePair) p).first)), "&", null, null, (Function1<ValuePair, String>) p -> p.first + "=" + p.second, 30));
        canonical.append("\n");
        // canonicalHeaders already ends in a newline, so this append leaves an empty line before
        // the signed headers.
        canonical.append(canonicalHeaders);
        canonical.append("\n");
        canonical.append(signedHeaders);
        canonical.append("\n");
        canonical.append(payloadHash);
        String canonicalRequest = canonical.toString();
        // String to sign
        StringBuilder toSign = new StringBuilder();
        // The string to sign holds the algorithm line, the timestamp from dateParts.second, the
        // scope date/region/s3/aws4_request, and the hex SHA-256 of the canonical request.
        toSign.append("AWS4-HMAC-SHA256\n");
        toSign.append((String) dateParts.second);
        toSign.append("\n");
        toSign.append(scopeDate);
        toSign.append("/");
        toSign.append(this.region);
        toSign.append("/s3/aws4_request\n");
        Charset charset = StandardCharsets.UTF_8;
        byte[] canonicalBytes = canonicalRequest.getBytes(charset);
        toSign.append(ServiceLauncher.sha256Hex(canonicalBytes));
        String stringToSign = toSign.toString();
        byte[] secretBytes = ("AWS4" + this.secretKey).getBytes(charset);
        StringBuilder scopeBuilder = new StringBuilder();
        scopeBuilder.append(scopeDate);
        scopeBuilder.append("/");
        scopeBuilder.append(this.region);
        scopeBuilder.append("/s3/aws4_request");
        String scope = scopeBuilder.toString();
        StringBuilder authorization = new StringBuilder();
        authorization.append("AWS4-HMAC-SHA256 Credential=");
        authorization.append(this.accessKeyId);
        authorization.append("/");
        authorization.append(scope);
        authorization.append(", SignedHeaders=");
        authorization.append(signedHeaders);
        authorization.append(", Signature=");
        // Signing key is derived from date, region, service and request type
        byte[] regionKey = hmacSha256(this.region, hmacSha256(scopeDate, secretBytes));
        // The chain runs from the secret through date, region, "s3" and "aws4_request", each step
        // keying HMAC-SHA256 with the previous result. The final key signs stringToSign, and its
        // hex form ends the header value.
        authorization.append(ServiceLauncher.toHex(hmacSha256(stringToSign, hmacSha256("aws4_request", hmacSha256("s3", regionKey)))));
        return authorization.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
