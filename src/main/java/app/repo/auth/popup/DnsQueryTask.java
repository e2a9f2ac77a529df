package app.repo.auth.popup;

import android.app.Activity;

import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.Callable;

import app.lib.yun.tools.Utils;

public final class DnsQueryTask implements Callable {
    public final String server;
    public final byte[] query;
    public final String domain;

    public DnsQueryTask(String server, byte[] query, String domain) {
        this.server = server;
        this.query = query;
        this.domain = domain;
    }

    private static boolean isReplyTo(DatagramPacket packet, InetAddress address, byte[] query) {
        if (packet.getPort() != 53 || !address.equals(packet.getAddress())) {
            return false;
        }
        if (query.length < 2) {
            return true;
        }
        byte[] data = packet.getData();
        return packet.getLength() >= 2
                && data[packet.getOffset()] == query[0]
                && data[packet.getOffset() + 1] == query[1];
    }

    @Override
    public final Object call() {
        String server = this.server;
        byte[] query = this.query;
        String domain = this.domain;
        Activity activity = Utils.activity;
        Exception error;
        request: {
            byte[] response;
            DatagramPacket responsePacket;
            int offset;
            DatagramSocket socket = null;
            try {
                socket = new DatagramSocket();
                socket.setSoTimeout(3000);
                InetAddress address = InetAddress.getByName(server);
                socket.send(new DatagramPacket(query, query.length, address, 53));
                response = new byte[512];
                responsePacket = new DatagramPacket(response, 512);
                do {
                    responsePacket.setLength(512);
                    socket.receive(responsePacket);
                } while (!isReplyTo(responsePacket, address, query));
                socket.close();
                offset = 0;
            } catch (Exception ex) {
                if (socket != null) {
                    socket.close();
                }
                error = ex;
                break request;
            }
            // Scans the answer for a name pointer (0xC0) followed by type A (0x0001) and reads the IPv4 address bytes.
            scan: while (true) {
                nextOffset: {
                    String nextState;
                    try {
                        String state = "\u06dc\u06e6\u06e6\u06d8\u06e6\u06e8\u06df\u06e5\u06eb\u06e5\u06d9\u06eb\u06dc\u06e1\u06df\u06e0\u06da\u06e4\u06e0\u06e4\u06e5\u06d8\u06dc\u06e2\u06e0\u06d6\u06d7\u06d8\u06d7\u06e5\u06ec\u06d8\u06e8\u06d6\u06d8\u06e7\u06d9\u06e6";
                        dispatch: while (true) {
                            switch (state.hashCode() ^ 0x406a9406) {
                                case -998600526:
                                    state = "\u06d6\u06dc\u06d6\u06d8\u06e4\u06d8\u06e2\u06eb\u06e4\u06e8\u06d8\u06dc\u06e5\u06d7\u06d8\u06e6\u06e6\u06d8\u06e7\u06e5\u06e8\u06d8\u06ec\u06db\u06e6\u06e5\u06e1\u06e4\u06d9\u06d7\u06e4\u06dc\u06e7";
                                    continue;
                                case -276788545:
                                    FloatingLogger.logToFloatingWindow(StringDecryptor.decrypt("", "") + domain
                                            + StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""));
                                    return null;
                                case -94462754:
                                    {
                                        String subState = "\u06e1\u06e7\u06e8\u06e4\u06df\u06e8\u06d8\u06e1\u06e1\u06db\u06ec\u06e5\u06dc\u06d8\u06d9\u06e8\u06d9\u06d8\u06e8\u06e1\u06d8\u06d6\u06db\u06e6\u06d8\u06e5\u06eb\u06e7\u06dc\u06dc\u06e1\u06d8\u06e6\u06e5\u06e6\u06e2\u06eb\u06d6\u06d8\u06e8\u06dc\u06dc\u06e8\u06e5\u06d8\u06d6\u06d7\u06dc\u06e8\u06d6\u06e7\u06d8\u06e0\u06e1\u06ec";
                                        while (true) {
                                            switch (subState.hashCode() ^ 0x7ad1ca40) {
                                                case -1846714045:
                                                    subState = offset < responsePacket.getLength() - 4
                                                            ? "\u06ec\u06da\u06e2\u06e5\u06e8\u06eb\u06e6\u06df\u06e8\u06eb\u06d7\u06e6\u06d8\u06d8\u06df\u06e1\u06d8\u06e7\u06d6\u06e5\u06d8\u06db\u06e4\u06d6\u06e2\u06eb\u06d8\u06e6\u06e0\u06df\u06d6\u06da\u06da"
                                                            : "\u06ec\u06e1\u06e4\u06e2\u06e0\u06e8\u06e8\u06d9\u06dc\u06d8\u06df\u06e2\u06d8\u06d8\u06df\u06d9\u06e5\u06d8\u06e7\u06eb\u06da\u06eb\u06e2\u06d6\u06d8\u06e1\u06e4\u06e8\u06db\u06e5\u06e7\u06e2\u06e6\u06e7\u06d8\u06db\u06db\u06e6\u06df\u06e1\u06da";
                                                    continue;
                                                case -145134992:
                                                    state = "\u06d8\u06e7\u06dc\u06d8\u06e7\u06e8\u06e1\u06e1\u06dc\u06e0\u06e8\u06dc\u06d8\u06d6\u06db\u06e7\u06ec\u06eb\u06e7\u06df\u06e7\u06d6\u06d8\u06e5\u06e7\u06dc\u06d8\u06d8\u06d9\u06e5\u06d6\u06e0\u06e0";
                                                    continue dispatch;
                                                case 173158956:
                                                    subState = "\u06ec\u06e5\u06d6\u06d8\u06d9\u06dc\u06e1\u06db\u06e0\u06ec\u06e2\u06df\u06d9\u06e4\u06e1\u06e6\u06d9\u06da\u06ec\u06df\u06e6\u06ec\u06dc\u06d7\u06df\u06e4\u06e4\u06e8\u06e8\u06e5\u06d9\u06eb\u06e5\u06e4\u06e8\u06dc\u06e1";
                                                    continue;
                                                case 2076597526:
                                                    state = "\u06e6\u06df\u06e5\u06d8\u06e0\u06e6\u06e6\u06d8\u06ec\u06eb\u06e4\u06eb\u06df\u06e8\u06dc\u06d7\u06db\u06dc\u06e0\u06e8\u06eb\u06e4\u06d8\u06e6\u06e1\u06e0\u06eb\u06dc\u06d6\u06d8\u06e0\u06db\u06ec\u06e1\u06e8\u06db\u06e5\u06e2\u06e5\u06d8\u06e6\u06df\u06e1\u06d8\u06e1\u06ec\u06d6\u06d6\u06e8\u06e2\u06e4\u06e0\u06e1\u06d8\u06e8\u06d8\u06db\u06e2\u06e1\u06d8";
                                                    continue dispatch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 822569557:
                                    {
                                        String subState = "\u06e2\u06eb\u06eb\u06db\u06d6\u06db\u06e4\u06d6\u06e8\u06ec\u06e4\u06d6\u06eb\u06e5\u06e7\u06d6\u06da\u06da\u06df\u06d6\u06ec\u06e8\u06da\u06e0\u06e4\u06e1\u06e0\u06ec\u06dc\u06e2\u06d7\u06d7\u06e2\u06e0\u06e8\u06e8\u06da\u06d6\u06d8\u06e6\u06d9\u06d7\u06d8\u06dc\u06d9\u06d7\u06dc\u06e5";
                                        matchLoop: while (true) {
                                            switch (subState.hashCode() ^ 0xbe695d38) {
                                                case -2037089031:
                                                    subState = "\u06e7\u06d6\u06e2\u06d7\u06ec\u06e5\u06d7\u06ec\u06da\u06eb\u06d9\u06dc\u06d8\u06e8\u06e8\u06e1\u06d7\u06e6\u06e5\u06d8\u06d7\u06d6\u06e1\u06d8\u06dc\u06e7\u06da\u06e1\u06d8\u06dc\u06e0\u06e6\u06d9";
                                                    continue;
                                                case -450976784:
                                                    {
                                                        String innerState = "\u06dc\u06d9\u06e5\u06e0\u06d6\u06d8\u06d8\u06e8\u06e4\u06da\u06d9\u06e4\u06dc\u06d6\u06d8\u06dc\u06d8\u06d9\u06dc\u06e0\u06da\u06e6\u06d6\u06dc\u06db\u06db\u06da\u06e0\u06d9\u06e8\u06e4\u06e6\u06d8";
                                                        while (true) {
                                                            switch (innerState.hashCode() ^ 0xb26b041b) {
                                                                case -1271633281:
                                                                    subState = "\u06e7\u06d7\u06da\u06da\u06e4\u06d8\u06d8\u06d7\u06d6\u06e1\u06df\u06db\u06e7\u06d8\u06d6\u06e7\u06db\u06e6\u06e2\u06d7\u06e6\u06e6\u06d8\u06da\u06e8\u06dc\u06d8\u06da\u06d6\u06dc\u06d8\u06d9\u06d8\u06db\u06e5\u06d9\u06e1\u06e0\u06e6\u06d6\u06e0\u06eb\u06e0\u06e7\u06e5\u06d6\u06e5\u06e7\u06e6\u06e8\u06d7\u06df\u06d7\u06df\u06d8\u06e7\u06d8";
                                                                    continue matchLoop;
                                                                case -1203820902:
                                                                    innerState = (response[offset] & 0xff) == 192
                                                                            ? "\u06e2\u06e2\u06e5\u06eb\u06d8\u06e8\u06e8\u06db\u06e6\u06e7\u06e6\u06dc\u06db\u06da\u06e1\u06d8\u06df\u06e2\u06e5\u06d8\u06e2\u06d6\u06dc\u06d9\u06e6\u06e5\u06d8\u06e2\u06da\u06db\u06e5\u06dc\u06d8\u06e0\u06dc\u06e8\u06e1\u06e4\u06e1\u06d8\u06ec\u06db\u06e4\u06e6\u06eb\u06db"
                                                                            : "\u06d6\u06df\u06d8\u06da\u06d6\u06e7\u06d8\u06db\u06d8\u06e2\u06e6\u06e6\u06e8\u06d8\u06eb\u06dc\u06e8\u06d8\u06e1\u06df\u06ec\u06e4\u06dc\u06e8\u06e0\u06e2\u06d6\u06d8\u06d7\u06d9\u06e5\u06d8\u06db\u06da\u06ec\u06dc\u06d8\u06e6\u06e8\u06e4\u06d7\u06df\u06eb\u06d6\u06e4\u06d6\u06e2\u06e7\u06df\u06df\u06d9\u06df\u06e2\u06e0\u06dc\u06e4\u06eb\u06eb\u06ec";
                                                                    continue;
                                                                case -141645485:
                                                                    subState = "\u06eb\u06e0\u06d8\u06e5\u06e1\u06e2\u06e7\u06df\u06d7\u06ec\u06e4\u06e1\u06d8\u06dc\u06d7\u06da\u06e6\u06e7\u06e5\u06e7\u06d6\u06e4\u06d8\u06db\u06e1\u06d8\u06dc\u06e8\u06e6\u06e8\u06d7\u06d6\u06d8";
                                                                    continue matchLoop;
                                                                case 1660103734:
                                                                    innerState = "\u06dc\u06e7\u06e4\u06e0\u06e8\u06eb\u06da\u06e2\u06e8\u06d7\u06e6\u06e5\u06ec\u06d8\u06dc\u06d8\u06e8\u06e7\u06dc\u06db\u06e2\u06e6\u06d8\u06e4\u06e6\u06e1\u06d9\u06e1\u06d8\u06e2\u06d6\u06da\u06d6\u06d8\u06dc\u06d8\u06eb\u06df\u06e4\u06e8\u06e7\u06e6\u06d8\u06e7\u06db\u06da\u06e1\u06e5\u06db\u06e4\u06d9\u06d6\u06d8";
                                                                    continue;
                                                                default:
                                                                    continue;
                                                            }
                                                        }
                                                    }
                                                case -281049266:
                                                    nextState = "\u06d8\u06e4\u06d8\u06e8\u06d7\u06eb\u06db\u06e7\u06e4\u06da\u06eb\u06ec\u06d7\u06d7\u06dc\u06dc\u06e5\u06e6\u06d8\u06e4\u06db\u06dc\u06d8\u06d8\u06d6\u06dc\u06d8\u06e8\u06dc\u06e7\u06d8\u06e4\u06e7\u06e8\u06e4\u06ec\u06e5\u06d8\u06e8\u06da";
                                                    break dispatch;
                                                case -252548652:
                                                    break nextOffset;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break;
                    }
                    recordLoop: while (true) {
                        switch (nextState.hashCode() ^ 0xc0a327ca) {
                            case -1658792004:
                                nextState = "\u06d6\u06e0\u06db\u06e1\u06e6\u06e6\u06e4\u06e5\u06d7\u06e0\u06da\u06e1\u06ec\u06ec\u06d9\u06e2\u06d6\u06dc\u06db\u06eb\u06e0\u06da\u06e1\u06da\u06e6\u06e5\u06d8\u06ec\u06d9\u06d9\u06d6\u06e5\u06d9\u06d6\u06e7\u06d8\u06e1\u06d7\u06e6\u06e5\u06e2\u06e2\u06dc\u06da\u06e1\u06d8\u06d7\u06d7\u06d6\u06d8\u06da\u06e1\u06df\u06e7\u06e4\u06dc\u06d8";
                                continue;
                            case -747749726:
                                break;
                            case 1997935144:
                                {
                                    String recordState = "\u06ec\u06d8\u06dc\u06e8\u06da\u06e6\u06d8\u06eb\u06df\u06e2\u06eb\u06e7\u06e6\u06d8\u06e0\u06e0\u06e1\u06df\u06e6\u06e1\u06d8\u06df\u06d9\u06dc\u06d6\u06dc\u06e5\u06d8\u06e6\u06e5\u06e1\u06d8\u06e1\u06e7\u06eb\u06eb\u06d7\u06e7\u06e2\u06e1";
                                    recordCheck: while (true) {
                                        switch (recordState.hashCode() ^ 0xa938d187) {
                                            case -1946449325:
                                                break recordLoop;
                                            case 33575644:
                                                {
                                                    int lastOctetIndex = offset + 15;
                                                    String subState = "\u06e7\u06df\u06dc\u06d8\u06e0\u06da\u06ec\u06e5\u06df\u06d6\u06d8\u06e5\u06db\u06d8\u06e5\u06e7\u06dc\u06d8\u06eb\u06df\u06e6\u06d8\u06df\u06db\u06d9\u06dc\u06d9\u06df\u06e8\u06db\u06df\u06e0\u06e1\u06da";
                                                    boundsLoop: while (true) {
                                                        switch (subState.hashCode() ^ 0x645cb6ea) {
                                                            case -1746246740:
                                                                subState = "\u06e0\u06e0\u06e8\u06e1\u06dc\u06d6\u06df\u06e8\u06e1\u06e7\u06d6\u06d8\u06da\u06e5\u06e1\u06d8\u06ec\u06d8\u06e5\u06df\u06e2\u06e8\u06d8\u06d9\u06ec\u06e8\u06d8\u06da\u06df\u06e1\u06d8\u06df\u06e8\u06e7\u06d8";
                                                                continue;
                                                            case -362421439:
                                                                break recordLoop;
                                                            case 657069332:
                                                                {
                                                                    String innerState = "\u06e2\u06e8\u06e1\u06da\u06d6\u06e1\u06d8\u06d6\u06d9\u06da\u06e1\u06e6\u06db\u06df\u06e7\u06da\u06e1\u06e2\u06e6\u06d8\u06eb\u06e2\u06e5\u06d8\u06e4\u06e4\u06e4\u06e5\u06db\u06da\u06d9\u06d9\u06db\u06e4\u06d7\u06d6\u06d8\u06e6\u06d7\u06d6";
                                                                    while (true) {
                                                                        switch (innerState.hashCode() ^ 0x26e6b378) {
                                                                            case -838424003:
                                                                                subState = "\u06d7\u06e0\u06e6\u06d8\u06d8\u06e2\u06db\u06eb\u06db\u06d8\u06d8\u06d6\u06eb\u06e0\u06d6\u06e7\u06dc\u06d8\u06e4\u06da\u06d8\u06d8\u06e5\u06e4\u06d7\u06df\u06e0\u06e5\u06dc\u06db\u06e1\u06d8\u06eb\u06d8\u06d9\u06d8\u06dc\u06dc\u06eb\u06da\u06eb\u06e4\u06e2\u06d6\u06e7\u06da\u06db\u06e6\u06e2\u06d9\u06e7\u06d9\u06df";
                                                                                continue boundsLoop;
                                                                            case -689132817:
                                                                                innerState = lastOctetIndex < 512
                                                                                        ? "\u06e0\u06d8\u06dc\u06e7\u06d8\u06e8\u06e4\u06e6\u06df\u06df\u06ec\u06e0\u06db\u06d9\u06e1\u06d8\u06db\u06e2\u06dc\u06d8\u06d6\u06dc\u06dc\u06d8\u06e2\u06eb\u06e4\u06e7\u06dc\u06e5\u06d8\u06e4\u06eb\u06da\u06e4\u06e4\u06e7\u06db\u06e5\u06e5\u06da\u06e7\u06e6\u06d8\u06eb\u06eb\u06e6\u06d8\u06ec\u06d9\u06e8\u06d8\u06d7\u06ec\u06d8"
                                                                                        : "\u06eb\u06df\u06e8\u06e0\u06e5\u06e8\u06e4\u06e1\u06e6\u06d8\u06e2\u06e5\u06d6\u06e5\u06da\u06ec\u06d7\u06e0\u06e8\u06d8\u06e5\u06e7\u06dc\u06df\u06db\u06e1\u06d8\u06ec\u06d6\u06e4\u06eb\u06e1\u06e0\u06e4\u06d8\u06d8\u06e0\u06e1\u06d8\u06d9\u06e6\u06dc\u06d8\u06e5\u06eb\u06e5\u06d9\u06e0\u06da\u06d8\u06e4\u06e1\u06d8";
                                                                                continue;
                                                                            case -236393802:
                                                                                innerState = "\u06d8\u06e2\u06d8\u06d8\u06da\u06d7\u06ec\u06d8\u06e1\u06e6\u06d8\u06df\u06da\u06db\u06e1\u06e8\u06e7\u06d8\u06e1\u06eb\u06df\u06e2\u06eb\u06d9\u06e0\u06df\u06d7\u06ec\u06e7\u06d8\u06e0\u06ec\u06e8\u06d8\u06e8\u06ec\u06df\u06e0\u06e2\u06e5\u06d8\u06df\u06d7\u06e1\u06d8\u06e5\u06e8\u06d9\u06e6\u06d6\u06e4\u06dc\u06e5\u06d7\u06da\u06e0\u06d7\u06df\u06e5\u06d7";
                                                                                continue;
                                                                            case 925485933:
                                                                                subState = "\u06e7\u06e4\u06d6\u06d8\u06db\u06e4\u06d6\u06d8\u06e2\u06d6\u06d9\u06e0\u06dc\u06e6\u06e2\u06e5\u06d6\u06d8\u06e5\u06db\u06e1\u06d8\u06eb\u06da\u06e8\u06d8\u06e4\u06ec\u06dc\u06ec\u06e4\u06d9\u06e2\u06eb\u06e1";
                                                                                continue boundsLoop;
                                                                            default:
                                                                                continue;
                                                                        }
                                                                    }
                                                                }
                                                            case 1027324085:
                                                                try {
                                                                    String ip = (response[offset + 12] & 0xff)
                                                                            + StringDecryptor.decrypt("", "")
                                                                            + (response[offset + 13] & 0xff)
                                                                            + StringDecryptor.decrypt("", "")
                                                                            + (response[offset + 14] & 0xff)
                                                                            + StringDecryptor.decrypt("", "")
                                                                            + (response[lastOctetIndex] & 0xff);
                                                                    String ipState = "\u06da\u06df\u06df\u06e4\u06ec\u06e0\u06eb\u06d8\u06d7\u06da\u06d7\u06e5\u06d8\u06e8\u06ec\u06e6\u06d7\u06d9\u06da\u06db\u06d8\u06d8\u06d8\u06d7\u06d7\u06d6\u06d8\u06eb\u06d7\u06d9\u06e4\u06db\u06e0\u06e0\u06ec\u06d9\u06e4\u06e6\u06e1\u06e7\u06d8\u06df\u06db\u06e5\u06e6\u06d8";
                                                                    resultLoop: while (true) {
                                                                        switch (ipState.hashCode() ^ 0x2242a049) {
                                                                            case -1953291589:
                                                                                FloatingLogger.logToFloatingWindow(StringDecryptor.decrypt("",
                                                                                        "") + domain
                                                                                        + StringDecryptor.decrypt("",
                                                                                        "") + ip
                                                                                        + StringDecryptor.decrypt("",
                                                                                        ""),
                                                                                        StringDecryptor.decrypt("",
                                                                                        ""));
                                                                                break recordLoop;
                                                                            case 611862626:
                                                                                {
                                                                                    String checkState = "\u06eb\u06e2\u06d8\u06d7\u06db\u06e7\u06e6\u06d8\u06d8\u06df\u06e4\u06e1\u06d9\u06e7\u06e1\u06d8\u06dc\u06df\u06e1\u06dc\u06da\u06e8\u06e2\u06dc\u06dc\u06d8\u06ec\u06d7\u06eb\u06e2\u06eb\u06e4\u06df\u06df\u06e6\u06d8\u06e0\u06e0\u06e6\u06e6\u06e4\u06dc\u06d8\u06df\u06df\u06dc\u06d8\u06e1\u06e2\u06e8\u06d6\u06db\u06dc\u06d9\u06db\u06e5\u06e0\u06dc\u06ec";
                                                                                    while (true) {
                                                                                        switch (checkState.hashCode() ^ 0xdcf9f205) {
                                                                                            case -1105567220:
                                                                                                checkState = "\u06d6\u06e2\u06e8\u06d8\u06e1\u06e7\u06e1\u06d8\u06ec\u06d8\u06e5\u06e7\u06df\u06d9\u06e7\u06d8\u06ec\u06e8\u06e1\u06d8\u06d8\u06e8\u06eb\u06dc\u06d8\u06dc\u06eb\u06e0\u06d8\u06d8\u06d9\u06db\u06e1\u06e8\u06e5\u06e6\u06ec\u06df\u06e0\u06db\u06e7\u06e2\u06e5\u06d8\u06e8\u06d8\u06e8\u06d8\u06db\u06e1\u06e6\u06d8\u06e0\u06e4\u06e7\u06db\u06d8\u06e7\u06d8\u06dc\u06db\u06e6";
                                                                                                continue;
                                                                                            case -1085616217:
                                                                                                ipState = "\u06e8\u06d9\u06db\u06e0\u06db\u06e5\u06d7\u06eb\u06d9\u06da\u06d7\u06e8\u06e7\u06d8\u06eb\u06d6\u06db\u06e6\u06e5\u06d6\u06e2\u06e1\u06e1\u06e1\u06e0\u06e8\u06df\u06e1\u06e6\u06dc\u06d8\u06df\u06ec\u06d8\u06d7\u06e4\u06eb\u06da\u06e6\u06e8\u06d8\u06d6\u06dc\u06e4\u06eb\u06d9\u06e0\u06e4\u06dc\u06dc\u06d8";
                                                                                                continue resultLoop;
                                                                                            case 98328342:
                                                                                                ipState = "\u06e4\u06e0\u06d8\u06eb\u06da\u06e1\u06d6\u06d7\u06d6\u06d8\u06dc\u06d8\u06e8\u06d8\u06d6\u06e6\u06e2\u06d7\u06dc\u06df\u06db\u06d7\u06e4\u06ec\u06e2\u06e6\u06e8\u06e6\u06e6\u06e6\u06d8\u06d8\u06d8\u06d8\u06e6\u06ec\u06df\u06da\u06dc\u06eb\u06e0\u06d6\u06e8\u06d9\u06e5\u06d8";
                                                                                                continue resultLoop;
                                                                                            case 154508136:
                                                                                                checkState = Utils.checkAddress(ip)
                                                                                                        ? "\u06e4\u06d8\u06dc\u06d8\u06e6\u06db\u06e0\u06e7\u06e0\u06da\u06e2\u06db\u06d8\u06d8\u06dc\u06e6\u06dc\u06db\u06e6\u06e5\u06dc\u06e8\u06e2\u06e5\u06e8\u06e4\u06d6\u06df\u06db\u06e6\u06e5\u06e8"
                                                                                                        : "\u06d6\u06df\u06dc\u06d8\u06e4\u06dc\u06ec\u06db\u06e1\u06db\u06d9\u06e2\u06ec\u06d9\u06e8\u06e5\u06d8\u06db\u06e6\u06e5\u06d8\u06e5\u06dc\u06e5\u06e5\u06e0\u06d6\u06d8\u06e4\u06e0\u06dc\u06eb\u06df\u06dc\u06d8";
                                                                                                continue;
                                                                                            default:
                                                                                                continue;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            case 841896916:
                                                                                ipState = "\u06df\u06e7\u06e6\u06d8\u06db\u06e0\u06e5\u06e7\u06eb\u06e1\u06d6\u06e8\u06ec\u06e7\u06ec\u06e5\u06d8\u06e7\u06e8\u06d6\u06e4\u06eb\u06e5\u06d8\u06dc\u06e2\u06e2\u06e2\u06e1\u06e1\u06d7\u06df\u06df\u06e1\u06e7\u06dc";
                                                                                continue;
                                                                            case 1646518160:
                                                                                return ip;
                                                                            default:
                                                                                continue;
                                                                        }
                                                                    }
                                                                } catch (Exception ex) {
                                                                    error = ex;
                                                                    break scan;
                                                                }
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                            case 656248459:
                                                recordState = "\u06e7\u06dc\u06e0\u06db\u06eb\u06d8\u06d8\u06e6\u06e7\u06e8\u06e1\u06e6\u06d9\u06d6\u06d6\u06d8\u06e2\u06e8\u06df\u06d7\u06eb\u06d8\u06da\u06e6\u06e1\u06e0\u06e4\u06e7\u06dc\u06dc\u06d6\u06d6\u06e0\u06ec\u06df\u06d7\u06d9\u06d9\u06e5\u06e5\u06d8\u06dc\u06e2\u06ec\u06db\u06d8\u06d6\u06d8\u06d7\u06e7\u06e6\u06ec\u06e7\u06e1\u06d8\u06da\u06e7";
                                                continue;
                                            case 1040179176:
                                                {
                                                    String subState = "\u06eb\u06d6\u06da\u06da\u06d8\u06e7\u06df\u06e4\u06e6\u06d8\u06db\u06eb\u06e7\u06d6\u06e2\u06e2\u06db\u06db\u06df\u06e0\u06d9\u06eb\u06e7\u06d8\u06d7\u06e6\u06e6\u06d8\u06e1\u06da\u06d9\u06e6\u06d6\u06da\u06e1\u06df\u06e7\u06e5\u06eb\u06eb\u06e4\u06e7\u06e2";
                                                    while (true) {
                                                        switch (subState.hashCode() ^ 0xec24d240) {
                                                            case -1499674417:
                                                                recordState = "\u06db\u06d8\u06e7\u06d8\u06e0\u06e4\u06d7\u06e4\u06e1\u06da\u06eb\u06dc\u06d6\u06d8\u06dc\u06d9\u06ec\u06e6\u06e7\u06eb\u06dc\u06e2\u06e5\u06e6\u06e2\u06e8\u06d8\u06e1\u06e8\u06e2\u06e5\u06e2\u06d6\u06d8\u06e0\u06e6\u06d6\u06d8\u06ec\u06d8\u06e1\u06d8\u06e5\u06d6\u06e7\u06e5\u06e5\u06da\u06e4\u06eb\u06e5\u06e5\u06d6\u06ec\u06db\u06e2\u06d7\u06db\u06e8\u06e8";
                                                                continue recordCheck;
                                                            case 322654277:
                                                                recordState = "\u06e7\u06db\u06e7\u06db\u06df\u06d8\u06dc\u06d7\u06d6\u06e6\u06dc\u06e1\u06d8\u06e0\u06ec\u06d7\u06e7\u06d8\u06d6\u06e5\u06e6\u06d7\u06df\u06e4\u06df\u06e6\u06e8\u06d9\u06db\u06d8\u06e1\u06ec\u06e0\u06e6\u06d8\u06e5\u06da\u06e1\u06e0\u06d9\u06ec\u06df\u06e8\u06dc";
                                                                continue recordCheck;
                                                            case 627525784:
                                                                subState = "\u06ec\u06d8\u06e4\u06d7\u06e5\u06e8\u06d8\u06e5\u06eb\u06e5\u06d8\u06e0\u06e5\u06e0\u06df\u06e5\u06e5\u06e7\u06e1\u06d7\u06db\u06e6\u06d8\u06dc\u06e8\u06ec\u06dc\u06da\u06d8\u06d7\u06d7\u06d8\u06d8\u06e1\u06d9\u06e1\u06d8\u06e4\u06e7\u06e2\u06d8\u06d8\u06d8\u06e2\u06da\u06e6\u06d8";
                                                                continue;
                                                            case 1654196068:
                                                                subState = (response[offset + 3] & 0xff) == 1
                                                                        ? "\u06e4\u06e7\u06e6\u06d8\u06df\u06d8\u06df\u06e8\u06e5\u06e6\u06d8\u06e4\u06e8\u06d6\u06d6\u06db\u06d8\u06d8\u06e2\u06d7\u06e8\u06d6\u06d8\u06e0\u06ec\u06df\u06e2\u06e4\u06e5\u06e4\u06e8\u06e6\u06d8\u06d8\u06df\u06e6\u06e7\u06e8\u06db\u06e6\u06db\u06e8\u06df\u06d8\u06e0\u06eb"
                                                                        : "\u06da\u06e1\u06e0\u06eb\u06da\u06e8\u06e5\u06d6\u06e1\u06d8\u06dc\u06d7\u06d7\u06e1\u06df\u06e7\u06e0\u06eb\u06dc\u06d8\u06e0\u06e2\u06d8\u06e4\u06d9\u06d6\u06d8\u06e6\u06e2\u06e4\u06d6\u06d7\u06d6\u06d8\u06e1\u06df\u06d6\u06df\u06e6";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case 2144433814:
                                {
                                    String recordState = "\u06da\u06e7\u06d6\u06d8\u06e7\u06da\u06df\u06e5\u06e2\u06e6\u06d8\u06e8\u06e8\u06dc\u06d8\u06d6\u06d9\u06db\u06e7\u06eb\u06e8\u06d8\u06e7\u06e1\u06da\u06e7\u06d7\u06dc\u06d8\u06e6\u06eb\u06db\u06d9\u06e8\u06dc\u06d8\u06d8\u06d9\u06e6\u06d8\u06da\u06e1\u06d8\u06d8";
                                    while (true) {
                                        switch (recordState.hashCode() ^ 0xec66c75a) {
                                            case -1794293974:
                                                nextState = "\u06ec\u06e8\u06d7\u06d8\u06e6\u06e5\u06e5\u06e5\u06da\u06e1\u06d6\u06d9\u06e0\u06d7\u06e2\u06e1\u06da\u06dc\u06d8\u06e4\u06ec\u06db\u06dc\u06e0\u06eb\u06e1\u06e6\u06eb\u06e0\u06e1\u06e8\u06d8\u06d8\u06e6\u06e2\u06eb\u06d8\u06e8\u06d8";
                                                continue recordLoop;
                                            case -1481361141:
                                                recordState = "\u06d7\u06d6\u06d6\u06e5\u06e5\u06d8\u06e1\u06e6\u06dc\u06d8\u06dc\u06eb\u06d7\u06e7\u06ec\u06e7\u06e8\u06ec\u06dc\u06d8\u06e4\u06e7\u06e7\u06e1\u06df\u06dc\u06da\u06df\u06e0\u06d8\u06e5\u06e1\u06d8";
                                                continue;
                                            case 1372687123:
                                                nextState = "\u06eb\u06dc\u06e8\u06d8\u06e2\u06e0\u06e6\u06d8\u06df\u06df\u06e6\u06d8\u06eb\u06e7\u06e0\u06e5\u06d8\u06d8\u06d8\u06e1\u06d8\u06e4\u06d9\u06dc\u06df\u06e4\u06d9\u06e0\u06eb\u06d9\u06e8\u06e2\u06e5\u06dc\u06d8\u06d9\u06ec\u06db\u06da\u06db\u06e6\u06eb\u06e0\u06df\u06e1\u06e7\u06d8";
                                                continue recordLoop;
                                            case 1705897545:
                                                recordState = (response[offset + 2] & 0xff) == 0
                                                        ? "\u06da\u06e8\u06e7\u06d8\u06dc\u06d6\u06e6\u06db\u06e8\u06eb\u06e0\u06e6\u06e5\u06d8\u06e7\u06eb\u06df\u06d7\u06dc\u06dc\u06d7\u06e6\u06d8\u06d8\u06e2\u06e0\u06d6\u06e5\u06df\u06dc\u06d8\u06e6\u06e7\u06db\u06dc\u06d9\u06eb\u06e4\u06e5\u06d8\u06df\u06dc\u06dc\u06d8\u06db\u06d7\u06dc\u06e7\u06df\u06d8\u06d9\u06e1\u06e2\u06d7\u06d6\u06e1\u06d8\u06d9\u06dc\u06e1"
                                                        : "\u06e7\u06ec\u06e7\u06eb\u06e5\u06da\u06e6\u06df\u06da\u06e5\u06e4\u06da\u06da\u06e5\u06d8\u06d8\u06e1\u06e6\u06e6\u06d8\u06e2\u06db\u06e2\u06eb\u06dc\u06da\u06d9\u06da\u06e1\u06d8\u06ec\u06d8\u06db\u06e7\u06dc\u06d9\u06e5\u06e6\u06e1\u06e2\u06e1\u06d7\u06da\u06e2\u06e8\u06d8\u06e0\u06e4\u06ec\u06d9\u06d9\u06e1";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        break;
                    }
                }
                offset++;
            }
        }
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecryptedInPlace("", "", builder, domain);
        out.println(builder.append(StringDecryptor.decrypt("", "")).append(error.getMessage())
                .toString());
        StringBuilder errorBuilder = new StringBuilder();
        StringAppender.appendDecryptedInPlace("", "", errorBuilder, domain);
        FloatingLogger.logToFloatingWindow(StringAppender.appendDecryptedError("", "", errorBuilder, error),
                StringDecryptor.decrypt("", ""));
        return null;
    }
}
