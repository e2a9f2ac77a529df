// Stands in for the request plumbing of the app's API server (not in the tree): request/response
// holders and a path router over the JDK's com.sun.net.httpserver.
package lanerc.apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    private Http() {}

    /** One request: method, path, query, path parameters, raw body, and the caller (if a token came). */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] raw;
        Map<String, Object> json;
        Store.User user;

        Req(HttpExchange ex, byte[] raw) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getRawPath();
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            this.raw = raw;
        }

        Map<String, Object> body() {
            if (json == null) json = Json.parseObject(new String(raw, StandardCharsets.UTF_8));
            return json;
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        String q(String k, String def) {
            String v = query.get(k);
            return v == null ? def : v;
        }

        int qi(String k, int def) {
            try { return Integer.parseInt(q(k, "").trim()); } catch (NumberFormatException e) { return def; }
        }

        String token() {
            String a = header("Authorization");
            if (a.regionMatches(true, 0, "Bearer ", 0, 7)) return a.substring(7).trim();
            return q("token", "");
        }

        /** Scheme + host:port the client used, so bases in answers point back at this server. */
        String origin() {
            String host = header("Host");
            if (host.isEmpty()) host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
            return "http://" + host;
        }
    }

    /** A response: status, content type, bytes and extra headers. */
    static final class Resp {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(int status, Object value) {
            Resp r = new Resp();
            r.status = status;
            r.body = Json.write(value).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        /** {"ok":true, ...fields} */
        static Resp ok(Object... kv) {
            Map<String, Object> m = Json.obj("ok", true);
            m.putAll(Json.obj(kv));
            return json(200, m);
        }

        static Resp okMap(Map<String, Object> fields) {
            Map<String, Object> m = Json.obj("ok", true);
            m.putAll(fields);
            return json(200, m);
        }

        static Resp bytes(int status, String type, byte[] body) {
            Resp r = new Resp();
            r.status = status;
            r.type = type;
            r.body = body;
            return r;
        }

        static Resp text(int status, String type, String body) {
            return bytes(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An error carried up to the router and written as {"ok":false,"error":code,"message":...}. */
    static final class ApiException extends RuntimeException {
        final int status;
        final String code;
        final Map<String, Object> extra = new LinkedHashMap<>();

        ApiException(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        ApiException with(String k, Object v) {
            extra.put(k, v);
            return this;
        }
    }

    static ApiException fail(int status, String code, String message) {
        return new ApiException(status, code, message);
    }

    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    /** Routes "METHOD /a/{x}/b" patterns; the first match wins. */
    static final class Router implements HttpHandler {
        private final List<Object[]> routes = new ArrayList<>();

        Router on(String method, String pattern, Handler h) {
            routes.add(new Object[]{method, pattern.split("/"), h});
            return this;
        }

        @Override
        public void handle(HttpExchange ex) throws IOException {
            Resp resp;
            try {
                Req req = new Req(ex, readAll(ex.getRequestBody()));
                synchronized (Store.LOCK) {
                    resp = dispatch(req);
                }
            } catch (ApiException e) {
                Map<String, Object> m = Json.obj("ok", false, "error", e.code, "message", e.getMessage() == null ? "" : e.getMessage());
                m.putAll(e.extra);
                resp = Resp.json(e.status, m);
            } catch (Throwable t) {
                t.printStackTrace();
                resp = Resp.json(500, Json.obj("ok", false, "error", "INTERNAL", "message", String.valueOf(t)));
            }
            for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            ex.getResponseHeaders().set("Content-Type", resp.type);
            boolean noBody = resp.status == 304 || "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
            if (!noBody) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(resp.body);
                }
            }
            ex.close();
        }

        private Resp dispatch(Req req) throws Exception {
            String[] parts = req.path.split("/");
            boolean pathMatched = false;
            for (Object[] route : routes) {
                String[] pat = (String[]) route[1];
                if (pat.length != parts.length) continue;
                Map<String, String> params = new LinkedHashMap<>();
                boolean ok = true;
                for (int k = 0; k < pat.length && ok; k++) {
                    if (pat[k].startsWith("{") && pat[k].endsWith("}")) {
                        params.put(pat[k].substring(1, pat[k].length() - 1), decode(parts[k]));
                    } else if (!pat[k].equals(parts[k])) ok = false;
                }
                if (!ok) continue;
                pathMatched = true;
                String m = (String) route[0];
                if (!m.equals("*") && !m.equals(req.method) && !(m.equals("GET") && req.method.equals("HEAD"))) continue;
                req.params.putAll(params);
                return ((Handler) route[2]).handle(req);
            }
            if (pathMatched) throw fail(405, "METHOD_NOT_ALLOWED", req.method + " not allowed on " + req.path);
            throw fail(404, "NOT_FOUND", "no route " + req.path);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq < 0) m.put(decode(kv), "");
            else m.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
        }
        return m;
    }
}
