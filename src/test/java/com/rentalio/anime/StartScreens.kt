package com.rentalio.anime

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.io.File
import java.time.Duration

/**
 * Drives the app's start under Robolectric the way a launch does: SplashActivity, then the
 * MainActivity it starts, and reads what the screen shows (Compose semantics as text, a PNG).
 */
object StartScreens {
    const val SPLASH = "com.rentalio.anime.SplashActivity"
    const val MAIN = "com.rentalio.anime.MainActivity"

    /**
     * Whether the start chain is in the build (the activities are looked up by name, so these
     * tests compile while the sources they need are still pending).
     */
    fun available(): Boolean = runCatching { Class.forName(SPLASH); Class.forName(MAIN) }.isSuccess

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

    /** Launches SplashActivity, lets it go on and returns the MainActivity it started. */
    fun launch(): Activity {
        // Dialogs an earlier test left showing in this JVM are not this launch's.
        ShadowDialog.reset()
        val splash = Robolectric.buildActivity(activityClass(SPLASH)).setup().get()
        // The splash stays at least 1.4 s, longer while an ad may load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        val next = shadowOf(splash).nextStartedActivity
            ?: error("SplashActivity did not start anything")
        check(next.component?.className == MAIN) { "SplashActivity started $next" }
        launched = Robolectric.buildActivity(activityClass(MAIN), next).setup()
        settle()
        return launched!!.get()
    }

    /** The MainActivity [launch] started last, until [close]. */
    private var launched: org.robolectric.android.controller.ActivityController<out Activity>? = null

    /**
     * Destroys the MainActivity [launch] started and lets its last frame run: a frame still pending when the test
     * ends is dropped with the looper, and Compose's shared frame dispatcher then waits for it in the next test.
     */
    fun close() {
        launched?.pause()?.stop()?.destroy()
        launched = null
        settle()
    }

    fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
    }

    /** Every Compose root in [view] (the activity's, or a dialog's). */
    fun roots(view: View): List<RootForTest> {
        val out = ArrayList<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun windows(activity: Activity): List<View> {
        val views = mutableListOf(activity.window.decorView)
        ShadowDialog.getShownDialogs().filterIsInstance<Dialog>().filter { it.isShowing }
            .mapNotNull { it.window?.decorView }.forEach { views.add(it) }
        return views
    }

    /** The clickable semantics nodes under a view (its Compose roots), in tree order. */
    fun clickableNodes(view: View): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) found.add(node)
            node.children.forEach(::collect)
        }
        fun walk(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    /** The semantics trees of the activity and any open dialog, one node a line. */
    fun semanticsText(activity: Activity): String = buildString {
        for (window in windows(activity)) {
            for (root in roots(window)) {
                append("== ").append(window.javaClass.simpleName).append('\n')
                dump(root.semanticsOwner.unmergedRootSemanticsNode, 0, this)
            }
        }
    }

    private fun dump(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val c = node.config
        val parts = ArrayList<String>()
        c.getOrNull(SemanticsProperties.Text)?.let { t -> parts.add("text=" + t.joinToString("|")) }
        c.getOrNull(SemanticsProperties.ContentDescription)?.let { parts.add("desc=" + it.joinToString("|")) }
        c.getOrNull(SemanticsProperties.Role)?.let { parts.add("role=$it") }
        c.getOrNull(SemanticsProperties.Selected)?.let { parts.add("selected=$it") }
        c.getOrNull(SemanticsProperties.TestTag)?.let { parts.add("tag=$it") }
        if (c.contains(SemanticsActions.OnClick)) parts.add("clickable")
        val b = node.boundsInRoot
        out.append("  ".repeat(depth)).append("#").append(node.id)
            .append(" [").append(b.left.toInt()).append(',').append(b.top.toInt()).append(' ')
            .append(b.width.toInt()).append('x').append(b.height.toInt()).append("] ")
            .append(parts.joinToString(" ")).append('\n')
        for (child in node.children) dump(child, depth + 1, out)
    }

    /** All texts and content descriptions on screen (activity and dialogs). */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.add(it) }
            node.children.forEach(::collect)
        }
        for (w in windows(activity)) for (r in roots(w)) collect(r.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** The luminance of the colour [text] is drawn in (its text layout's style) in any window; null when it is not shown. */
    fun textLuminance(activity: Activity, text: String): Float? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node else node.children.firstNotNullOfOrNull(::find)
        for (w in windows(activity)) for (r in roots(w)) {
            val node = find(r.semanticsOwner.unmergedRootSemanticsNode) ?: continue
            val layouts = ArrayList<androidx.compose.ui.text.TextLayoutResult>()
            node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
            return layouts.firstOrNull()?.layoutInput?.style?.color?.luminance()
        }
        return null
    }

    /** Clicks the node showing [text] in any window; false when there is none. */
    fun click(activity: Activity, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? {
            val t = node.config.getOrNull(SemanticsProperties.Text)
            if (t != null && t.any { it.text == text }) return node
            return node.children.firstNotNullOfOrNull(::find)
        }
        for (w in windows(activity)) for (r in roots(w)) {
            var node = find(r.semanticsOwner.unmergedRootSemanticsNode) ?: continue
            while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent ?: break
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: continue
            settle()
            return true
        }
        return false
    }

    /** Draws the activity window into a PNG at [file]. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val w = decor.width.takeIf { it > 0 } ?: 1080
        val h = decor.height.takeIf { it > 0 } ?: 2340
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A string resource of the app by name (R is looked up the same way). */
    fun string(name: String): String {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        return ctx.getString(ctx.resources.getIdentifier(name, "string", ctx.packageName))
    }

    /** The served source's key and its show 星海旅人 (the source repository made anew for this test's server). */
    fun servedShow(context: Context): Pair<String, unnamed.VideoItem> {
        unnamed.JsSourceRepo.instance = null
        val key = unnamed.SourceManager.getCurrentSourceKey(context)!!
        return key to unnamed.SourceScripts.withSource(context, key) { engine -> unnamed.CoroutineBuilders.parseItems(engine.evaluate("search", "星海", 1)).first() }!!
    }

    /** The stand-in served, the config fetched and autoplay off; [body] gets the active source's served show; all undone after. */
    fun withServedShow(body: (android.app.Application, String, unnamed.VideoItem) -> Unit) {
        val server = lanerc.apiserver.ApiServer.start(0)
        System.setProperty("lanerc.config.url", server.configUrl())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        try {
            kotlinx.coroutines.runBlocking { unnamed.RemoteConfigManager.refreshNow(app) }
            val (key, item) = servedShow(app)
            unnamed.AppSettings.INSTANCE.setAutoPlayNext(app, false)
            body(app, key, item)
        } finally {
            org.robolectric.shadows.ShadowChoreographer.reset()
            unnamed.AppSettings.INSTANCE.setAutoPlayNext(app, true)
            unnamed.AppSettings.initialized = false
            System.clearProperty("lanerc.config.url")
            server.close()
        }
    }

    /** The player route for [item] of the source [key], composed alone in a plain activity (episode 0, no navigation but [onSwitchSource]). */
    fun playerRoute(item: unnamed.VideoItem, key: String, host: Class<out androidx.activity.ComponentActivity> = androidx.activity.ComponentActivity::class.java, onSwitchSource: (String, String, String, String) -> Any? = { _, _, _, _ -> }): org.robolectric.android.controller.ActivityController<out androidx.activity.ComponentActivity> =
        Robolectric.buildActivity(host).setup().also {
            it.get().setContent { unnamed.PlayerScreen(item.id, item.name, item.pic, 0, "", "", key, true, {}, onSwitchSource, { _, _, _, _ -> }, { _, _, _ -> }, {}, {}) }
        }

    /** MainActivity's NavHostController, reached through the observer it adds to the activity's lifecycle. */
    fun navController(main: Activity): androidx.navigation.NavHostController {
        val registry = (main as androidx.activity.ComponentActivity).lifecycle
        val observerMap = registry.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry)
        val observers = ArrayList<Any?>().also { list -> observerMap.javaClass.getMethod("forEachWithAdditions", Function1::class.java).invoke(observerMap, { e: Any? -> list.add(e); Unit }) }
        fun scan(o: Any, depth: Int): androidx.navigation.NavHostController? = o as? androidx.navigation.NavHostController ?: if (depth > 3) null else
            generateSequence<Class<*>>(o.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
                .mapNotNull { f -> runCatching { f.isAccessible = true; f.get(o) }.getOrNull()?.takeIf { it.javaClass.name.contains("Nav") } }
                .firstNotNullOfOrNull { scan(it, depth + 1) }
        return observers.firstNotNullOf { e -> (e as Map.Entry<*, *>).key!!.takeIf { it.javaClass.name.contains("Nav") }?.let { scan(it, 0) } }
    }

    /** Invokes the click of the clickable node showing [text] (its text or description) without idling after it; false when none. */
    fun tap(activity: Activity, text: String): Boolean = windows(activity).flatMap { clickableNodes(it) }.firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false

    fun setPrivacyAgreed(agreed: Boolean) {
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("lanerc_privacy", Context.MODE_PRIVATE).edit().putBoolean("agreed", agreed).commit()
    }
}
