/*
 * Turns a saved node profile into an Xray JSON configuration string, or returns null when the
 * profile's link can't become a proxy outbound. buildConfig parses the profile URI and uses the
 * protocol's switch-map index to build one outbound tagged "proxy". It then wraps that outbound
 * with a password-protected local SOCKS inbound, DNS settings, direct/block/dns outbounds and
 * routing rules. The static lists feed the direct routing rules, and trueValues decides boolean
 * query parameters. When the protocol is S3_TUNNEL, fake DNS and DNS over TCP are used, and UDP
 * and the fake IP pool are blocked.
 */
package unnamed;

import app.alriro.vpn.data.model.NodeProfile;
import app.alriro.vpn.data.model.NodeProtocol;
import app.alriro.vpn.data.sub.LinkParser;
import app.alriro.vpn.data.sub.UriParts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class XrayConfigBuilder {
    /**
     * Query values counted as true; matching is exact and case-sensitive, so "1" and "true" pass
     * while "TRUE" or "yes" give false.
     */
    public static final Set trueValues;
    /**
     * Domain rules routed to the "direct" outbound; they are added only when the allowLan argument
     * survives the default mask.
     */
    public static final List directDomains;
    /**
     * Private, loopback, link-local, multicast and other special-purpose IPv4/IPv6 ranges that are
     * always routed to the "direct" outbound.
     */
    public static final List directIpRanges;

    static {
        directDomains = CollectionsKt.listOf(new String[]{"domain:ru", "domain:xn--p1ai", "domain:su", "domain:moscow", "domain:xn--80adxhks", "domain:yandex.net", "domain:yandex.com", "domain:yastatic.net", "domain:yandexcloud.net", "domain:vk.com", "domain:vk.me", "domain:vkuser.net", "domain:userapi.com", "domain:vk-cdn.net", "domain:mycdn.me", "domain:okcdn.ru", "domain:mradx.net", "domain:sberbank.com", "domain:sber.ru", "domain:tinkoff.com", "domain:tbank-online.com", "domain:alfabank.com", "domain:vtb.com", "domain:gazprombank.com", "domain:ozon.com", "domain:ozone.ru", "domain:wbstatic.net", "domain:wbbasket.ru", "domain:avito.st", "domain:kaspersky.com", "domain:2gis.com", "domain:max.im"});
        directIpRanges = CollectionsKt.listOf(new String[]{"0.0.0.0/8", "10.0.0.0/8", "100.64.0.0/10", "127.0.0.0/8", "169.254.0.0/16", "172.16.0.0/12", "192.0.0.0/24", "192.0.2.0/24", "192.88.99.0/24", "192.168.0.0/16", "198.18.0.0/15", "198.51.100.0/24", "203.0.113.0/24", "224.0.0.0/3", "::/127", "fc00::/7", "fe80::/10", "ff00::/8"});
        trueValues = ByteUtils.setOf(new String[]{"1", "true"});
    }

    /**
     * Returns the whole config as compact JSON, or null if the URI fails to parse or lacks fields
     * the chosen protocol needs. The credentials are used both for the inbound SOCKS accounts and,
     * for the chained protocol, for the upstream local SOCKS server. defaults is a mask in which
     * set bits replace arguments with fallbacks.
     */
    public static String buildConfig(NodeProfile profile, int socksPort, Integer httpPort, String dnsServer, Credentials credentials, boolean allowLan, int defaults) {
        JsonObject proxyOutbound;
        String socksPassword = credentials.password;
        String socksUser = credentials.username;
        // Bits of the default-argument mask select the fallback values
        Integer chainPort = (defaults & 4) != 0 ? null : httpPort;
        String dnsAddress = (defaults & 8) != 0 ? "1.1.1.1" : dnsServer;
        // Bit 128 forces the domain rule off; otherwise allowLan alone decides whether
        // directDomains are routed direct.
        boolean useDirectDomains = (defaults & 128) != 0 ? false : allowLan;
        String link = profile.getUri();
        UriParts parsedUri = LinkParser.parseUri(link);
        // An unparseable link leaves proxyOutbound null, and the method returns null before any
        // other config is built.
        if (parsedUri == null) {
            proxyOutbound = null;
        } else {
            NodeProtocol nodeProtocol = profile.getProtocol();
            // The switch-map index chooses the builder: 1 makes a VLESS outbound, 2 Shadowsocks, 3
            // Hysteria and 4 a SOCKS chain to localhost.
            int index = ProtocolSwitchMap.$SwitchMap$app$alriro$vpn$data$model$NodeProtocol[nodeProtocol.ordinal()];
            if (index == 1) {
                String vlessUuid = parsedUri.getUsername();
                // VLESS needs both a user ID (the URI user name) and a host; if either is empty,
                // the result is null.
                if (vlessUuid.length() != 0 && parsedUri.getHost().length() != 0) {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", vlessUuid);
                    // encryption defaults to "none", and flow is written only when the link
                    // supplies a non-empty value.
                    user.addProperty("encryption", parsedUri.getQueryParamOrDefault("encryption", "none"));
                    String flow = parsedUri.getQueryParamOrDefault("flow", "");
                    if (flow.length() > 0) {
                        user.addProperty("flow", flow);
                    }
                    proxyOutbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "vless")});
                    JsonObject settings = new JsonObject();
                    JsonObject vnext = new JsonObject();
                    vnext.addProperty("address", parsedUri.getHost());
                    vnext.addProperty("port", parsedUri.getPort());
                    JsonArray users = new JsonArray();
                    users.add(user);
                    vnext.add("users", users);
                    JsonArray vnextArray = new JsonArray();
                    vnextArray.add(vnext);
                    settings.add("vnext", vnextArray);
                    proxyOutbound.add("settings", settings);
                    // Missing type and security parameters fall back to plain "tcp" with no
                    // security layer, and no transport settings object is added for them.
                    String network = parsedUri.getQueryParamOrDefault("type", "tcp");
                    String security = parsedUri.getQueryParamOrDefault("security", "none");
                    JsonObject stream = new JsonObject();
                    stream.addProperty("network", network);
                    stream.addProperty("security", security);
                    String sni = parsedUri.getQueryParamOrDefault("sni", "");
                    String host = parsedUri.getQueryParamOrDefault("host", "");
                    String fp = parsedUri.getQueryParamOrDefault("fp", "");
                    // Any security value other than "reality" or "tls" adds no security settings
                    // object; "none" is one such value.
                    if (security.equals("reality")) {
                        JsonObject reality = new JsonObject();
                        reality.addProperty("serverName", sni);
                        // An empty fp parameter defaults the fingerprint to "chrome", in both the
                        // reality and the tls branch.
                        if (fp.length() == 0) {
                            fp = "chrome";
                        }
                        reality.addProperty("fingerprint", fp);
                        reality.addProperty("publicKey", parsedUri.getQueryParamOrDefault("pbk", ""));
                        reality.addProperty("shortId", parsedUri.getQueryParamOrDefault("sid", ""));
                        reality.addProperty("spiderX", parsedUri.getQueryParamOrDefault("spx", "/"));
                        reality.addProperty("show", false);
                        stream.add("realitySettings", reality);
                    } else if (security.equals("tls")) {
                        JsonObject tls = new JsonObject();
                        // The TLS server name falls back to the "host" query parameter, not the
                        // URI host, so a link with neither gives an empty serverName.
                        tls.addProperty("serverName", sni.length() == 0 ? host : sni);
                        if (fp.length() == 0) {
                            fp = "chrome";
                        }
                        tls.addProperty("fingerprint", fp);
                        // allowInsecure is true only for the exact strings in trueValues; an
                        // absent parameter gives "" and therefore false.
                        tls.addProperty("allowInsecure", XrayConfigBuilder.trueValues.contains(parsedUri.getQueryParamOrDefault("allowInsecure", "")));
                        String alpnStr = parsedUri.getQueryParamOrDefault("alpn", "");
                        if (alpnStr.length() > 0) {
                            JsonArray alpnArray = new JsonArray();
                            // Empty pieces are dropped before the array is filled, so
                            // "h2,,http/1.1" becomes ["h2","http/1.1"], and "," alone leaves an
                            // empty alpn array.
                            Iterable parts = Strings.split(alpnStr, new char[]{','}, 0, 6);
                            List additions = new ArrayList();
                            for (Object part : parts) {
                                if (((String) part).length() > 0) {
                                    additions.add(part);
                                }
                            }
                            Iterator it = additions.iterator();
                            while (it.hasNext()) {
                                alpnArray.add((String) it.next());
                            }
                            tls.add("alpn", alpnArray);
                        }
                        stream.add("tlsSettings", tls);
                    }
                    String path = parsedUri.getQueryParamOrDefault("path", "");
                    // Each case compares network's hash code and then confirms with equals,
                    // because different strings can share a hash; networks not listed here get no
                    // transport-specific settings.
                    switch (network.hashCode()) {
                        case 3804:
                            if (network.equals("ws")) {
                                JsonObject ws = new JsonObject();
                                // An empty path becomes "/"; the Host header is added only when
                                // the host parameter is non-empty.
                                ws.addProperty("path", path.length() == 0 ? "/" : path);
                                if (host.length() > 0) {
                                    JsonObject headers = new JsonObject();
                                    headers.addProperty("Host", host);
                                    ws.add("headers", headers);
                                }
                                stream.add("wsSettings", ws);
                                break;
                            }
                            break;
                        case -1041340268:
                            if (network.equals("httpupgrade")) {
                                JsonObject httpUpgrade = new JsonObject();
                                // As with ws, an empty path becomes "/", and host is written only
                                // when non-empty.
                                httpUpgrade.addProperty("path", path.length() == 0 ? "/" : path);
                                if (host.length() > 0) {
                                    httpUpgrade.addProperty("host", host);
                                }
                                stream.add("httpupgradeSettings", httpUpgrade);
                                break;
                            }
                            break;
                        case 106008:
                            if (network.equals("kcp")) {
                                JsonObject kcp = new JsonObject();
                                JsonObject header = new JsonObject();
                                // headerType defaults to "none", and seed is written only when
                                // non-empty.
                                header.addProperty("type", parsedUri.getQueryParamOrDefault("headerType", "none"));
                                kcp.add("header", header);
                                String seed = parsedUri.getQueryParamOrDefault("seed", "");
                                if (seed.length() > 0) {
                                    kcp.addProperty("seed", seed);
                                }
                                // mtu and tti are written as numbers only when they parse as
                                // base-10 integers; "abc" or an absent value leaves that key out.
                                for (String key : (List<String>) CollectionsKt.listOf(new String[]{"mtu", "tti"})) {
                                    String value = parsedUri.getQueryParamOrDefault(key, "");
                                    Integer parsed = StringReplacer.parseInt(10, value);
                                    if (parsed != null) {
                                        kcp.addProperty(key, parsed.intValue());
                                    }
                                }
                                stream.add("kcpSettings", kcp);
                                break;
                            }
                            break;
                        case 3181598:
                            if (network.equals("grpc")) {
                                JsonObject grpc = new JsonObject();
                                grpc.addProperty("serviceName", parsedUri.getQueryParamOrDefault("serviceName", ""));
                                // multiMode is true only when mode is exactly "multi"; any other
                                // value, or none, gives false.
                                grpc.addProperty("multiMode", parsedUri.getQueryParamOrDefault("mode", "").equals("multi"));
                                stream.add("grpcSettings", grpc);
                                break;
                            }
                            break;
                        case 114035968:
                            if (network.equals("xhttp")) {
                                JsonObject xhttp = new JsonObject();
                                xhttp.addProperty("path", path.length() == 0 ? "/" : path);
                                if (host.length() > 0) {
                                    xhttp.addProperty("host", host);
                                }
                                // The same mode parameter that grpc checks for "multi" is copied
                                // here as-is when non-empty.
                                String mode = parsedUri.getQueryParamOrDefault("mode", "");
                                if (mode.length() > 0) {
                                    xhttp.addProperty("mode", mode);
                                }
                                String extraStr = parsedUri.getQueryParamOrDefault("extra", "");
                                if (extraStr.length() > 0) {
                                    // Malformed "extra" JSON is ignored
                                    Object extraResult;
                                    try {
                                        extraResult = JsonParser.parseString(extraStr);
                                    } catch (Throwable th) {
                                        extraResult = new ResultFailure(th);
                                    }
                                    // A parse failure becomes null here, and valid JSON that is
                                    // not an object, such as an array or string, is dropped below,
                                    // so only objects reach "extra".
                                    JsonElement root = (JsonElement) (extraResult instanceof ResultFailure ? null : extraResult);
                                    if (root != null) {
                                        Object extraObject = root instanceof JsonObject ? root : null;
                                        if (extraObject != null) {
                                            JsonObject extra = (JsonObject) extraObject;
                                            // A deep copy is stored, so the config holds its own
                                            // tree rather than the parsed element.
                                            xhttp.add("extra", extra.deepCopy());
                                        }
                                    }
                                }
                                stream.add("xhttpSettings", xhttp);
                                break;
                            }
                            break;
                    }
                    // streamSettings is attached after all transport and security parts are in
                    // place, so each VLESS outbound has exactly one stream object.
                    proxyOutbound.add("streamSettings", stream);
                } else {
                    proxyOutbound = null;
                }
            } else if (index == 2) {
                // Shadowsocks needs a host; without one the result is null.
                if (parsedUri.getHost().length() != 0) {
                    // User info is either "method:password" or its encoded form
                    String decoded = LinkParser.percentDecode(parsedUri.getUserInfo());
                    String method;
                    String password;
                    ValuePair methodAndPassword;
                    // A colon in the percent-decoded user info means method and password are given
                    // in plain text; otherwise the string is tried as Base64.
                    if (Strings.containsChar(decoded, ':')) {
                        method = Strings.substringBefore(decoded, ':');
                        password = Strings.substringAfter(decoded, ':', decoded);
                        methodAndPassword = new ValuePair(method, password);
                    } else {
                        String decodedStr = Base64Decoder.decode(decoded);
                        // The Base64 path is rejected when decoding yields null or a string
                        // without a colon, which makes the whole config null.
                        if (decodedStr == null || !Strings.containsChar(decodedStr, ':')) {
                            methodAndPassword = null;
                        } else {
                            method = Strings.substringBefore(decodedStr, ':');
                            password = Strings.substringAfter(decodedStr, ':', decodedStr);
                            methodAndPassword = new ValuePair(method, password);
                        }
                    }
                    if (methodAndPassword == null) {
                        proxyOutbound = null;
                    } else {
                        String ssMethod = (String) methodAndPassword.first;
                        String ssPassword = (String) methodAndPassword.second;
                        // Both parts must be non-empty, so "aes-256-gcm:" or ":secret" gives null.
                        if (ssMethod.length() != 0 && ssPassword.length() != 0) {
                            JsonObject outbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "shadowsocks")});
                            JsonObject settings = new JsonObject();
                            JsonArray servers = new JsonArray();
                            JsonObject server = new JsonObject();
                            server.addProperty("address", parsedUri.getHost());
                            server.addProperty("port", parsedUri.getPort());
                            server.addProperty("method", ssMethod);
                            server.addProperty("password", ssPassword);
                            // uot is always false, and the stream is fixed to plain tcp with no
                            // security layer.
                            server.addProperty("uot", false);
                            servers.add(server);
                            settings.add("servers", servers);
                            outbound.add("settings", settings);
                            JsonObject stream = new JsonObject();
                            stream.addProperty("network", "tcp");
                            outbound.add("streamSettings", stream);
                            proxyOutbound = outbound;
                        } else {
                            proxyOutbound = null;
                        }
                    }
                } else {
                    proxyOutbound = null;
                }
            } else if (index == 3) {
                if (parsedUri.getHost().length() == 0) {
                    proxyOutbound = null;
                } else {
                    // The auth string is the user name, followed by ":password" only when
                    // getPassword is non-null; for example "u" plus "p" gives "u:p".
                    StringBuilder auth = new StringBuilder(parsedUri.getUsername());
                    String password = parsedUri.getPassword();
                    if (password != null) {
                        auth.append(':');
                        auth.append(password);
                    }
                    String authString = auth.toString();
                    // An empty auth string, meaning an empty user name and no password, makes the
                    // result null.
                    if (authString.length() == 0) {
                        proxyOutbound = null;
                    } else {
                        JsonObject stream = new JsonObject();
                        stream.addProperty("network", "hysteria");
                        stream.addProperty("security", "tls");
                        JsonObject tls = new JsonObject();
                        // The sni parameter defaults to the URI host, and ALPN is fixed to ["h3"].
                        tls.addProperty("serverName", parsedUri.getQueryParamOrDefault("sni", parsedUri.getHost()));
                        JsonArray alpn = new JsonArray();
                        alpn.add("h3");
                        tls.add("alpn", alpn);
                        tls.addProperty("allowInsecure", XrayConfigBuilder.trueValues.contains(parsedUri.getQueryParamOrDefault("insecure", "")));
                        stream.add("tlsSettings", tls);
                        JsonObject hysteria = new JsonObject();
                        // Hysteria version 2 is set both in hysteriaSettings and in the outbound
                        // settings below.
                        hysteria.addProperty("version", 2);
                        hysteria.addProperty("auth", authString);
                        stream.add("hysteriaSettings", hysteria);
                        String obfsPass = parsedUri.getQueryParamOrDefault("obfs-password", "");
                        if (!parsedUri.getQueryParamOrDefault("obfs", "").equals("salamander") || obfsPass.length() <= 0) {
                            proxyOutbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "hysteria")});
                        } else {
                            JsonObject finalmask = new JsonObject();
                            JsonArray udpMasks = new JsonArray();
                            JsonObject salamander = new JsonObject();
                            salamander.addProperty("type", "salamander");
                            JsonObject salamanderSettings = new JsonObject();
                            salamanderSettings.addProperty("password", obfsPass);
                            salamander.add("settings", salamanderSettings);
                            udpMasks.add(salamander);
                            finalmask.add("udp", udpMasks);
                            stream.add("finalmask", finalmask);
                            proxyOutbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "hysteria")});
                        }
                        JsonObject settings = new JsonObject();
                        settings.addProperty("version", 2);
                        settings.addProperty("address", parsedUri.getHost());
                        settings.addProperty("port", parsedUri.getPort());
                        proxyOutbound.add("settings", settings);
                        proxyOutbound.add("streamSettings", stream);
                    }
                }
            } else if (index == 4) {
                // The chained outbound needs httpPort; if that argument is null, or bit 4 of
                // defaults is set, the result is null.
                if (chainPort == null) {
                    proxyOutbound = null;
                } else {
                    // Chains through a local SOCKS server on the given port
                    int port = chainPort.intValue();
                    proxyOutbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "socks")});
                    JsonObject settings = new JsonObject();
                    JsonArray servers = new JsonArray();
                    JsonObject server = new JsonObject();
                    // The upstream SOCKS server is on loopback and is reached with the same user
                    // name and password that the inbound accepts.
                    server.addProperty("address", "127.0.0.1");
                    server.addProperty("port", port);
                    JsonArray users = new JsonArray();
                    JsonObject user = new JsonObject();
                    user.addProperty("user", socksUser);
                    user.addProperty("pass", socksPassword);
                    users.add(user);
                    server.add("users", users);
                    servers.add(server);
                    settings.add("servers", servers);
                    proxyOutbound.add("settings", settings);
                    JsonObject stream = new JsonObject();
                    stream.addProperty("network", "tcp");
                    proxyOutbound.add("streamSettings", stream);
                }
            } else {
                // Any other switch-map index calls Assertions.fail, and null is returned if that
                // call returns.
                Assertions.fail();
                return null;
            }
        }
        // Null from any protocol branch propagates here, so callers must treat null as "profile
        // not usable".
        if (proxyOutbound == null) {
            return null;
        }
        NodeProtocol protocol = profile.getProtocol();
        // The S3 tunnel uses fake DNS and DNS over TCP
        boolean isNotTunnel = protocol != NodeProtocol.S3_TUNNEL;
        JsonObject config = new JsonObject();
        JsonObject log = new JsonObject();
        log.addProperty("loglevel", "warning");
        config.add("log", log);
        // The empty stats object and the system uplink/downlink flags together turn on outbound
        // traffic counters.
        config.add("stats", new JsonObject());
        JsonObject policy = new JsonObject();
        JsonObject system = new JsonObject();
        system.addProperty("statsOutboundUplink", true);
        system.addProperty("statsOutboundDownlink", true);
        policy.add("system", system);
        config.add("policy", policy);
        String cleanDns = Strings.trimmed(dnsAddress).toString();
        if (cleanDns.length() == 0) {
            cleanDns = "1.1.1.1";
        }
        if (!isNotTunnel && !Strings.containsSequence(cleanDns, "://", false)) {
            cleanDns = "tcp://".concat(cleanDns);
        }
        JsonObject dns = new JsonObject();
        JsonArray dnsServers = new JsonArray();
        // For the tunnel, "fakedns" is listed before the real server.
        if (!isNotTunnel) {
            dnsServers.add("fakedns");
        }
        dnsServers.add(cleanDns);
        dns.add("servers", dnsServers);
        dns.addProperty("disableCache", false);
        // DNS answers are limited to IPv4 addresses.
        dns.addProperty("queryStrategy", "UseIPv4");
        config.add("dns", dns);
        if (!isNotTunnel) {
            JsonArray fakednsList = new JsonArray();
            JsonObject fakedns = new JsonObject();
            fakedns.addProperty("ipPool", "198.18.0.0/15");
            fakedns.addProperty("poolSize", 65535);
            fakednsList.add(fakedns);
            config.add("fakedns", fakednsList);
        }
        JsonArray inbounds = new JsonArray();
        // The SOCKS inbound listens only on loopback at socksPort and requires the given user name
        // and password; UDP is enabled.
        JsonObject inbound = objectOf(new ValuePair[]{new ValuePair("tag", "socks"), new ValuePair("listen", "127.0.0.1"), new ValuePair("protocol", "socks")});
        inbound.addProperty("port", socksPort);
        JsonObject sniffing = new JsonObject();
        sniffing.addProperty("enabled", true);
        JsonArray destOverride = new JsonArray();
        // For the tunnel, sniffing also overrides destinations from fake DNS answers, in addition
        // to HTTP and TLS.
        if (!isNotTunnel) {
            destOverride.add("fakedns");
        }
        destOverride.add("http");
        destOverride.add("tls");
        sniffing.add("destOverride", destOverride);
        inbound.add("sniffing", sniffing);
        JsonObject inboundSettings = new JsonObject();
        inboundSettings.addProperty("auth", "password");
        JsonArray accounts = new JsonArray();
        JsonObject account = new JsonObject();
        account.addProperty("user", socksUser);
        account.addProperty("pass", socksPassword);
        accounts.add(account);
        inboundSettings.add("accounts", accounts);
        inboundSettings.addProperty("udp", true);
        inboundSettings.addProperty("allowTransparent", false);
        inbound.add("settings", inboundSettings);
        inbounds.add(inbound);
        config.add("inbounds", inbounds);
        JsonArray outbounds = new JsonArray();
        // The proxy outbound goes first; the other outbounds are reached through routing rules by
        // their tags "direct", "block" and "dns-out".
        outbounds.add(proxyOutbound);
        JsonObject directOut = objectOf(new ValuePair[]{new ValuePair("tag", "direct"), new ValuePair("protocol", "freedom")});
        directOut.add("settings", new JsonObject());
        outbounds.add(directOut);
        JsonObject blockOut = objectOf(new ValuePair[]{new ValuePair("tag", "block"), new ValuePair("protocol", "blackhole")});
        JsonObject blockSettings = new JsonObject();
        JsonObject response = new JsonObject();
        response.addProperty("type", "http");
        blockSettings.add("response", response);
        blockOut.add("settings", blockSettings);
        outbounds.add(blockOut);
        JsonObject dnsOut = objectOf(new ValuePair[]{new ValuePair("tag", "dns-out"), new ValuePair("protocol", "dns")});
        JsonObject dnsSettings = new JsonObject();
        // DNS queries that are not A/AAAA lookups are dropped by the dns-out outbound.
        dnsSettings.addProperty("nonIPQuery", "drop");
        dnsOut.add("settings", dnsSettings);
        outbounds.add(dnsOut);
        config.add("outbounds", outbounds);
        // Routing is first built as an ordered map so domainStrategy comes before rules when it is
        // copied into finalRouting.
        JsonMap routing = new JsonMap(false);
        routing.put("domainStrategy", new JsonPrimitive("AsIs"));
        JsonArray rules = new JsonArray();
        JsonObject ruleIp = new JsonObject();
        ruleIp.addProperty("type", "field");
        ruleIp.addProperty("outboundTag", "direct");
        JsonArray ipArray = new JsonArray();
        List ipCidrs = XrayConfigBuilder.directIpRanges;
        for (Object cidr : ipCidrs) {
            ipArray.add((String) cidr);
        }
        ruleIp.add("ip", ipArray);
        rules.add(ruleIp);
        // This adds a second direct rule; it is only present when useDirectDomains is true.
        if (useDirectDomains) {
            JsonObject ruleDomain = new JsonObject();
            ruleDomain.addProperty("type", "field");
            ruleDomain.addProperty("outboundTag", "direct");
            JsonArray domainArray = new JsonArray();
            List domains = XrayConfigBuilder.directDomains;
            for (Object domain : domains) {
                domainArray.add((String) domain);
            }
            ruleDomain.add("domain", domainArray);
            rules.add(ruleDomain);
        }
        routing.put("rules", rules);
        // DNS and tunnel block rules go before the direct rules
        JsonArray finalRules = new JsonArray();
        // UDP port 53 traffic goes to dns-out before any direct rule can match it.
        JsonObject ruleDns = new JsonObject();
        ruleDns.addProperty("type", "field");
        ruleDns.addProperty("network", "udp");
        ruleDns.addProperty("port", "53");
        ruleDns.addProperty("outboundTag", "dns-out");
        finalRules.add(ruleDns);
        if (!isNotTunnel) {
            JsonObject ruleVpn = new JsonObject();
            ruleVpn.addProperty("type", "field");
            ruleVpn.addProperty("outboundTag", "block");
            JsonArray vpnIpArray = new JsonArray();
            vpnIpArray.add("198.18.0.0/15");
            ruleVpn.add("ip", vpnIpArray);
            finalRules.add(ruleVpn);
        }
        // The direct rules built above are copied here, keeping their order: the IP rule, then the
        // domain rule if present.
        JsonArray existing = (JsonArray) routing.get("rules");
        if (existing != null) {
            for (Object existingRule : existing) {
                finalRules.add((JsonElement) existingRule);
            }
        }
        if (!isNotTunnel) {
            // For the tunnel, a final rule sends all remaining UDP, after the DNS and direct
            // rules, to "block".
            JsonObject ruleUdp = new JsonObject();
            ruleUdp.addProperty("type", "field");
            ruleUdp.addProperty("network", "udp");
            ruleUdp.addProperty("outboundTag", "block");
            finalRules.add(ruleUdp);
        }
        JsonObject finalRouting = new JsonObject();
        // Every routing entry, including the original rules array, is copied into the plain
        // JsonObject.
        Iterator entries = ((JsonMapEntrySet) routing.entrySet()).iterator();
        while (true) {
            JsonMapEntryIterator entryIterator = (JsonMapEntryIterator) entries;
            if (!entryIterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entryIterator.nextEntry();
            JsonElement val = (JsonElement) entry.getValue();
            String key = (String) entry.getKey();
            finalRouting.add(key, val);
        }
        // Adding "rules" again replaces the copied array with finalRules, keeping its place after
        // domainStrategy.
        finalRouting.add("rules", finalRules);
        config.add("routing", finalRouting);
        // Returns compact JSON with no pretty-printing.
        return config.toString();
    }

    /**
     * Builds an object of string properties in argument order; each first and second must be a
     * String or the cast fails, and a repeated key keeps the later value.
     */
    public static JsonObject objectOf(ValuePair... properties) {
        JsonObject result = new JsonObject();
        for (ValuePair prop : properties) {
            String key = (String) prop.first;
            String value = (String) prop.second;
            result.addProperty(key, value);
        }
        return result;
    }
}
