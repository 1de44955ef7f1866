package com.elrelin.ledsms.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.android.mms.util.NetworkUtils
import com.elrelin.ledsms.feature.sticker.StickerRepository
import com.elrelin.ledsms.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.vanniktech.emoji.emojiCategory.sticker.StickerRepository as EmojiStickerRepository

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Writes each name and text pair as an entry; a name ending in '/' with empty text is a folder
     * entry.
     */
    private fun zip(file: File, vararg entries: Pair<String, String>): File {
        ZipOutputStream(FileOutputStream(file)).use { out ->
            entries.forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        return file
    }

    @Test
    fun unzipExtractsNextToTheArchiveAndRemovesIt() {
        // Extracts into a folder named after the archive without .zip, next to it; entry paths are
        // kept, so cats/a.png lands in cats/cats.
        val archive = zip(File(context.filesDir, "cats.zip"), "cats/" to "", "cats/a.png" to "A", "b.png" to "B", "dogs/c.png" to "C")
        var failed = false
        // The lambda runs only when extraction fails.
        unzip(archive) { failed = true }
        assertFalse(failed)
        assertFalse(archive.exists())
        assertEquals("A", File(context.filesDir, "cats/cats/a.png").readText())
        assertEquals("B", File(context.filesDir, "cats/b.png").readText())
        assertEquals("C", File(context.filesDir, "cats/dogs/c.png").readText()) // no entry for its folder
    }

    @Test
    fun decompressRejectsAnEntryThatLeavesTheFolder() {
        // This entry would resolve outside the target folder; extraction must report failure and
        // write nothing there.
        val archive = zip(File(context.filesDir, "evil.zip"), "../outside.txt" to "X")
        var failed = false
        Decompress(archive.path, File(context.filesDir, "evil").path).unzip { failed = true }
        assertTrue(failed)
        assertFalse(File(context.filesDir, "outside.txt").exists())
    }

    @Test
    fun deleteRecursiveKeepsOrRemovesTheFolderItself() {
        val folder = File(context.filesDir, "tree/sub").apply { mkdirs() }
        File(folder, "f.txt").writeText("x")
        val root = File(context.filesDir, "tree")
        // Without the flag only the contents go; with true the folder itself is removed as well.
        deleteRecursive(root)
        assertTrue(root.exists())
        assertTrue(root.list()!!.isEmpty())
        deleteRecursive(root, true)
        assertFalse(root.exists())
    }

    @Test
    fun stickerRepositoriesReadTheTree() {
        val cloud = File(context.filesDir, "cloud_sticker").apply { mkdirs() }
        // Both categories come from the JSON; only Cats has a folder on disk, so only it counts as
        // downloaded.
        File(cloud, "sticker_tree_3.json").writeText(
            """[{"folder":"Cats","name":"Cats","zip_file":"cats.zip","icon":"i.png","sticker":["1.png"]},
               {"folder":"Dogs","name":"Dogs","zip_file":"dogs.zip","icon":"d.png","sticker":["2.png"]}]"""
        )
        File(cloud, "cats").mkdirs()
        // A separately named preference file keeps this test apart from the default preferences.
        val prefs = Preferences(RxSharedPreferences.create(context.getSharedPreferences("t", 0)))

        val all = StickerRepository(context, prefs).getStickerCategoryFromJsonFile(context).blockingGet()
        assertEquals(listOf("Cats", "Dogs"), all.map { it.name })
        assertEquals(listOf("1.png"), all[0].sticker)

        val downloaded = EmojiStickerRepository(context).getDownloadedGSONEmojiStickerCategory(context).blockingGet()
        assertEquals(listOf("Cats"), downloaded.map { it.name })
    }

    @Test
    fun isDeviceVietnamChecksSimThenNetworkThenLocale() {
        val telephony = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // The default locale is process-wide, so it is restored in finally for the tests that
        // follow.
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            // Network country, then SIM country in either case, then locale language; each is
            // cleared before the next is tried.
            assertFalse(AppUtils.isDeviceVietnam(context))
            telephony.setNetworkCountryIso("VN")
            assertTrue(AppUtils.isDeviceVietnam(context))
            telephony.setNetworkCountryIso("")
            telephony.setSimCountryIso("vn")
            assertTrue(AppUtils.isDeviceVietnam(context))
            telephony.setSimCountryIso("")
            Locale.setDefault(Locale("vi"))
            assertTrue(AppUtils.isDeviceVietnam(context))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun isWifiAvailableNeedsInternetOverWifi() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork!!
        // Wi-Fi transport alone gives false; the INTERNET capability must be present as well.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        assertFalse(NetworkUtils.isWifiAvailable(manager))
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertTrue(NetworkUtils.isWifiAvailable(manager))
    }
}
