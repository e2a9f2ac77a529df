// Stands in for the app's own API server, which is not in the tree and cannot be had: one process that
// answers the remote config (GET /config) and every API base that config names (auth, community,
// comments, room + its WebSocket, barrage, messages, welfare, quiz, search, client errors, notice), the
// user-source script and its catalogue/media, the danmaku API and the Douban API. State lives in memory while it runs.
//
// Start: mvn -B -q -pl stubs/server compile exec:java -Dport=8787   (or: java -cp ... lanerc.apiserver.ApiServer 8787)
// In-process (tests): ApiServer s = ApiServer.start(0); ... s.configUrl() ... s.close();
package lanerc.apiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ApiServer implements AutoCloseable {
    static final String ANNOUNCEMENT_TITLE = "本机测试服务器";
    static final String ANNOUNCEMENT_BODY = "当前连接的是本机的 API 服务器替身，数据只保存在内存中，重启即清空。";
    /** The QQ group the config's contact block names (the about page shows it); the website is this server's own address. */
    public static final String CONTACT_QQ_GROUP = "87870000";
    /** The seeded moderator account (all permission flags), printed at start. */
    public static final String ADMIN_EMAIL = "admin@lanerc.local";
    public static final String ADMIN_PASSWORD = "admin123456";

    // Server settings the config and handlers read; POST /debug/settings changes them at run time.
    volatile boolean registerEnabled = true;
    volatile boolean requireEmailVerification = false;
    volatile String reviewMode = "rules";
    volatile boolean quizGate = false;
    volatile boolean imageEnabled = true;
    volatile boolean barrageSendEnabled = true;
    // The config's update block: version 15 is the app's own, so by default no update is offered.
    volatile int updateVersionCode = 15;
    volatile String updateVersionName = "2.0.1";
    volatile boolean updateForce = false;
    volatile String updateNotes = "";
    volatile String updateUrl = "";
    volatile String updateUrlMethod = "browser";

    final String startedAt = Instant.now().toString();
    final Store store = new Store();
    private final Rooms rooms;
    private final HttpServer http;
    private final ServerSocket front;
    private final ExecutorService pool;
    private volatile boolean closed;

    private ApiServer(String host, int port) throws IOException {
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        Http.Router router = new Http.Router();
        new Auth(store, this).register(router);
        new Community(store, this).register(router);
        new Social(store, this).register(router);
        new Welfare(store, this).register(router);
        rooms = new Rooms(store);
        rooms.register(router);
        new Content(store, this).register(router);
        seed();

        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 64);
        http.createContext("/", router);
        http.setExecutor(pool);
        http.start();
        rooms.sockets.start();
        try {
            if (!rooms.sockets.started.await(10, TimeUnit.SECONDS)) throw new IOException("room socket server did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(InetAddress.getByName(host), port), 64);
        Thread acceptor = new Thread(this::acceptLoop, "api-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts on 127.0.0.1 (or -Dapiserver.host); port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        return start(System.getProperty("apiserver.host", "127.0.0.1"), port);
    }

    public static ApiServer start(String host, int port) throws IOException {
        return new ApiServer(host, port);
    }

    public int port() {
        return front.getLocalPort();
    }

    /** http://host:port of this server as bound. */
    public String baseUrl() {
        String h = front.getInetAddress().getHostAddress();
        if (h.contains(":")) h = "[" + h + "]";
        return "http://" + h + ":" + port();
    }

    /** The remote-config URL to give the app (system property lanerc.config.url). */
    public String configUrl() {
        return baseUrl() + "/config";
    }

    /** The last email code "sent" to an address, or null (tests read it instead of a mailbox). */
    public String lastEmailCode(String email) {
        synchronized (Store.LOCK) {
            List<Map<String, Object>> mail = store.sentMail;
            for (int i = mail.size() - 1; i >= 0; i--) {
                if (email.trim().equalsIgnoreCase(String.valueOf(mail.get(i).get("email")))) return String.valueOf(mail.get(i).get("code"));
            }
            return null;
        }
    }

    /** A user's own invite code by email, or null (tests hand it to a friend's sign-up; the app's invite page shows it from /invite/list). */
    public String inviteCode(String email) {
        synchronized (Store.LOCK) {
            Store.User u = store.userByEmail(email);
            return u == null ? null : u.inviteCode;
        }
    }

    @Override
    public void close() {
        closed = true;
        try { front.close(); } catch (IOException ignored) { }
        http.stop(0);
        try { rooms.sockets.stop(500); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        pool.shutdownNow();
    }

    Map<String, Object> settings() {
        return Json.obj("registerEnabled", registerEnabled, "requireEmailVerification", requireEmailVerification,
                "reviewMode", reviewMode, "quizGate", quizGate, "imageEnabled", imageEnabled, "barrageSendEnabled", barrageSendEnabled,
                "updateVersionCode", updateVersionCode, "updateVersionName", updateVersionName, "updateForce", updateForce,
                "updateNotes", updateNotes, "updateUrl", updateUrl, "updateUrlMethod", updateUrlMethod);
    }

    void applySettings(Map<String, Object> b) {
        registerEnabled = Json.bool(b, "registerEnabled", registerEnabled);
        requireEmailVerification = Json.bool(b, "requireEmailVerification", requireEmailVerification);
        String mode = Json.str(b, "reviewMode", reviewMode);
        if (mode.equals("rules") || mode.equals("all")) reviewMode = mode;
        quizGate = Json.bool(b, "quizGate", quizGate);
        imageEnabled = Json.bool(b, "imageEnabled", imageEnabled);
        barrageSendEnabled = Json.bool(b, "barrageSendEnabled", barrageSendEnabled);
        updateVersionCode = (int) Json.num(b, "updateVersionCode", updateVersionCode);
        updateVersionName = Json.str(b, "updateVersionName", updateVersionName);
        updateForce = Json.bool(b, "updateForce", updateForce);
        updateNotes = Json.str(b, "updateNotes", updateNotes);
        updateUrl = Json.str(b, "updateUrl", updateUrl);
        String method = Json.str(b, "updateUrlMethod", updateUrlMethod);
        if (method.equals("browser") || method.equals("inapp")) updateUrlMethod = method;
    }

    private void seed() {
        synchronized (Store.LOCK) {
            String[][] cats = {{"general", "综合讨论", "💬", "什么都可以聊"}, {"share", "追番分享", "📺", "推荐你喜欢的番"},
                    {"help", "求助反馈", "🛠", "使用问题与建议"}, {"rooms", "放映室", "🎬", "一起看番的公开房间"}};
            for (String[] c : cats) {
                Store.Category cat = new Store.Category();
                cat.id = c[0];
                cat.name = c[1];
                cat.icon = c[2];
                cat.desc = c[3];
                cat.kind = c[0].equals("share") ? "video" : c[0].equals("rooms") ? "room" : ""; // the app offers a shared video only a "video" category (Category.matchesType); a "room" one shows the public rooms
                store.categories.put(cat.id, cat);
            }
            Store.User admin = store.createUser("admin", ADMIN_EMAIL, "管理员", ADMIN_PASSWORD);
            admin.emailVerified = true;
            admin.quizPassed = true;
            admin.perms.addAll(Store.ALL_PERMS);
            admin.titles.put("moderator", Store.now());
            admin.activeTitleId = "moderator";
            Store.Post welcome = new Store.Post();
            welcome.id = store.nextId("p");
            welcome.userId = admin.id;
            welcome.categoryId = "general";
            welcome.heading = "欢迎来到社区";
            welcome.text = "这里是本机测试服务器的社区。发帖、回复、点赞都会保存在内存里。";
            welcome.pinned = true;
            store.posts.put(welcome.id, welcome);
            store.barrage.add(Json.obj("id", store.nextId("d"), "videoId", "v1", "episode", "0", "text", "第一集开始了", "positionSec", 1L,
                    "color", 0xFFFFFFL, "sender", admin.nickname, "userId", admin.id, "createdAt", Store.now()));
        }
    }

    // ── front port: HTTP goes to the JDK server, WebSocket upgrades to Java-WebSocket ──

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = front.accept();
                pool.execute(() -> proxy(s));
            } catch (IOException e) {
                if (!closed) System.err.println("[api-server] accept failed: " + e);
            }
        }
    }

    private void proxy(Socket client) {
        try (Socket c = client) {
            BufferedInputStream in = new BufferedInputStream(c.getInputStream(), 16384);
            in.mark(16384);
            byte[] head = new byte[16384];
            int n = 0;
            while (n < head.length) {
                int b = in.read();
                if (b < 0) break;
                head[n++] = (byte) b;
                if (n >= 4 && head[n - 4] == '\r' && head[n - 3] == '\n' && head[n - 2] == '\r' && head[n - 1] == '\n') break;
            }
            if (n == 0) return;
            in.reset();
            String h = new String(head, 0, n, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            boolean ws = h.contains("\nupgrade: websocket") || h.contains("\nupgrade:websocket");
            int target = ws ? rooms.sockets.getPort() : http.getAddress().getPort();
            try (Socket b = new Socket(InetAddress.getLoopbackAddress(), target)) {
                b.setTcpNoDelay(true);
                c.setTcpNoDelay(true);
                OutputStream toBackend = b.getOutputStream();
                InputStream fromBackend = b.getInputStream();
                OutputStream toClient = c.getOutputStream();
                pool.execute(() -> {
                    pump(in, toBackend);
                    try { b.shutdownOutput(); } catch (IOException ignored) { }
                });
                pump(fromBackend, toClient);
            }
        } catch (IOException ignored) {
            // the peer went away
        }
    }

    private static void pump(InputStream in, OutputStream out) {
        byte[] buf = new byte[16384];
        try {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // closed from the other side
        }
    }

    /** Port from the first argument, else -Dport / -Dapiserver.port, else 8787. */
    public static void main(String[] args) throws Exception {
        String p = args.length > 0 ? args[0] : System.getProperty("port", System.getProperty("apiserver.port", "8787"));
        ApiServer s = start(Integer.parseInt(p.trim()));
        System.out.println("[api-server] listening on " + s.baseUrl());
        System.out.println("[api-server] remote config: " + s.configUrl() + "  (app setting: -Dlanerc.config.url=" + s.configUrl() + ")");
        System.out.println("[api-server] moderator account: " + ADMIN_EMAIL + " / " + ADMIN_PASSWORD);
        Thread.currentThread().join();
    }
}
