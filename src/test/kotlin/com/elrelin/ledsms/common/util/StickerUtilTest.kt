package com.elrelin.ledsms.common.util

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import com.elrelin.ledsms.LedSmsApplication
import com.elrelin.ledsms.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.vanniktech.emoji.model.GSONEmojiStickerCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.vanniktech.emoji.emojiCategory.sticker.StickerRepository as EmojiStickerRepository

@RunWith(RobolectricTestRunner::class)
class StickerUtilTest {
    @get:Rule val storage = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = Preferences(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context)))
    private val util = (context as LedSmsApplication).stickerUtilProvider.get()
    private val tree = """[{"folder":"cats","name":"Cats","zip_file":"cats.zip","thumbnail":"thumb.png","icon":"icon.png","sticker":["1.png"]},
        {"folder":"dogs","name":"Dogs","zip_file":"dogs.zip","thumbnail":"thumb.png","icon":"icon.png","sticker":["2.png"]}]"""

    @Before fun setUp() {
        // Points the storage property at the temporary folder, so the remote files the tests place
        // under led_sms/sticker are what the downloads read; tearDown clears it so later tests
        // don't inherit it.
        System.setProperty("firebase.storage.dir", storage.root.path)
        // Only the cats folder is created here; dogs never gets a zip, which the missing-file case
        // below relies on.
        File(storage.root, "led_sms/sticker/cats").mkdirs()
        File(storage.root, "led_sms/sticker/sticker_tree_3.json").writeText(tree)
    }

    @After fun tearDown() {
        System.clearProperty("firebase.storage.dir")
    }

    private fun stored(path: String) = File(storage.root, "led_sms/sticker/$path")

    private fun zip(file: File, vararg entries: Pair<String, String>) = ZipOutputStream(FileOutputStream(file)).use { out ->
        entries.forEach { (name, text) -> out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry() }
    }

    private fun category(index: Int) = Gson().fromJson(tree, Array<GSONEmojiStickerCategory>::class.java)[index]

    /**
     * Subscribes first, then runs the main looper, so a result posted there reaches the observer
     * before the assertions read it.
     */
    private fun <T : Any> io.reactivex.Single<T>.await() = test().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun downloadsTheTreeThenNeedsAnUpdateWhenTheVersionChanges() {
        // With nothing downloaded yet, an update is needed.
        assertTrue(util.needUpdateStickerData(context, prefs))
        util.downloadStickerTree(context).await().assertValue(File(context.filesDir, "cloud_sticker/sticker_tree_3.json"))
        assertEquals(tree, File(context.filesDir, "cloud_sticker/sticker_tree_3.json").readText())
        assertFalse(util.needUpdateStickerData(context, prefs))
        // A latest version different from the stored current one makes an update needed again,
        // until the current version is set to match.
        util.latestCloudVersion = 3
        assertTrue(util.needUpdateStickerData(context, prefs))
        util.setCurrentCloudVersion(prefs, 3)
        assertFalse(util.needUpdateStickerData(context, prefs))
    }

    @Test
    fun downloadsAndExtractsACategoryWhereTheLookupsFindIt() {
        zip(stored("cats/cats.zip"), "1.png" to "sticker")
        stored("cats/thumb.png").writeText("thumb")
        stored("cats/icon.png").writeText("icon")
        // Before the tree has been downloaded, no Single is returned at all.
        assertNull(util.downloadAndExtractSticker(context, category(0)))

        util.downloadStickerTree(context).await()
        util.downloadAndExtractSticker(context, category(0))!!.await().assertValue(File(context.filesDir, "cloud_sticker/cats"))
        assertEquals("sticker", util.getStickerDownloaded(context, "Cats", "1.png")!!.readText())
        assertNull(util.getStickerDownloaded(context, "Cats", "2.png"))
        assertEquals("icon", File(util.getStickerIcon(context, "Cats", "icon.png")!!).readText())
        // The thumbnail lookup takes the folder name "cats", while the sticker and icon lookups
        // take the category name "Cats".
        assertEquals("thumb", File(util.getThumbnailStickerOf(context, "cats", "thumb.png")!!).readText())
        // The zip is removed once its entries are extracted.
        assertFalse(File(context.filesDir, "cloud_sticker/cats/cats.zip").exists())
        assertTrue(util.isDownloaded(context, "Cats"))
        assertFalse(util.isDownloaded(context, "dogs"))
        val downloaded = EmojiStickerRepository(context).getDownloadedGSONEmojiStickerCategory(context).blockingGet()
        assertEquals(listOf("Cats"), downloaded.map { it.name })
    }

    @Test
    fun aMissingOrCorruptZipFailsTheDownload() {
        // Called before the download; the !! below relies on a Single being returned after this,
        // and with no dogs zip in storage it fails with FileNotFoundException.
        util.getFolderStickerCloud(context)
        util.downloadAndExtractSticker(context, category(1))!!.await().assertError(FileNotFoundException::class.java)

        zip(stored("cats/cats.zip"), "1.png" to "x".repeat(10_000))
        // Keeping only the first 60 bytes cuts the 10 000-byte entry and the zip's trailing
        // directory, so extraction fails with IllegalStateException.
        stored("cats/cats.zip").run { writeBytes(readBytes().copyOf(60)) }
        util.downloadAndExtractSticker(context, category(0))!!.await().assertError(IllegalStateException::class.java)
    }
}
