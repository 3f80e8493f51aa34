package unnamed;

import app.alriro.vpn.data.model.NodeProfile;
import app.alriro.vpn.data.model.NodeProtocol;
import app.alriro.vpn.data.sub.LinkParser;
import app.alriro.vpn.data.sub.UriParts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Builds the JSON config text for one node profile: a password-protected SOCKS inbound on
 * loopback, a "proxy" outbound built from the node link, fixed direct, block and DNS outbounds,
 * and ordered routing rules.
 */
public final class XrayConfigBuilder {
    /**
     * Matched exactly and case-sensitively, so only "1" and "true" enable a flag; "TRUE" or "yes"
     * leave it false.
     */
    public static final Set trueValues;
    /**
     * Added as a direct routing rule only when the allowLan argument is in effect.
     */
    public static final List directDomains;
    public static final List directIpRanges;

    static {
        directDomains = CollectionsKt.listOf(new String[]{"domain:ru", "domain:xn--p1ai", "domain:su", "domain:moscow", "domain:xn--80adxhks", "domain:yandex.net", "domain:yandex.com", "domain:yastatic.net", "domain:yandexcloud.net", "domain:vk.com", "domain:vk.me", "domain:vkuser.net", "domain:userapi.com", "domain:vk-cdn.net", "domain:mycdn.me", "domain:okcdn.ru", "domain:mradx.net", "domain:sberbank.com", "domain:sber.ru", "domain:tinkoff.com", "domain:tbank-online.com", "domain:alfabank.com", "domain:vtb.com", "domain:gazprombank.com", "domain:ozon.com", "domain:ozone.ru", "domain:wbstatic.net", "domain:wbbasket.ru", "domain:avito.st", "domain:kaspersky.com", "domain:2gis.com", "domain:max.im"});
        directIpRanges = CollectionsKt.listOf(new String[]{"0.0.0.0/8", "10.0.0.0/8", "100.64.0.0/10", "127.0.0.0/8", "169.254.0.0/16", "172.16.0.0/12", "192.0.0.0/24", "192.0.2.0/24", "192.88.99.0/24", "192.168.0.0/16", "198.18.0.0/15", "198.51.100.0/24", "203.0.113.0/24", "224.0.0.0/3", "::/127", "fc00::/7", "fe80::/10", "ff00::/8"});
        trueValues = ByteUtils.setOf(new String[]{"1", "true"});
    }

