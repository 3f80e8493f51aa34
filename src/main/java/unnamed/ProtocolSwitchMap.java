package unnamed;

import app.alriro.vpn.data.model.NodeProtocol;

/** javac's switch map over NodeProtocol: ordinal to case 1..4 (VLESS, Shadowsocks, Hysteria2, S3_TUNNEL). */
final class ProtocolSwitchMap {
    static final int[] $SwitchMap$app$alriro$vpn$data$model$NodeProtocol = new int[NodeProtocol.values().length];

    static {
        NodeProtocol[] protocols = {NodeProtocol.VLESS, NodeProtocol.Shadowsocks, NodeProtocol.Hysteria2, NodeProtocol.S3_TUNNEL};
        for (int i = 0; i < protocols.length; i++) {
            $SwitchMap$app$alriro$vpn$data$model$NodeProtocol[protocols[i].ordinal()] = i + 1;
        }
    }
}
