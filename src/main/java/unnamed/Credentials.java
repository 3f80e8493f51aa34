package unnamed;

/** The user and password of the local SOCKS inbound, new for each connection. */
public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
