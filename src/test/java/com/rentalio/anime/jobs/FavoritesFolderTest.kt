package com.rentalio.anime.favorites

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.rentalio.anime.LanercApp
import com.rentalio.anime.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.ActionTask
import unnamed.FavItem
import unnamed.FavlistItem
import unnamed.FavoriteAttachment
import unnamed.FavoritesStore
import unnamed.FolderRule

/** Job 10: a favourite filed into a new folder is in that folder when the store is read again. */
@RunWith(StartRunner::class)
@org.robolectric.annotation.Config(application = LanercApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// The page's sheet is not found once another test's sheet has been shown in this JVM: the long press runs first.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
class FavoritesFolderTest {
    @Test
    fun favouriteStaysInItsFolder() {
        val app = ApplicationProvider.getApplicationContext<LanercApp>()
        val item = FavItem("v1", "星海旅人", "", "local", 0L, null, 80)
        val folder = FavoritesStore.INSTANCE.createFolder(app, "想看")
        assertTrue(FavoritesStore.INSTANCE.addFavorite(app, item))
        FavoritesStore.INSTANCE.addToFolders(app, listOf(item), setOf(folder.id))
        val more = FavoritesStore.INSTANCE.createFolder(app, "补完") // a second folder keeps the first
        FavoritesStore.INSTANCE.addToFolders(app, listOf(item), setOf(more.id))

        // What a restart reads: the stored lists, not the in-memory flows.
        val stored = FavoritesStore.loadFavorites(app).filterIsInstance<FavItem>().single { it.videoId == "v1" }
        assertEquals(setOf(folder.id, more.id), stored.folderIds)
        assertEquals(listOf("补完", "想看"), FavoritesStore.loadFolders(app).map { (it as unnamed.FavFolder).name })
    }

    /** On the favourites page a long press files a favourite into a folder, or a new one; a new page shows it under that folder. */
    @Test
    fun longPressFilesAFavouriteIntoAFolder() {
        val app = ApplicationProvider.getApplicationContext<LanercApp>()
        val folder = FavoritesStore.INSTANCE.createFolder(app, "补番")
        FavoritesStore.INSTANCE.addFavorite(app, FavItem("p1", "长按归档", "", "local", 0L, null, 80))
        fun page() = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().also { c ->
            c.get().setContent { unnamed.favoritesScreen({}, { _, _, _, _, _ -> }, { _, _ -> null }) }
            com.rentalio.anime.StartScreens.settle()
        }
        val first = page()
        fun longPress(node: androidx.compose.ui.semantics.SemanticsNode): Boolean =
            if (node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnLongClick) && texts(node).contains("长按归档"))
                node.config[androidx.compose.ui.semantics.SemanticsActions.OnLongClick].action!!.invoke()
            else node.children.any(::longPress)
        val root = com.rentalio.anime.StartScreens.roots(first.get().window.decorView).single().semanticsOwner.unmergedRootSemanticsNode
        assertTrue(longPress(root))
        com.rentalio.anime.StartScreens.settle()
        // The folder's row in the sheet (a dialog window; the page's own chip has the same name).
        val sheet = com.rentalio.anime.StartScreens.windows(first.get()).drop(1).flatMap { com.rentalio.anime.StartScreens.clickableNodes(it) }
        sheet.first { texts(it).contains("补番") }.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        com.rentalio.anime.StartScreens.settle()
        assertEquals(setOf(folder.id), FavoritesStore.loadFavorites(app).filterIsInstance<FavItem>().single { it.videoId == "p1" }.folderIds)
        // A second long press: the sheet's 新建 opens the name dialog; 确定 makes the folder and files the favourite in it too.
        assertTrue(longPress(com.rentalio.anime.StartScreens.roots(first.get().window.decorView).single().semanticsOwner.unmergedRootSemanticsNode))
        com.rentalio.anime.StartScreens.settle()
        assertTrue(com.rentalio.anime.StartScreens.click(first.get(), "新建"))
        com.rentalio.anime.StartScreens.roots(com.rentalio.anime.StartScreens.windows(first.get()).last()).map { it.semanticsOwner.unmergedRootSemanticsNode }
            .flatMap { generateSequence(listOf(it)) { l -> l.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }
            .first { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText) }
            .config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("新夹"))
        com.rentalio.anime.StartScreens.settle()
        assertTrue(com.rentalio.anime.StartScreens.click(first.get(), "确定"))
        val made = FavoritesStore.loadFolders(app).map { it as unnamed.FavFolder }.single { it.name == "新夹" }
        assertEquals(setOf(folder.id, made.id), FavoritesStore.loadFavorites(app).filterIsInstance<FavItem>().single { it.videoId == "p1" }.folderIds)
        first.pause().stop().destroy()

        val again = page()
        assertTrue(com.rentalio.anime.StartScreens.click(again.get(), "补番"))
        com.rentalio.anime.StartScreens.settle()
        assertTrue(com.rentalio.anime.StartScreens.texts(again.get()).contains("长按归档"))
        // The chosen folder's "删除" opens the delete dialog; "仅删除收藏夹" drops the folder and keeps its favourite.
        assertTrue(com.rentalio.anime.StartScreens.click(again.get(), "删除"))
        assertTrue(com.rentalio.anime.StartScreens.click(again.get(), "仅删除收藏夹"))
        again.pause().stop().destroy()
        assertTrue(FavoritesStore.loadFolders(app).none { (it as unnamed.FavFolder).id == folder.id })
        assertEquals(setOf(made.id), FavoritesStore.loadFavorites(app).filterIsInstance<FavItem>().single { it.videoId == "p1" }.folderIds)
        FavoritesStore.INSTANCE.createFolder(app, "空夹")
        val third = page()
        assertTrue(com.rentalio.anime.StartScreens.texts(third.get()).let { "长按归档" in it && "补番" !in it })
        // A folder with nothing in it shows the folder's empty state (FavoritesFolderLambda), not the all view's.
        assertTrue(com.rentalio.anime.StartScreens.click(third.get(), "空夹"))
        assertTrue(com.rentalio.anime.StartScreens.texts(third.get()).contains("收藏夹是空的"))
        third.pause().stop().destroy()
    }

    /** The folder sheet of a shared favlist keeps a video that is already a favourite (adding it again would toggle it off). */
    @Test
    fun pickerSheetKeepsAnExistingFavourite() {
        val app = ApplicationProvider.getApplicationContext<LanercApp>()
        org.robolectric.shadows.ShadowDialog.reset()
        FavoritesStore.INSTANCE.createFolder(app, "旧番")
        val item = FavItem("k1", "已在收藏", "", "local", 0L, null, 80)
        FavoritesStore.INSTANCE.addFavorite(app, item)
        val screen = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        val open = androidx.compose.runtime.mutableStateOf(true)
        screen.get().setContent { if (open.value) unnamed.FavFolderPickerSheet(item) { open.value = false } }
        com.rentalio.anime.StartScreens.settle()
        val sheet = com.rentalio.anime.StartScreens.windows(screen.get()).flatMap { com.rentalio.anime.StartScreens.clickableNodes(it) }
        sheet.first { texts(it).contains("旧番") }.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        com.rentalio.anime.StartScreens.settle()
        screen.pause().stop().destroy()
        val kept = FavoritesStore.loadFavorites(app).filterIsInstance<FavItem>().single { it.videoId == "k1" }
        assertEquals(setOf(FavoritesStore.loadFolders(app).map { it as unnamed.FavFolder }.single { it.name == "旧番" }.id), kept.folderIds)
    }

    private fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    /** An account's favourite shows while it is signed in, and no longer once it signs out. */
    @Test
    fun signingOutHidesTheAccountsFavourites() {
        val app = ApplicationProvider.getApplicationContext<LanercApp>()
        lanerc.apiserver.ApiServer.start(0).use { server ->
            kotlinx.coroutines.runBlocking { com.rentalio.anime.account.AccountSession.connect(server, app) }
            val user = com.rentalio.anime.account.AccountSession.signUp(server, app, "fav@test.cd", "secret123")
            FavoritesStore.INSTANCE.addFavorite(app, FavItem("o1", "账号收藏", "", "local", 0L, null, 80))
            assertTrue((FavoritesStore.favoritesState.value as List<*>).any { (it as FavItem).videoId == "o1" })
            unnamed.AuthStore.syncAuthState(unnamed.AuthStore, app, 0)
            assertTrue((FavoritesStore.favoritesState.value as List<*>).none { (it as FavItem).videoId == "o1" })
            unnamed.AuthStore.onLoginResult(user, app, null) // signed in again, it shows again
            assertTrue((FavoritesStore.favoritesState.value as List<*>).any { (it as FavItem).videoId == "o1" })
        }
    }

    /** A favlist shared in a post: importing it makes a folder of its name, files the videos in it once, and claims the post. */
    @Test
    fun sharedFavlistImportsIntoNewFolder() {
        val app = ApplicationProvider.getApplicationContext<LanercApp>()
        FavoritesStore.INSTANCE.addFavorite(app, FavItem("a1", "已收藏", "", "local", 0L, null, 80))
        val shared = FavoriteAttachment(
            "周末补番",
            listOf(FavlistItem("a1", "已收藏", "", "local"), FavlistItem("a2", "新番", "", "local"),
                FavlistItem("a2", "新番", "", "local"), FavlistItem("", "无编号", "", "local")),
            4,
        )
        ActionTask(3, app, "post-7", shared).invoke()

        val folder = FavoritesStore.loadFolders(app).map { it as unnamed.FavFolder }.single { it.name == "周末补番" }
        val stored = FavoritesStore.loadFavorites(app).filterIsInstance<FavItem>().filter { it.videoId.startsWith("a") }
        assertEquals(listOf("a1", "a2"), stored.map { it.videoId }.sorted())
        assertTrue(stored.all { folder.id in it.folderIds })
        assertEquals(listOf("post-7"), FavoritesStore.loadImportedPosts(app).map { (it as FolderRule).postId })
    }
}