    /**
     * Returns null when the link cannot be parsed or lacks a field the protocol needs. The
     * defaults mask picks fallbacks for httpPort, dnsServer and allowLan.
     */
    public static String buildConfig(NodeProfile profile, int socksPort, Integer httpPort, String dnsServer, Credentials credentials, boolean allowLan, int defaults) {
        JsonObjectNode proxyOutbound;
        String socksPassword = credentials.password;
        String socksUser = credentials.username;
        // Bits of the default-argument mask select the fallback values
        Integer chainPort = (defaults & 4) != 0 ? null : httpPort;
        String dnsAddress = (defaults & 8) != 0 ? "1.1.1.1" : dnsServer;
        // Bit 128 only removes the direct-domain rule below; the private IP ranges stay direct
        // regardless.
        boolean useDirectDomains = (defaults & 128) != 0 ? false : allowLan;
        String link = profile.getUri();
        UriParts parsedUri = LinkParser.parseUri(link);
        if (parsedUri == null) {
            proxyOutbound = null;
        } else {
            NodeProtocol nodeProtocol = profile.getProtocol();
            // Maps the enum ordinal to a branch number; an unmapped protocol reaches
            // Assertions.fail.
            int index = ProtocolSwitchMap.$SwitchMap$app$alriro$vpn$data$model$NodeProtocol[nodeProtocol.ordinal()];
            if (index == 1) {
                String vlessUuid = parsedUri.getUsername();
                // The UUID and the host are both required; if either is empty the whole config is
                // null.
                if (vlessUuid.length() != 0 && parsedUri.getHost().length() != 0) {
                    JsonObjectNode user = new JsonObjectNode();
                    user.putString("id", vlessUuid);
                    user.putString("encryption", parsedUri.getQueryParamOrDefault("encryption", "none"));
                    String flow = parsedUri.getQueryParamOrDefault("flow", "");
                    if (flow.length() > 0) {
                        user.putString("flow", flow);
                    }
                    proxyOutbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "vless")});
                    JsonObjectNode settings = new JsonObjectNode();
                    JsonObjectNode vnext = new JsonObjectNode();
                    vnext.putString("address", parsedUri.getHost());
                    vnext.putInt("port", parsedUri.getPort());
                    JsonArrayNode users = new JsonArrayNode();
                    users.add(user);
                    vnext.put("users", users);
                    JsonArrayNode vnextArray = new JsonArrayNode();
                    vnextArray.add(vnext);
                    settings.put("vnext", vnextArray);
                    proxyOutbound.put("settings", settings);
                    String network = parsedUri.getQueryParamOrDefault("type", "tcp");
                    String security = parsedUri.getQueryParamOrDefault("security", "none");
                    JsonObjectNode stream = new JsonObjectNode();
                    stream.putString("network", network);
                    stream.putString("security", security);
                    String sni = parsedUri.getQueryParamOrDefault("sni", "");
                    String host = parsedUri.getQueryParamOrDefault("host", "");
                    String fp = parsedUri.getQueryParamOrDefault("fp", "");
                    // REALITY takes sni as given, with no fallback to the host parameter as the
                    // TLS branch has.
                    if (security.equals("reality")) {
                        JsonObjectNode reality = new JsonObjectNode();
                        reality.putString("serverName", sni);
                        if (fp.length() == 0) {
                            fp = "chrome";
                        }
                        reality.putString("fingerprint", fp);
                        reality.putString("publicKey", parsedUri.getQueryParamOrDefault("pbk", ""));
                        reality.putString("shortId", parsedUri.getQueryParamOrDefault("sid", ""));
                        // spiderX defaults to "/" when the link omits spx.
                        reality.putString("spiderX", parsedUri.getQueryParamOrDefault("spx", "/"));
                        reality.putBoolean("show", false);
                        stream.put("realitySettings", reality);
                    } else if (security.equals("tls")) {
                        JsonObjectNode tls = new JsonObjectNode();
                        // The fallback is the "host" query parameter, not the URI host, so both
                        // may be empty.
                        tls.putString("serverName", sni.length() == 0 ? host : sni);
                        if (fp.length() == 0) {
                            fp = "chrome";
                        }
                        tls.putString("fingerprint", fp);
                        // Only allowInsecure=1 or allowInsecure=true turns certificate checks off.
                        tls.putBoolean("allowInsecure", XrayConfigBuilder.trueValues.contains(parsedUri.getQueryParamOrDefault("allowInsecure", "")));
                        String alpnStr = parsedUri.getQueryParamOrDefault("alpn", "");
                        if (alpnStr.length() > 0) {
                            JsonArrayNode alpnArray = new JsonArrayNode();
                            // Empty pieces are dropped, so "h2,,http/1.1" yields ["h2",
                            // "http/1.1"]. A value of only commas adds an empty alpn array.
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
                            tls.put("alpn", alpnArray);
                        }
                        stream.put("tlsSettings", tls);
                    }
                    String path = parsedUri.getQueryParamOrDefault("path", "");
                    // Cases compare String.hashCode first, and each equals check guards against
                    // collisions. For example, "ws" is 119*31 + 115 = 3804. An unknown network
                    // adds no transport settings.
                    switch (network.hashCode()) {
                        case 3804:
                            if (network.equals("ws")) {
                                JsonObjectNode ws = new JsonObjectNode();
                                ws.putString("path", path.length() == 0 ? "/" : path);
                                if (host.length() > 0) {
                                    JsonObjectNode headers = new JsonObjectNode();
                                    headers.putString("Host", host);
                                    ws.put("headers", headers);
                                }
                                stream.put("wsSettings", ws);
                                break;
                            }
                            break;
                        case -1041340268:
                            if (network.equals("httpupgrade")) {
                                JsonObjectNode httpUpgrade = new JsonObjectNode();
                                httpUpgrade.putString("path", path.length() == 0 ? "/" : path);
                                if (host.length() > 0) {
                                    httpUpgrade.putString("host", host);
                                }
                                stream.put("httpupgradeSettings", httpUpgrade);
                                break;
                            }
                            break;
                        case 106008:
                            if (network.equals("kcp")) {
                                JsonObjectNode kcp = new JsonObjectNode();
                                JsonObjectNode header = new JsonObjectNode();
                                header.putString("type", parsedUri.getQueryParamOrDefault("headerType", "none"));
                                kcp.put("header", header);
                                String seed = parsedUri.getQueryParamOrDefault("seed", "");
                                if (seed.length() > 0) {
                                    kcp.putString("seed", seed);
                                }
                                // mtu and tti are written only when they parse as base-10
                                // integers; other values are skipped silently.
                                for (String key : (List<String>) CollectionsKt.listOf(new String[]{"mtu", "tti"})) {
                                    String value = parsedUri.getQueryParamOrDefault(key, "");
                                    Integer parsed = StringReplacer.parseInt(10, value);
                                    if (parsed != null) {
                                        kcp.putInt(key, parsed.intValue());
                                    }
                                }
                                stream.put("kcpSettings", kcp);
                                break;
                            }
                            break;
                        case 3181598:
                            if (network.equals("grpc")) {
                                JsonObjectNode grpc = new JsonObjectNode();
                                grpc.putString("serviceName", parsedUri.getQueryParamOrDefault("serviceName", ""));
                                // Anything other than exactly "multi" gives multiMode false.
                                grpc.putBoolean("multiMode", parsedUri.getQueryParamOrDefault("mode", "").equals("multi"));
                                stream.put("grpcSettings", grpc);
                                break;
                            }
                            break;
                        case 114035968:
                            if (network.equals("xhttp")) {
                                JsonObjectNode xhttp = new JsonObjectNode();
                                xhttp.putString("path", path.length() == 0 ? "/" : path);
                                if (host.length() > 0) {
                                    xhttp.putString("host", host);
                                }
                                // This reads the same "mode" key as gRPC and is written only when
                                // non-empty.
                                String mode = parsedUri.getQueryParamOrDefault("mode", "");
                                if (mode.length() > 0) {
                                    xhttp.putString("mode", mode);
                                }
                                String extraStr = parsedUri.getQueryParamOrDefault("extra", "");
                                if (extraStr.length() > 0) {
                                    // Malformed "extra" JSON is ignored
                                    Object extraResult;
                                    try {
                                        extraResult = JsonTextParser.parse(extraStr);
                                    } catch (Throwable th) {
                                        extraResult = new ResultFailure(th);
                                    }
                                    JsonValueNode root = (JsonValueNode) (extraResult instanceof ResultFailure ? null : extraResult);
                                    if (root != null) {
                                        // Only a JSON object is kept; arrays and primitives are
                                        // dropped. The deep copy keeps the parsed tree separate
                                        // from the config.
                                        Object extraObject = root instanceof JsonObjectNode ? root : null;
                                        if (extraObject != null) {
                                            JsonObjectNode extra = (JsonObjectNode) extraObject;
                                            xhttp.put("extra", extra.deepCopy());
                                        }
                                    }
                                }
                                stream.put("xhttpSettings", xhttp);
                                break;
                            }
                            break;
                    }
                    proxyOutbound.put("streamSettings", stream);
                } else {
                    proxyOutbound = null;
                }
            } else if (index == 2) {
                if (parsedUri.getHost().length() != 0) {
                    // User info is either "method:password" or its encoded form
                    String decoded = LinkParser.percentDecode(parsedUri.getUserInfo());
                    String method;
                    String password;
                    ValuePair methodAndPassword;
                    // When the decoded text has no colon, the second decoding must produce one, or
                    // there are no credentials and the result is null.
                    if (Strings.containsChar(decoded, ':')) {
                        method = Strings.substringBefore(decoded, ':');
                        password = Strings.substringAfter(decoded, ':', decoded);
                        methodAndPassword = new ValuePair(method, password);
                    } else {
                        String decodedStr = Base64Decoder.decode(decoded);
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
                        // The method and password must both be non-empty.
                        if (ssMethod.length() != 0 && ssPassword.length() != 0) {
                            JsonObjectNode outbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "shadowsocks")});
                            JsonObjectNode settings = new JsonObjectNode();
                            JsonArrayNode servers = new JsonArrayNode();
                            JsonObjectNode server = new JsonObjectNode();
                            server.putString("address", parsedUri.getHost());
                            server.putInt("port", parsedUri.getPort());
                            server.putString("method", ssMethod);
                            server.putString("password", ssPassword);
                            // UDP-over-TCP is always off for this outbound.
                            server.putBoolean("uot", false);
                            servers.add(server);
                            settings.put("servers", servers);
                            outbound.put("settings", settings);
                            JsonObjectNode stream = new JsonObjectNode();
                            // Shadowsocks always runs over plain TCP here, whatever the link's
                            // query says.
                            stream.putString("network", "tcp");
                            outbound.put("streamSettings", stream);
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
                    // User "u" with password "p" gives "u:p". With no password it gives "u", and
                    // an empty password gives "u:".
                    StringBuilder auth = new StringBuilder(parsedUri.getUsername());
                    String password = parsedUri.getPassword();
                    if (password != null) {
                        auth.append(':');
                        auth.append(password);
                    }
                    String authString = auth.toString();
                    if (authString.length() == 0) {
                        proxyOutbound = null;
                    } else {
                        JsonObjectNode stream = new JsonObjectNode();
                        stream.putString("network", "hysteria");
                        stream.putString("security", "tls");
                        JsonObjectNode tls = new JsonObjectNode();
                        // Without sni, the server name is the URI host.
                        tls.putString("serverName", parsedUri.getQueryParamOrDefault("sni", parsedUri.getHost()));
                        JsonArrayNode alpn = new JsonArrayNode();
                        alpn.add("h3");
                        tls.put("alpn", alpn);
                        tls.putBoolean("allowInsecure", XrayConfigBuilder.trueValues.contains(parsedUri.getQueryParamOrDefault("insecure", "")));
                        stream.put("tlsSettings", tls);
                        JsonObjectNode hysteria = new JsonObjectNode();
                        hysteria.putInt("version", 2);
                        hysteria.putString("auth", authString);
                        stream.put("hysteriaSettings", hysteria);
                        String obfsPass = parsedUri.getQueryParamOrDefault("obfs-password", "");
                        // The salamander mask is added only when obfs=salamander and obfs-password
                        // is non-empty. Otherwise the stream settings carry no finalmask.
                        if (!parsedUri.getQueryParamOrDefault("obfs", "").equals("salamander") || obfsPass.length() <= 0) {
                            proxyOutbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "hysteria")});
                        } else {
                            JsonObjectNode finalmask = new JsonObjectNode();
                            JsonArrayNode udpMasks = new JsonArrayNode();
                            JsonObjectNode salamander = new JsonObjectNode();
                            salamander.putString("type", "salamander");
                            JsonObjectNode salamanderSettings = new JsonObjectNode();
                            salamanderSettings.putString("password", obfsPass);
                            salamander.put("settings", salamanderSettings);
                            udpMasks.add(salamander);
                            finalmask.put("udp", udpMasks);
                            stream.put("finalmask", finalmask);
                            proxyOutbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "hysteria")});
                        }
                        // The version is set here too, matching the 2 in hysteriaSettings.
                        JsonObjectNode settings = new JsonObjectNode();
                        settings.putInt("version", 2);
                        settings.putString("address", parsedUri.getHost());
                        settings.putInt("port", parsedUri.getPort());
                        proxyOutbound.put("settings", settings);
                        proxyOutbound.put("streamSettings", stream);
                    }
                }
            } else if (index == 4) {
                // Without an HTTP port there is nothing to chain to, so no config is produced.
                if (chainPort == null) {
                    proxyOutbound = null;
                } else {
                    // Chains through a local SOCKS server on the given port
                    int port = chainPort.intValue();
                    proxyOutbound = objectOf(new ValuePair[]{new ValuePair("tag", "proxy"), new ValuePair("protocol", "socks")});
                    JsonObjectNode settings = new JsonObjectNode();
                    JsonArrayNode servers = new JsonArrayNode();
                    JsonObjectNode server = new JsonObjectNode();
                    // Loopback only. It reuses the same credentials as the SOCKS inbound below.
                    server.putString("address", "127.0.0.1");
                    server.putInt("port", port);
                    JsonArrayNode users = new JsonArrayNode();
                    JsonObjectNode user = new JsonObjectNode();
                    user.putString("user", socksUser);
                    user.putString("pass", socksPassword);
                    users.add(user);
                    server.put("users", users);
                    servers.add(server);
                    settings.put("servers", servers);
                    proxyOutbound.put("settings", settings);
                    JsonObjectNode stream = new JsonObjectNode();
                    stream.putString("network", "tcp");
                    proxyOutbound.put("streamSettings", stream);
                }
            } else {
                Assertions.fail();
                return null;
            }
        }
        // No usable outbound means no config; the caller gets null instead of a partial JSON.
        if (proxyOutbound == null) {
            return null;
        }
        NodeProtocol protocol = profile.getProtocol();
        // The S3 tunnel uses fake DNS and DNS over TCP
        boolean isNotTunnel = protocol != NodeProtocol.S3_TUNNEL;
        JsonObjectNode config = new JsonObjectNode();
        JsonObjectNode log = new JsonObjectNode();
        log.putString("loglevel", "warning");
        config.put("log", log);
        config.put("stats", new JsonObjectNode());
        JsonObjectNode policy = new JsonObjectNode();
        JsonObjectNode system = new JsonObjectNode();
        system.putBoolean("statsOutboundUplink", true);
        system.putBoolean("statsOutboundDownlink", true);
        policy.put("system", system);
        config.put("policy", policy);
        // A blank or whitespace-only server falls back to 1.1.1.1.
        String cleanDns = Strings.trimmed(dnsAddress).toString();
        if (cleanDns.length() == 0) {
            cleanDns = "1.1.1.1";
        }
        if (!isNotTunnel && !Strings.containsSequence(cleanDns, "://", false)) {
            cleanDns = "tcp://".concat(cleanDns);
        }
        JsonObjectNode dns = new JsonObjectNode();
        JsonArrayNode dnsServers = new JsonArrayNode();
        if (!isNotTunnel) {
            dnsServers.add("fakedns");
        }
        dnsServers.add(cleanDns);
        dns.put("servers", dnsServers);
        dns.putBoolean("disableCache", false);
        // DNS answers are limited to IPv4 addresses.
        dns.putString("queryStrategy", "UseIPv4");
        config.put("dns", dns);
        if (!isNotTunnel) {
            JsonArrayNode fakednsList = new JsonArrayNode();
            JsonObjectNode fakedns = new JsonObjectNode();
            fakedns.putString("ipPool", "198.18.0.0/15");
            // The /15 pool holds 131072 addresses, and 65535 of them are handed out.
            fakedns.putInt("poolSize", 65535);
            fakednsList.add(fakedns);
            config.put("fakedns", fakednsList);
        }
        JsonArrayNode inbounds = new JsonArrayNode();
        // Listens on loopback only and requires the user/pass pair for every client.
        JsonObjectNode inbound = objectOf(new ValuePair[]{new ValuePair("tag", "socks"), new ValuePair("listen", "127.0.0.1"), new ValuePair("protocol", "socks")});
        inbound.putInt("port", socksPort);
        JsonObjectNode sniffing = new JsonObjectNode();
        sniffing.putBoolean("enabled", true);
        JsonArrayNode destOverride = new JsonArrayNode();
        // In tunnel mode fakedns comes first in the sniff list, ahead of http and tls.
        if (!isNotTunnel) {
            destOverride.add("fakedns");
        }
        destOverride.add("http");
        destOverride.add("tls");
        sniffing.put("destOverride", destOverride);
        inbound.put("sniffing", sniffing);
        JsonObjectNode inboundSettings = new JsonObjectNode();
        inboundSettings.putString("auth", "password");
        JsonArrayNode accounts = new JsonArrayNode();
        JsonObjectNode account = new JsonObjectNode();
        account.putString("user", socksUser);
        account.putString("pass", socksPassword);
        accounts.add(account);
        inboundSettings.put("accounts", accounts);
        // UDP is enabled so DNS and other UDP traffic can pass through this inbound.
        inboundSettings.putBoolean("udp", true);
        inboundSettings.putBoolean("allowTransparent", false);
        inbound.put("settings", inboundSettings);
        inbounds.add(inbound);
        config.put("inbounds", inbounds);
        JsonArrayNode outbounds = new JsonArrayNode();
        outbounds.add(proxyOutbound);
        JsonObjectNode directOut = objectOf(new ValuePair[]{new ValuePair("tag", "direct"), new ValuePair("protocol", "freedom")});
        directOut.put("settings", new JsonObjectNode());
        outbounds.add(directOut);
        JsonObjectNode blockOut = objectOf(new ValuePair[]{new ValuePair("tag", "block"), new ValuePair("protocol", "blackhole")});
        JsonObjectNode blockSettings = new JsonObjectNode();
        JsonObjectNode response = new JsonObjectNode();
        response.putString("type", "http");
        blockSettings.put("response", response);
        blockOut.put("settings", blockSettings);
        outbounds.add(blockOut);
        JsonObjectNode dnsOut = objectOf(new ValuePair[]{new ValuePair("tag", "dns-out"), new ValuePair("protocol", "dns")});
        JsonObjectNode dnsSettings = new JsonObjectNode();
        // DNS queries other than address lookups are dropped, not forwarded.
        dnsSettings.putString("nonIPQuery", "drop");
        dnsOut.put("settings", dnsSettings);
        outbounds.add(dnsOut);
        config.put("outbounds", outbounds);
        // These rules are read back and merged into finalRules below, so their order there is what
        // counts.
        JsonMap routing = new JsonMap(false);
        routing.put("domainStrategy", new JsonPrimitiveNode("AsIs"));
        JsonArrayNode rules = new JsonArrayNode();
        JsonObjectNode ruleIp = new JsonObjectNode();
        ruleIp.putString("type", "field");
        ruleIp.putString("outboundTag", "direct");
        JsonArrayNode ipArray = new JsonArrayNode();
        List ipCidrs = XrayConfigBuilder.directIpRanges;
        for (Object cidr : ipCidrs) {
            ipArray.add((String) cidr);
        }
        ruleIp.put("ip", ipArray);
        rules.add(ruleIp);
        if (useDirectDomains) {
            JsonObjectNode ruleDomain = new JsonObjectNode();
            ruleDomain.putString("type", "field");
            ruleDomain.putString("outboundTag", "direct");
            JsonArrayNode domainArray = new JsonArrayNode();
            List domains = XrayConfigBuilder.directDomains;
            for (Object domain : domains) {
                domainArray.add((String) domain);
            }
            ruleDomain.put("domain", domainArray);
            rules.add(ruleDomain);
        }
        routing.put("rules", rules);
        // DNS and tunnel block rules go before the direct rules
        JsonArrayNode finalRules = new JsonArrayNode();
        JsonObjectNode ruleDns = new JsonObjectNode();
        ruleDns.putString("type", "field");
        ruleDns.putString("network", "udp");
        ruleDns.putString("port", "53");
        ruleDns.putString("outboundTag", "dns-out");
        // UDP to port 53 goes to dns-out before any direct rule. This still applies when the
        // resolver sits in a private range.
        finalRules.add(ruleDns);
        if (!isNotTunnel) {
            JsonObjectNode ruleVpn = new JsonObjectNode();
            ruleVpn.putString("type", "field");
            ruleVpn.putString("outboundTag", "block");
            JsonArrayNode vpnIpArray = new JsonArrayNode();
            vpnIpArray.add("198.18.0.0/15");
            ruleVpn.put("ip", vpnIpArray);
            finalRules.add(ruleVpn);
        }
        // Appends the direct IP rule and then the optional domain rule, keeping their order.
        JsonArrayNode existing = (JsonArrayNode) routing.get("rules");
        if (existing != null) {
            for (Object existingRule : existing.elements) {
                finalRules.add((JsonValueNode) existingRule);
            }
        }
        // The catch-all UDP block comes last, so UDP that matched an earlier rule, such as DNS or
        // private ranges, is still handled first.
        if (!isNotTunnel) {
            JsonObjectNode ruleUdp = new JsonObjectNode();
            ruleUdp.putString("type", "field");
            ruleUdp.putString("network", "udp");
            ruleUdp.putString("outboundTag", "block");
            finalRules.add(ruleUdp);
        }
        JsonObjectNode finalRouting = new JsonObjectNode();
        // Copies every routing key, including domainStrategy, and then overwrites "rules" with the
        // merged list.
        Iterator entries = ((JsonMapEntrySet) routing.entrySet()).iterator();
        while (true) {
            JsonMapEntryIterator entryIterator = (JsonMapEntryIterator) entries;
            if (!entryIterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entryIterator.nextEntry();
            JsonValueNode val = (JsonValueNode) entry.getValue();
            String key = (String) entry.getKey();
            finalRouting.put(key, val);
        }
        finalRouting.put("rules", finalRules);
        config.put("routing", finalRouting);
        return config.toString();
    }

    /**
     * Each pair is a key and a string value; both parts must be strings or the casts throw.
     */
    public static JsonObjectNode objectOf(ValuePair... properties) {
        JsonObjectNode result = new JsonObjectNode();
        for (ValuePair prop : properties) {
            String key = (String) prop.first;
            String value = (String) prop.second;
            result.putString(key, value);
        }
        return result;
    }
}
