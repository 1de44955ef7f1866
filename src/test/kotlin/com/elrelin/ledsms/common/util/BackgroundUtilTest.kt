package com.elrelin.ledsms.common.util

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import com.elrelin.ledsms.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class BackgroundUtilTest {
    @get:Rule val storage = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = Preferences(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context)))

    @After fun tearDown() {
        // Cleared after every test, or the storage folder would carry over to later tests in the
        // same JVM.
        System.clearProperty("firebase.storage.dir")
    }

    @Test
    fun downloadsAPhotoIntoItsLowercasedCategoryFolder() {
        // Points the cloud storage at the temporary folder; the category folder there is
        // lowercase.
        System.setProperty("firebase.storage.dir", storage.root.path)
        File(storage.newFolder("led_sms", "background", "nature"), "1.png").writeText("photo")
        val util = BackgroundUtil(prefs)
        // Null while the local cloud_background folder is absent, so no download is started.
        assertNull(util.downloadPhotoFile(context, "Nature", "1.png"))

        File(context.filesDir, "cloud_background").mkdirs()
        val photo = util.downloadPhotoFile(context, "Nature", "1.png")!!.test()
        val missing = util.downloadPhotoFile(context, "Nature", "2.png")!!.test()
        // Results arrive on the main looper, so it must be idled before they are checked.
        shadowOf(Looper.getMainLooper()).idle()

        val file = File(context.filesDir, "cloud_background/nature/1.png")
        photo.assertValue(file)
        assertEquals("photo", file.readText())
        assertTrue(util.isPhotoDownloaded(context, "Nature", "1.png"))
        assertEquals(file.absolutePath, util.getThumbnailOf(context, "Nature", "1.png"))
        missing.assertError(FileNotFoundException::class.java)
        assertFalse(util.isPhotoDownloaded(context, "Nature", "2.png"))
        // For a photo never downloaded, asking for its thumbnail throws instead of returning a
        // path.
        assertThrows(RuntimeException::class.java) { util.getThumbnailOf(context, "Nature", "2.png") }
    }

    @Test
    fun needsAnUpdateWithoutTheFolderOrWhenTheCloudVersionChanges() {
        val util = BackgroundUtil(prefs)
        // True with no local folder, false once it exists, true again until the stored version
        // matches the latest cloud version.
        assertTrue(util.needUpdateBackgroundData(context, prefs))
        File(context.filesDir, "cloud_background").mkdirs()
        assertFalse(util.needUpdateBackgroundData(context, prefs))
        util.latestCloudVersion = 4
        assertTrue(util.needUpdateBackgroundData(context, prefs))
        util.setCurrentCloudVersion(prefs, 4)
        assertFalse(util.needUpdateBackgroundData(context, prefs))
    }
}
