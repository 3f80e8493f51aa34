/*
 * Builds the S3 transport settings of a node by parsing its raw link with LinkParser. The URI's
 * host and port become the local SOCKS endpoint, and the query supplies the storage and pool
 * parameters. of returns null rather than a partly filled object whenever any piece is absent or
 * cannot be parsed.
 */
package unnamed;

import java.util.Map;

import app.alriro.vpn.data.model.NodeProfile;
import app.alriro.vpn.data.sub.LinkParser;
import app.alriro.vpn.data.sub.UriParts;

/**
 * The S3 transport of a node, read from its link
 * {@code s3://<socks host>:<socks port>?endpoint=&bucket=&region=&ak=&sk=&session=&uid=&pool=&mbps=}.
 */
public final class TunnelSettings {
    public String endpoint;
    public String region;
    public String bucket;
    public String accessKey;
    public String secretKey;
    public String sessionToken;
    public String userId;
    public String poolPrefix;
    public String socksHost;
    public int socksPort;
    public int mbps;

    /** Null when the link can't be read or one of its parameters is missing. */
    public static TunnelSettings of(NodeProfile node) {
        UriParts uri = LinkParser.parseUri(node.getRaw());
        // A port of 0 or less is treated as absent.
        if (uri == null || uri.getHost().isEmpty() || uri.getPort() <= 0) {
            return null;
        }
        Map<String, String> query = uri.getQuery();
        for (String key : new String[]{"endpoint", "bucket", "region", "ak", "sk", "session", "uid", "pool", "mbps"}) {
            // An empty value counts the same as a missing key.
            if (query.get(key) == null || query.get(key).isEmpty()) {
                return null;
            }
        }
        TunnelSettings settings = new TunnelSettings();
        settings.endpoint = query.get("endpoint");
        settings.bucket = query.get("bucket");
        settings.region = query.get("region");
        settings.accessKey = query.get("ak");
        settings.secretKey = query.get("sk");
        settings.sessionToken = query.get("session");
        settings.userId = query.get("uid");
        settings.poolPrefix = query.get("pool");
        settings.socksHost = uri.getHost();
        settings.socksPort = uri.getPort();
        // Parsed in base 10: "50" gives 50, while "50M" gives null and rejects the whole link.
        Integer mbps = StringUtils.toIntOrNull(10, query.get("mbps"));
        if (mbps == null) {
            return null;
        }
        settings.mbps = mbps;
        return settings;
    }
}
