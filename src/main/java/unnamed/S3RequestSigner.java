package unnamed;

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

/**
 * Builds path-style URLs and signs requests with the AWS Signature Version 4 scheme for the s3
 * service. Requests are sent over HttpURLConnection.
 */
public final class S3RequestSigner {
    public static final TimeZone UTC;
    public volatile String cachedEndpoint;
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
        // Trailing slashes are removed here, and buildUrl strips leading slashes from the key, so
        // each join has exactly one slash.
        this.endpoint = StringUtils.trimEnd(endpoint, '/');
    }

    /**
     * Null or blank bodies give null. The Code and Message patterns need at least one character
     * with no "<" inside the tag.
     */
    public static String parseErrorMessage(byte[] bArr) {
        String messageOrNull;
        String str;
        if (bArr != null) {
            String str2 = new String(bArr, StandardCharsets.UTF_8);
            if (StringUtils.isBlank(str2)) {
                str2 = null;
            }
            if (str2 != null) {
                Pattern compile = Pattern.compile("<Code>([^<]+)</Code>");
                compile.getClass();
                RegexMatchResult codeMatch = Frames.find(compile.matcher(str2), 0, str2);
                messageOrNull = codeMatch != null ? (String) ((MatchGroupList) codeMatch.getGroups()).get(1) : null;
                Pattern compile2 = Pattern.compile("<Message>([^<]+)</Message>");
                compile2.getClass();
                RegexMatchResult messageMatch = Frames.find(compile2.matcher(str2), 0, str2);
                str = messageMatch != null ? (String) ((MatchGroupList) messageMatch.getGroups()).get(1) : null;
                // Both tags present: the result is "Code: Message", for example "NoSuchKey: The
                // key does not exist".
                if (messageOrNull != null && str != null) {
                    StringBuilder sb = new StringBuilder(messageOrNull);
                    sb.append(": ");
                    sb.append(str);
                    return sb.toString();
                } else if (messageOrNull == null) {
                    // Without a Code tag, any Message is ignored and the first 200 characters of
                    // the raw body are returned.
                    return StringUtils.take(200, str2);
                } else {
                    return messageOrNull;
                }
            }
        }
        return null;
    }

    /**
     * Argument order is data first and key second. Checked exceptions from the JCA are rethrown
     * unchecked.
     */
    public static byte[] hmacSha256(String str, byte[] bArr) {
        try {
            Mac instance = Mac.getInstance("HmacSHA256");
            instance.init(new SecretKeySpec(bArr, "HmacSHA256"));
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            bytes.getClass();
            byte[] doFinal = instance.doFinal(bytes);
            doFinal.getClass();
            return doFinal;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String hostWithPort(URL url) {
        if (url.getPort() == -1 || url.getPort() == url.getDefaultPort()) {
            String host = url.getHost();
            host.getClass();
            return host;
        }
        return url.getHost() + ":" + url.getPort();
    }

    public final URL buildUrl(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(this.endpoint);
            sb.append("/");
            sb.append(this.bucket);
            sb.append("/");
            sb.append(StringUtils.trimStart(str, '/'));
            return new URL(sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * i is the exact body length, and -1 means no body. i2 is the read timeout in ms, and 0 or
     * less selects 8000.
     */
    public final HttpURLConnection openConnection(URL url, String str, LinkedHashMap linkedHashMap, int i, int i2) throws IOException {
        URLConnection openConnection = url.openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setRequestMethod(str);
        httpURLConnection.setConnectTimeout(i2 > 0 ? Math.min(i2, 4000) : 4000);
        if (i2 <= 0) {
            i2 = 8000;
        }
        httpURLConnection.setReadTimeout(i2);
        httpURLConnection.setRequestProperty("connection", "keep-alive");
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        // Fixed-length streaming requires that exactly i bytes be written before the response is
        // read.
        if (i >= 0) {
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setFixedLengthStreamingMode(i);
        }
        return httpURLConnection;
    }

    /**
     * The callback gets the status code and body for every HTTP response, including errors. Any
     * Exception disconnects and yields null.
     */
    public final Object execute(URL url, String str, LinkedHashMap linkedHashMap, byte[] bArr, boolean z, sr0 function2) {
        HttpURLConnection httpURLConnection = null;
        Object obj = null;
        try {
            // A null body sends no body. An empty array still sets a fixed length of 0.
            httpURLConnection = openConnection(url, str, linkedHashMap, bArr != null ? bArr.length : -1, 0);
            if (bArr != null) {
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    outputStream.write(bArr);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        // On a write failure the stream is closed with the failure attached before
                        // it is rethrown. The read blocks below follow the same pattern.
                        CloseableKt.closeFinally(outputStream, th2);
                        throw th3;
                    }
                }
                outputStream.close();
            }
            int responseCode = httpURLConnection.getResponseCode();
            byte[] bArr2 = null;
            // A 2xx body is read from the input stream. Any other status reads the error stream,
            // which may be absent.
            if (200 <= responseCode && responseCode < 300) {
                InputStream inputStream = httpURLConnection.getInputStream();
                try {
                    inputStream.getClass();
                    bArr2 = VpnUiUtils.readAllBytes(inputStream);
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } catch (Throwable th5) {
                        CloseableKt.closeFinally(inputStream, th4);
                        throw th5;
                    }
                }
                inputStream.close();
            } else {
                // A failure while reading the error body only drops the body
                try {
                    InputStream errorStream = httpURLConnection.getErrorStream();
                    if (errorStream != null) {
                        try {
                            bArr2 = VpnUiUtils.readAllBytes(errorStream);
                        } catch (Throwable th6) {
                            try {
                                throw th6;
                            } catch (Throwable th7) {
                                CloseableKt.closeFinally(errorStream, th6);
                                throw th7;
                            }
                        }
                        errorStream.close();
                    }
                } catch (Exception e3) {
                    bArr2 = null;
                }
            }
            if (200 <= responseCode && responseCode < 300) {
                obj = function2.h(Integer.valueOf(responseCode), bArr2);
            } else if (!z || responseCode != 404) {
                url.getPath();
                parseErrorMessage(bArr2);
                obj = function2.h(Integer.valueOf(responseCode), bArr2);
            } else {
                obj = function2.h(Integer.valueOf(responseCode), bArr2);
            }
        } catch (Exception e2) {
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable th8) {
                    // ignored, the request has already failed
                }
            }
            String path = url.getPath();
            path.getClass();
            e2.getMessage();
            return obj;
        }
        return obj;
    }

    /**
     * str is the method, str2 the canonical path, str3 the raw query, linkedHashMap the headers
     * and str4 the payload hash. dateParts.first is the scope date, and dateParts.second is the
     * timestamp line.
     */
    public final String signRequest(String str, String str2, String str3, LinkedHashMap linkedHashMap, String str4, ValuePair dateParts) {
        String strArr = (String) dateParts.first;
        ArrayList arrayList = new ArrayList(ListUtils.sizeHint(linkedHashMap.keySet()));
        for (String str5 : (Iterable<String>) linkedHashMap.keySet()) {
            // Header names are lower-cased with Locale.ROOT so the result does not depend on the
            // device locale.
            String lowerCase = str5.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            arrayList.add(lowerCase);
        }
        List sortedHeaders = CollectionUtils.sorted(arrayList);
        // Example: headers "Host" and "X-Amz-Date" give the signed list "host;x-amz-date".
        String signedHeaders = CollectionUtils.join(sortedHeaders, ";", null, null, null, 62);
        String canonicalHeaders = CollectionUtils.join(sortedHeaders, "", null, null, (Function1<String, String>) name -> name + ":" + StringUtils.trim((String) linkedHashMap.get(name)) + "\n", 30);
        Iterable queryParts = StringUtils.split(str3, new char[]{'&'}, 0, 6);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : queryParts) {
            // Empty pieces from "&&" or a trailing "&" are dropped. A piece without "=" gets an
            // empty value.
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(ListUtils.sizeHint(arrayList2));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            String str6 = (String) it.next();
            arrayList3.add(new CaptureParam(StringUtils.substringBefore(str6, '='), StringUtils.substringAfter(str6, '=', "")));
        }
        // Canonical request
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("\n");
        sb.append(str2);
        sb.append("\n");
        // Query parameters are sorted with the given comparator, then joined with "&". The result
        // is the third line of the canonical request.
        sb.append(CollectionUtils.join(CollectionUtils.sortedWith(arrayList3, Comparator.comparing(p -> (String) ((ValuePair) p).first)), "&", null, null, (Function1<ValuePair, String>) p -> p.first + "=" + p.second, 30));
        sb.append("\n");
        sb.append(canonicalHeaders);
        sb.append("\n");
        sb.append(signedHeaders);
        sb.append("\n");
        sb.append(str4);
        String sb2 = sb.toString();
        // String to sign
        StringBuilder sb3 = new StringBuilder();
        // Lines in order: algorithm, timestamp, scope "date/region/s3/aws4_request", then the hex
        // SHA-256 of the canonical request.
        sb3.append("AWS4-HMAC-SHA256\n");
        sb3.append((String) dateParts.second);
        sb3.append("\n");
        sb3.append((String) strArr);
        sb3.append("/");
        sb3.append(this.region);
        sb3.append("/s3/aws4_request\n");
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = sb2.getBytes(charset);
        bytes.getClass();
        sb3.append(ServiceLauncher.sha256Hex(bytes));
        String sb4 = sb3.toString();
        byte[] bytes2 = ("AWS4" + this.secretKey).getBytes(charset);
        bytes2.getClass();
        StringBuilder sb5 = new StringBuilder();
        sb5.append((String) strArr);
        sb5.append("/");
        sb5.append(this.region);
        sb5.append("/s3/aws4_request");
        String sb6 = sb5.toString();
        String str7 = this.accessKeyId;
        StringBuilder sb7 = new StringBuilder();
        sb7.append("AWS4-HMAC-SHA256 Credential=");
        sb7.append(str7);
        sb7.append("/");
        sb7.append(sb6);
        sb7.append(", SignedHeaders=");
        sb7.append(signedHeaders);
        sb7.append(", Signature=");
        // Signing key is derived from date, region, service and request type
        byte[] hmacSha256 = hmacSha256(this.region, hmacSha256((String) strArr, bytes2));
        // The signature is the lowercase-hex HMAC of the string to sign, keyed by the derived
        // signing key.
        sb7.append(ServiceLauncher.toHex(hmacSha256(sb4, hmacSha256("aws4_request", hmacSha256("s3", hmacSha256)))));
        return sb7.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
