package unnamed;

/** Bare stand-in for the owner of a rebuilt session. */
public class SessionOwner {
    public ItemRegistry registry;
    public Object getActive() { return null; }
    public void prepare() {}
    public Object buildSession(String host, String token, ProxyConfig config, KeyData primary, KeyData secondary) { return null; }
    public void applySession(Object session) {}
    public void refresh() {}
}
