package unnamed;

/** Placeholder for issue 9 (branch s3), bare so that PwVpnService compiles: delete when s3 is merged. */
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
}
