package unnamed;

/** Placeholder for issue 9 (branch s3), bare so that PwVpnService compiles: delete when s3 is merged. */
public final class S3RequestSigner {
    public S3RequestSigner(String endpoint, String bucket, String region, String accessKey, String secretKey) {
    }
}
