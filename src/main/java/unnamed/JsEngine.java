/*
 * Hosts one QuickJS context per engine and confines all work on it to a single-thread executor;
 * runWithTimeout submits each task there, waits with a deadline and returns a default value on
 * failure. buildContext creates the context on the calling thread, exposes native helpers as the
 * global __JB and evaluates helperScript and the ext config over it. switchSource and evalBoolean
 * load a new script, evaluate calls into it, and destroy tears it down. A timed-out task makes
 * abandonStuckExecutor swap in a fresh executor and record the stuck thread.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.whl.quickjs.android.QuickJSLoader;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;

import org.json.JSONObject;

public final class JsEngine {

    public static volatile Context appContext;

    /**
     * Becomes true only after QuickJSLoader.init succeeds, so a failed native load is retried by
     * the next init call; init reads and writes it under engineLock.
     */
    public static volatile boolean quickJsLoaded = false;

    // 全局锁：串行化 QuickJS 原生库加载。
    public static final AppHelper engineLock = new AppHelper(24);

    // 看门狗丢弃后仍存活的引擎线程。
    public static final ArrayList<Thread> abandonedThreads = new ArrayList<Thread>(2);

    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory2(4));

    public static final ThreadLocal callerScope = new ThreadLocal();

    public static final ThreadLocal evalScope = new ThreadLocal();

    /**
     * JavaScript prelude evaluated into every new context. Its global helpers and the http, crypto
     * and UA objects forward to the __JB bridge, wrap results in String or Number to get JS
     * primitives, and default missing text arguments to ''. _o passes string options through and
     * serializes objects to JSON. request2, post2 and the sniff helpers parse the bridge's JSON
     * reply and fall back to a fixed failure object when parsing yields null. 'var ext = ext ||
     * {}' keeps any ext already defined.
     */
    public static final String helperScript = "\nfunction request(u, o)  { return o==null ? String(__JB.request(u)) : String(__JB.request(u, _o(o))); }\nfunction get(u, o)      { return o==null ? String(__JB.get(u))     : String(__JB.get(u, _o(o))); }\nfunction post(u, b, o)  { b=b||''; return o==null ? String(__JB.post(u, b)) : String(__JB.post(u, b, _o(o))); }\nfunction md5(s)         { return String(__JB.md5(s||'')); }\nfunction sha1(s)        { return String(__JB.sha1(s||'')); }\nfunction sha256(s)      { return String(__JB.sha256(s||'')); }\nfunction sha512(s)      { return String(__JB.sha512(s||'')); }\nfunction base64Encode(s){ return String(__JB.base64Encode(s||'')); }\nfunction base64Decode(s){ return String(__JB.base64Decode(s||'')); }\nfunction encodeUri(s)   { return String(__JB.encodeUri(s||'')); }\nfunction decodeUri(s)   { return String(__JB.decodeUri(s||'')); }\nfunction match(t,r,g)   { return String(g==null ? __JB.match(t||'',r) : __JB.match(t||'',r,g)); }\nfunction matchAll(t,r)  { return String(__JB.matchAll(t||'',r)); }\nfunction timestamp()    { return Number(__JB.timestamp()); }\nfunction log(s)         { __JB.log(String(s)); }\nfunction getItem(k, d)  { return String(__JB.getItem(String(k==null?'':k), d==null?'':String(d))); }\nfunction setItem(k, v)  { __JB.setItem(String(k==null?'':k), v==null?'':String(v)); }\nfunction removeItem(k)  { __JB.removeItem(String(k==null?'':k)); }\nfunction parseJson(s)   { try { return JSON.parse(s||'null'); } catch(e){ return null; } }\nfunction toJson(o)      { try { return JSON.stringify(o); } catch(e){ return ''; } }\nvar http = {\n  request: function(u, o){ return o==null ? String(__JB.request(u)) : String(__JB.request(u, _o(o))); },\n  get:     function(u, o){ return o==null ? String(__JB.get(u))     : String(__JB.get(u, _o(o))); },\n  post:    function(u, b, o){ b=b||''; return o==null ? String(__JB.post(u,b)) : String(__JB.post(u,b,_o(o))); },\n  request2:function(u, o){\n    var raw = (o==null) ? __JB.request2(u) : __JB.request2(u, _o(o));\n    return parseJson(String(raw)) || { status: 0, ok: false, body: '' };\n  },\n  post2:   function(u, b, o){\n    b = b || '';\n    var raw = (o==null) ? __JB.post2(u, b) : __JB.post2(u, b, _o(o));\n    return parseJson(String(raw)) || { status: 0, ok: false, body: '' };\n  },\n  resolveRedirect: function(u, o){ return String(__JB.resolveRedirect(u, _o(o))); },\n  setCookies:   function(host, cookies){ __JB.setCookies(host, JSON.stringify(cookies||{})); },\n  getCookies:   function(host){ return parseJson(String(__JB.getCookies(host))) || {}; },\n  clearCookies: function(host){ __JB.clearCookies(host||''); }\n};\nfunction _o(opts){ return (typeof opts==='string')?opts:JSON.stringify(opts||{}); }\nvar crypto = {\n  md5:    function(s){ return String(__JB.md5(s||'')); },\n  sha1:   function(s){ return String(__JB.sha1(s||'')); },\n  sha256: function(s){ return String(__JB.sha256(s||'')); },\n  sha512: function(s){ return String(__JB.sha512(s||'')); },\n  hash:   function(algo, input, opts){ return String(__JB.hash(algo, input||'', _o(opts))); },\n  hmac:   function(algo, key, msg, opts){ return String(__JB.hmac(algo, key||'', msg||'', _o(opts))); },\n  aes: {\n    encrypt: function(p, k, o){ return String(__JB.aesEncrypt(p||'', k||'', _o(o))); },\n    decrypt: function(c, k, o){ return String(__JB.aesDecrypt(c||'', k||'', _o(o))); }\n  },\n  des: {\n    encrypt: function(p, k, o){ return String(__JB.desEncrypt(p||'', k||'', _o(o))); },\n    decrypt: function(c, k, o){ return String(__JB.desDecrypt(c||'', k||'', _o(o))); }\n  },\n  tripleDes: {\n    encrypt: function(p, k, o){ return String(__JB.tripleDesEncrypt(p||'', k||'', _o(o))); },\n    decrypt: function(c, k, o){ return String(__JB.tripleDesDecrypt(c||'', k||'', _o(o))); }\n  },\n  rsa: {\n    encrypt: function(p, k, o){ return String(__JB.rsaEncrypt(p||'', k||'', _o(o))); },\n    decrypt: function(c, k, o){ return String(__JB.rsaDecrypt(c||'', k||'', _o(o))); }\n  },\n  pbkdf2: function(pwd, salt, iters, keyLenBits, hash, opts){\n    return String(__JB.pbkdf2(pwd||'', salt||'', Math.floor(iters||1000), Math.floor(keyLenBits||256), hash||'SHA-256', _o(opts)));\n  },\n  base64: {\n    encode: function(s, o){ return o==null ? String(__JB.base64Encode(s||'')) : String(__JB.base64Encode(s||'', _o(o))); },\n    decode: function(s, o){ return o==null ? String(__JB.base64Decode(s||'')) : String(__JB.base64Decode(s||'', _o(o))); }\n  },\n  hex: {\n    encode: function(s, o){ return o==null ? String(__JB.hexEncode(s||'')) : String(__JB.hexEncode(s||'', _o(o))); },\n    decode: function(s, o){ return o==null ? String(__JB.hexDecode(s||'')) : String(__JB.hexDecode(s||'', _o(o))); }\n  },\n  gzip:    { decode: function(input, o){ return String(__JB.gzipDecode(input||'', _o(o))); } },\n  inflate: function(input, o){ return String(__JB.inflate(input||'', _o(o))); }\n};\nvar UA = {\n  chrome:  String(__JB.getUaPreset('chrome')),\n  edge:    String(__JB.getUaPreset('edge')),\n  firefox: String(__JB.getUaPreset('firefox')),\n  safari:  String(__JB.getUaPreset('safari')),\n  iphone:  String(__JB.getUaPreset('iphone')),\n  ipad:    String(__JB.getUaPreset('ipad')),\n  android: String(__JB.getUaPreset('android')),\n  mobile:  String(__JB.getUaPreset('mobile')),\n  desktop: String(__JB.getUaPreset('desktop'))\n};\nfunction sniffMedia(url, opts){\n  var raw = __JB.sniffMedia(url, _o(opts));\n  return parseJson(String(raw)) || { ok: false, url: '', error: 'parse fail' };\n}\nfunction sniffAll(url, opts){\n  var raw = __JB.sniffAllMedia(url, _o(opts));\n  return parseJson(String(raw)) || { ok: false, list: [], error: 'parse fail' };\n}\nvar ext = ext || {};\n";

    private static final long SCRIPT_TIMEOUT_MS = 60_000;

    /**
     * Thread whose pending HTTP call and latch switchSource and destroy release, and which the
     * watchdog records when it abandons an executor.
     */
    public volatile Thread runningThread;

    /**
     * Volatile because the watchdog may replace it while other threads submit; runWithTimeout
     * snapshots it so a timeout is matched to the executor it actually used.
     */
    public volatile ExecutorService executor;

    /**
     * Not volatile: meant to be touched only on the engine thread; null until buildContext runs
     * and again after destroyContext.
     */
    public QuickJSContext context;

    /**
     * The thread that created context; destroyContext frees the context only from this thread, and
     * evalBoolean runs inline when called from it.
     */
    public volatile Thread engineThread;

    public volatile boolean needsReset;

    // 代际计数：switchSource/destroy 时递增，evaluate 提交时携带当前值。
    public volatile long generation;

    // 当前 ext 配置 JSON。建 ctx 时注入为 ext。
    public volatile JSONObject extConfig;

    // destroy 后置位，看门狗不再重建 executor。
    public volatile boolean aborted;

    public JsEngine() {
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(this, 2));
    }

    /**
     * Runs the call on the engine thread with the 60 s limit, reading generation before
     * submission; a timeout, failure, rejection or an already interrupted caller all yield the
     * empty string.
     */
    public final String evaluate(String script, Object... args) {
        long gen = generation;
        return (String) runWithTimeout(new JsFunctionCall(gen, this, script, args), "", SCRIPT_TIMEOUT_MS);
    }

    // ctx 只能在创建它的引擎线程上 destroy；其他线程调用时放弃销毁。
    public final void destroyContext() {
        // The field is cleared in both branches, so afterwards context is null whether or not the
        // native context was freed.
        QuickJSContext ctx = context;
        if (ctx != null) {
            if (Thread.currentThread() == engineThread) {
                try { ctx.destroy(); } catch (Throwable ignored) {}
            } else {
                Log.w("JsEngine", "skip cross-thread ctx destroy (watchdog rebuilt engine thread), leak accepted");
            }
            context = null;
        }
        needsReset = false;
    }

    /**
     * Needs a built context (a null context throws NullPointerException). Object results are
     * released at once and other results are dropped, and any exception from evaluate propagates
     * to the caller.
     */
    public final void evalScript(String script, String name) {
        Object r = context.evaluate(script, name);
        if (r instanceof JSObject) {
            JSObject obj = (JSObject) r;
            AppHelper.releaseQuietly(obj);
        }
    }

    public final void init(JSONObject ext) {
        // A failed load is only logged; init still goes on to queue ContextTask on the engine
        // thread and ignores its result.
        synchronized (engineLock) {
            if (!quickJsLoaded) {
                try { QuickJSLoader.init(); quickJsLoaded = true; }
                catch (Throwable t) { Log.e("JsEngine", "QuickJSLoader.init failed (ABI missing?): " + t.getMessage()); }
            }
        }
        // Set before queuing so that a context built afterwards injects this config; buildContext
        // reads it each time it runs.
        this.extConfig = ext;
        runWithTimeout(new ContextTask(this, 1), Boolean.FALSE, SCRIPT_TIMEOUT_MS);
    }

    public final boolean switchSource(String script, String name) {
        // A null script changes nothing but needsReset and reports false; generation is not
        // bumped.
        if (script == null) {
            needsReset = false;
            return false;
        }
        // Calls that evaluate submitted before this point carry the old value.
        generation += 1L;
        // 取消引擎线程上挂起的 HTTP 调用并唤醒等待中的 latch
        Thread running = runningThread;
        if (running == null) {
            Map registry = JsHttpBridge.registry;
        } else {
            // Cancelling the running thread's OkHttp call and counting down its latch let a script
            // blocked in a bridge call return, so the SwitchSourceTask queued behind it can run.
            Call call = (Call) JsHttpBridge.activeCalls.get(running);
            if (call != null) {
                try { call.cancel(); } catch (Throwable ignore) {}
            }
        }
        Thread waiting = runningThread;
        if (waiting == null) {
            String[] names = JsLatchRegistry.names;
        } else {
            CountDownLatch latch = (CountDownLatch) JsLatchRegistry.pendingLatches.get(waiting);
            if (latch != null) {
                latch.countDown();
            }
        }
        // Gets 90 s rather than 60 s; on timeout or failure the default FALSE is returned.
        Boolean result = (Boolean) runWithTimeout(new SwitchSourceTask(this, script, name), Boolean.FALSE, 90000L);
        return result;
    }

    /**
     * 看门狗：丢弃卡死的引擎线程。未 destroy 时换新的单线程 executor 并 shutdownNow 旧的，
     * 记录仍存活的被丢弃线程数并上报 source_stuck_leak。
     */
    public final synchronized void abandonStuckExecutor(ExecutorService stuck) {
        // executor 已被并发替换 → 跳过。
        if (executor != stuck) return;

        final Thread stuckThread = runningThread;

        // After destroy no new executor is made; the bookkeeping and the report below still run.
        if (!aborted) {
            ExecutorService fresh = Executors.newSingleThreadExecutor(new NamedThreadFactory(this, 2));
            // Published before shutdownNow so concurrent submitters move to the fresh executor;
            // shutdownNow interrupts the old worker and drops its queued tasks.
            executor = fresh;
            needsReset = false;
            try { stuck.shutdownNow(); } catch (Throwable ignore) {}
        }

        final int haveAbandoned;
        // Guarded by the list's own monitor. The stuck thread is added once while it is alive,
        // then finished threads are pruned. For example, two earlier entries (one now dead) plus a
        // new live stuck thread leave a count of 2.
        synchronized (abandonedThreads) {
            if (stuckThread != null && stuckThread.isAlive() && !abandonedThreads.contains(stuckThread)) {
                abandonedThreads.add(stuckThread);
            }
            abandonedThreads.removeIf(t -> !t.isAlive());
            haveAbandoned = abandonedThreads.size();
        }

        Log.e("JsEngine", "stuck qjs thread abandoned, alive=" + haveAbandoned + " in this process (restart app to reclaim)");

        final Context ctx = appContext;
        if (ctx != null) {
            try {
                final String countSnapshot = String.valueOf(haveAbandoned);
                FlowUtils.trackEvent(ctx, "source_stuck_leak",
                        java.util.Collections.singletonMap("count", countSnapshot));
            } catch (Throwable ignore) {}
        }
    }

    /**
     * Must run on the engine thread: it records the calling thread as engineThread, and
     * destroyContext first frees the old context only if that same thread made it.
     */
    public final void buildContext() {
        destroyContext();
        QuickJSContext ctx = QuickJSContext.create();
        context = ctx;
        engineThread = Thread.currentThread();

        // 把 Java 函数注入到单个 JSObject __JB
        JSObject jb = ctx.createNewJSObject();
        // Each JS-visible name is bound to a dispatcher chosen by an integer code; the names must
        // match the __JB calls in helperScript, or those helpers fail when called.
        jb.setProperty("request",  new JsBuiltinDispatcher(0));
        jb.setProperty("get",      new JsBuiltinDispatcher(2));
        jb.setProperty("post",     new JsBuiltinDispatcher(14));
        jb.setProperty("request2", new JsBuiltinDispatcher(26));
        jb.setProperty("post2",    new JsBuiltinDispatcher(29));
        jb.setProperty("resolveRedirect", new JsBuiltinDispatcher2(0));
        jb.setProperty("setCookies",   new JsBuiltinDispatcher2(1));
        jb.setProperty("getCookies",   new JsBuiltinDispatcher2(2));
        jb.setProperty("clearCookies", new JsBuiltinDispatcher2(4));
        jb.setProperty("md5",      new JsBuiltinDispatcher2(5));
        jb.setProperty("sha1",     new JsBuiltinDispatcher(11));
        jb.setProperty("sha256",   new JsBuiltinDispatcher(22));
        jb.setProperty("sha512",   new JsBuiltinDispatcher2(3));
        jb.setProperty("hash",     new JsBuiltinDispatcher2(6));
        jb.setProperty("hmac",     new JsBuiltinDispatcher2(7));
        jb.setProperty("aesEncrypt",  new JsBuiltinDispatcher2(8));
        jb.setProperty("aesDecrypt",  new JsBuiltinDispatcher2(9));
        jb.setProperty("desEncrypt",  new JsBuiltinDispatcher2(10));
        jb.setProperty("desDecrypt",  new JsBuiltinDispatcher2(11));
        jb.setProperty("tripleDesEncrypt", new JsBuiltinDispatcher(1));
        jb.setProperty("tripleDesDecrypt", new JsBuiltinDispatcher(3));
        jb.setProperty("rsaEncrypt",       new JsBuiltinDispatcher(4));
        jb.setProperty("rsaDecrypt",       new JsBuiltinDispatcher(5));
        jb.setProperty("pbkdf2",           new JsBuiltinDispatcher(6));
        jb.setProperty("base64Encode",   new JsBuiltinDispatcher(7));
        jb.setProperty("base64Decode",   new JsBuiltinDispatcher(8));
        jb.setProperty("hexEncode",      new JsBuiltinDispatcher(9));
        jb.setProperty("hexDecode",      new JsBuiltinDispatcher(10));
        jb.setProperty("gzipDecode",     new JsBuiltinDispatcher(12));
        jb.setProperty("inflate",        new JsBuiltinDispatcher(13));
        jb.setProperty("encodeUri",      new JsBuiltinDispatcher(15));
        jb.setProperty("decodeUri",      new JsBuiltinDispatcher(16));
        jb.setProperty("match",          new JsBuiltinDispatcher(17));
        jb.setProperty("matchAll",       new JsBuiltinDispatcher(18));
        jb.setProperty("sniffMedia",     new JsBuiltinDispatcher(19));
        jb.setProperty("sniffAllMedia",  new JsBuiltinDispatcher(20));
        jb.setProperty("getUaPreset",    new JsBuiltinDispatcher(21));
        jb.setProperty("getItem",        new JsBuiltinDispatcher(23));
        jb.setProperty("setItem",        new JsBuiltinDispatcher(24));
        jb.setProperty("removeItem",     new JsBuiltinDispatcher(25));
        jb.setProperty("timestamp",      new JsBuiltinDispatcher(27));
        jb.setProperty("log",            new JsBuiltinDispatcher(28));

        // __JB 挂到 globalObject，helperScript 通过 __JB.xxx() 引用
        ctx.getGlobalObject().setProperty("__JB", jb);
        AppHelper.releaseQuietly(jb);

        // Order matters. __JB must already be set because evaluating UA calls __JB.getUaPreset
        // immediately, and the helpers run before ext so that the assignment below replaces the
        // 'ext || {}' default.
        evalScript(helperScript, "<helpers>");

        // 注入 ext 配置，无配置时用 {}。
        JSONObject ext = extConfig;
        String extJson;
        // For example, a config {"a":1} gives 'ext = ({"a":1});', where the parentheses make the
        // braces an object literal rather than a block.
        if (ext == null || (extJson = ext.toString()) == null) {
            extJson = "{}";
        }
        // helperScript 已用 var ext 声明，这里用赋值覆盖。
        evalScript("ext = (" + extJson + ");", "<ext>");
        needsReset = false;
    }

    /**
     * Wraps task with a fresh StateFlags guard, submits it to the current executor and waits up to
     * timeoutMs. It returns defaultValue when the caller was already interrupted, submission is
     * rejected, the wait times out, the caller is interrupted or the task throws.
     */
    public final Object runWithTimeout(Callable task, final Object defaultValue, long timeoutMs) {
        if (Thread.currentThread().isInterrupted()) {
            Log.i("JsEngine", "skip qjs submit (caller already cancelled)");
            return defaultValue;
        }
        // Snapshot so that the timeout path hands abandonStuckExecutor the executor this task went
        // to, even if another thread swaps it meanwhile.
        final ExecutorService submitted = executor;
        final StateFlags guard = new StateFlags();
        final Future future;
        try {
            future = submitted.submit(new GuardedCallable(2, guard, task));
        } catch (Throwable t) {
            Log.e("JsEngine", "qjs submit failed: " + t.getMessage());
            return defaultValue;
        }
        final long deadline = System.currentTimeMillis() + timeoutMs;
        try {
            return future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            Log.e("JsEngine", "qjs run TIMEOUT after " + timeoutMs + "ms, rebuilding engine thread (stuck script?)");
            // The cancelled flag is set before the task is interrupted; the executor is then
            // abandoned so that later calls do not queue behind a stuck script.
            guard.cancelled = true;
            future.cancel(true);
            abandonStuckExecutor(submitted);
        } catch (InterruptedException e) {
            // Restores the caller's interrupt flag; the task is cancelled without interrupting the
            // engine thread.
            Thread.currentThread().interrupt();
            guard.cancelled = true;
            future.cancel(false);
            if (!guard.paused) {
                // 调用方被中断：按原截止时间的剩余时长延后调度后续处理。
                long remaining = deadline - System.currentTimeMillis();
                // Example: a 60000 ms wait interrupted after 20000 ms schedules the follow-up
                // 40000 ms later, and past the deadline it runs at 0 ms. Nothing is scheduled
                // while the guard is paused.
                final long graceMs = remaining < 0 ? 0 : remaining;
                try { scheduler.schedule(new DispatchRunnable2(8, guard, this, submitted), graceMs, TimeUnit.MILLISECONDS); }
                catch (Throwable ignore) {}
            }
        } catch (Throwable t) {
            Log.e("JsEngine", "qjs run failed: " + t.getMessage());
        }
        return defaultValue;
    }

    /**
     * Loads a script into a fresh context, as switchSource does; on the engine thread itself it
     * runs in the current context instead of queueing behind the caller. False when the script does not
     * evaluate.
     */
    public final boolean evalBoolean(String script, String name) {
        if (script == null) return false;
        // On the engine thread a submission would wait behind the task running on that same single
        // thread until it timed out, so the script is evaluated inline in the current context
        // instead.
        if (Thread.currentThread() == engineThread) {
            // In the loaded context: CachedResolverJob's engine check (evalBoolean("", "")) must not drop the script.
            try { evalScript(script, name); return true; } catch (Throwable t) { return false; }
        }
        return switchSource(script, name == null ? "<source>" : name);
    }

    /** Same as {@link #destroy()}. */
    public final void release() {
        destroy();
    }

    /** True when the current script call was cancelled or its caller has moved on. */
    public static boolean isSuppressed() {
        return AppHelper.isSuppressed();
    }

    public final void destroy() {
        // Set first so that a watchdog racing with destroy does not install a new executor.
        aborted = true;
        ExecutorService current = executor;
        // The generation bump and the HTTP and latch release mirror switchSource, freeing a
        // blocked script so the queued teardown can run.
        generation += 1L;
        // 取消引擎线程上挂起的 HTTP 调用并唤醒等待中的 latch
        Thread running = runningThread;
        if (running == null) {
            Map registry = JsHttpBridge.registry;
        } else {
            Call call = (Call) JsHttpBridge.activeCalls.get(running);
            if (call != null) {
                try { call.cancel(); } catch (Throwable ignore) {}
            }
        }
        Thread waiting = runningThread;
        if (waiting == null) {
            String[] names = JsLatchRegistry.names;
        } else {
            CountDownLatch latch = (CountDownLatch) JsLatchRegistry.pendingLatches.get(waiting);
            if (latch != null) {
                latch.countDown();
            }
        }
        try {
            current.submit((Callable) new ContextTask(this, 2));
        } catch (Throwable t) {
            Log.e("JsEngine", "qjs submit destroy failed: " + t.getMessage());
        }
        // shutdown stops new submissions but lets the queued ContextTask finish; destroy does not
        // wait, and later runWithTimeout submissions are rejected and return their default.
        current.shutdown();
    }
}
