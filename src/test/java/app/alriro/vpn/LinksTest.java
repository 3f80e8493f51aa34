/*
 * Checks the two pure parsers without any Android runtime: LinkParser splits node links into
 * scheme, host, port, user info, query and fragment, and DeepLink pulls https subscription URLs
 * out of free text and app links.
 */
package app.alriro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.alriro.vpn.data.sub.DeepLink;
import app.alriro.vpn.data.sub.LinkParser;
import app.alriro.vpn.data.sub.UriParts;

import org.junit.Test;

public class LinksTest {

    @Test
    public void parsesNodeLinksWithEveryQueryParameter() {
        // Query values and the fragment come back percent-decoded: %2F becomes "/" and %20 a
        // space.
        UriParts vless = LinkParser.parseUri("vless://id@vl.example:8443?type=ws&security=tls&sni=cdn.example&path=%2Fws#Node%20A");
        assertEquals("vless", vless.getScheme());
        assertEquals("vl.example", vless.getHost());
        assertEquals(8443, vless.getPort());
        assertEquals("ws", vless.getQuery().get("type"));
        assertEquals("tls", vless.getQuery().get("security"));
        assertEquals("cdn.example", vless.getQuery().get("sni"));
        assertEquals("/ws", vless.getQuery().get("path"));
        assertEquals("Node A", vless.getFragment());
        // A "%" with no hex digits after it stays as it is, and non-ASCII input passes through
        // unchanged.
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA 100%", LinkParser.percentDecode("\uD83C\uDDE9\uD83C\uDDEA%20100%"));

        UriParts ss = LinkParser.parseUri("ss://YWVzLTEyOC1nY206cGFzcw@1.2.3.4:8388#SS");
        assertEquals("1.2.3.4", ss.getHost());
        assertEquals(8388, ss.getPort());
        // The user info is returned raw; parseUri doesn't Base64-decode it.
        assertEquals("YWVzLTEyOC1nY206cGFzcw", ss.getUserInfo());

        UriParts hy2 = LinkParser.parseUri("hy2://pass@[2001:db8::1]:443?obfs=salamander&obfs-password=x&sni=h.example");
        // The brackets around an IPv6 host are dropped, and the port after them is still read.
        assertEquals("2001:db8::1", hy2.getHost());
        assertEquals(443, hy2.getPort());
        assertEquals(3, hy2.getQuery().size());
        assertEquals("x", hy2.getQuery().get("obfs-password"));

        // Without a port, 443 is used, also for a bracketed IPv6 host followed by a fragment.
        assertEquals(443, LinkParser.parseUri("vless://id@host.example").getPort());
        assertEquals(443, LinkParser.parseUri("hy2://pass@[2001:db8::1]#NoPort").getPort());
        // A port above 65535 makes the whole parse fail instead of being clamped.
        assertNull(LinkParser.parseUri("hy2://pass@[2001:db8::1]:70000"));
        assertNull(LinkParser.parseUri("vless://id@host.example:70000"));
        assertNull(LinkParser.parseUri("no scheme here"));
    }

    @Test
    public void findsSubscriptionLinksInSharedText() {
        // The period after the URL isn't part of the link.
        assertEquals("https://sub.example/abc", DeepLink.extractLink("Ваша подписка: https://sub.example/abc. Удачи!"));
        // An app link's url parameter is decoded and returned in place of the app link itself.
        assertEquals("https://sub.example/x?y=1",
                DeepLink.extractLink("open alriro://add?url=https%3A%2F%2Fsub.example%2Fx%3Fy%3D1 now"));
        assertEquals("https://sub.example/z", DeepLink.parseAddUrl("alriro://add?from=bot&url=https%3A%2F%2Fsub.example%2Fz"));
        // Only https targets count: an http url parameter, or a bare http link in text, gives
        // null.
        assertNull(DeepLink.parseAddUrl("alriro://add?url=http%3A%2F%2Fsub.example"));
        assertNull(DeepLink.extractLink("no link, only http://plain.example"));
    }
}
