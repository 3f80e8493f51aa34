package unnamed;

/** Placeholder for issue 9 (branch s3), bare so that PwVpnService compiles: delete when s3 is merged. */
public final class S3Client {
    public S3Client(S3RequestSigner signer) {
    }
}
