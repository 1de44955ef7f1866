package com.elrelin.ledsms.feature.backgroundprefs.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrelin.led.color.sms.R
import com.elrelin.ledsms.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lanbenix.resourcemanager.model.PhotoBackgroundItem.PhotoBackgroundCategory
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PhotoBackgroundActivityTest {
    @get:Rule val storage = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val tree = """[{"name":"Nature","folder":"Nature","thumbnail_folder":"Nature","thumbnail":"t.png","background":["1.png"]},
        {"name":"City","folder":"City","thumbnail_folder":"City","thumbnail":"t.png","background":["1.png"]}]"""

    @Before fun setUp() {
        System.setProperty("firebase.storage.dir", storage.root.path)
        // Trampoline runs io and computation work on the calling thread, so the tree download
        // finishes inside start().
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After fun tearDown() {
        System.clearProperty("firebase.storage.dir")
        // Restores the default schedulers for tests that don't replace them.
        RxJavaPlugins.reset()
        Glide.tearDown() // a load left waiting on the cleared main looper would hold its key for later tests
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): PhotoBackgroundActivity =
        Robolectric.buildActivity(PhotoBackgroundActivity::class.java, Intent(context, PhotoBackgroundActivity::class.java))
            .setup().get().also { idle() }

    private fun row(activity: Activity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun rows(activity: PhotoBackgroundActivity) = (0 until activity.mAdapter.itemCount)
        .map { row(activity, it).findViewById<TextView>(R.id.textView)!!.text.toString() }

    /**
     * With no active network info, the device reads as offline.
     */
    private fun noNetwork() = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun startWithTreeInStorage(): PhotoBackgroundActivity {
        File(storage.root, "led_sms/background").mkdirs()
        File(storage.root, "led_sms/background/background_tree.json").writeText(tree)
        return start()
    }

    @Test
    fun downloadsTheMissingTreeRecordsTheVersionAndListsGalleryThenCategoriesWithThumbnails() {
        // A decodable 8x8 PNG, so the Nature thumbnail can end up as a BitmapDrawable.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", File(storage.newFolder("led_sms", "background", "nature"), "t.png"))
        val activity = startWithTreeInStorage()
        assertEquals(tree, File(context.filesDir, "cloud_background/background_tree.json").readText())
        // The version is recorded when the tree comes from storage.
        assertTrue(Preferences(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))).currentCloudVersion.isSet)
        // The Gallery tile always sits at position 0; categories follow in the tree's order.
        assertEquals(listOf("Gallery", "Nature", "City"), rows(activity))
        val thumbnail = row(activity, 1).findViewById<ImageView>(R.id.imageView)!!
        // Glide decodes off the main thread; this polls up to 1000 times 10 ms, about 10 s, idling
        // the looper so the decoded image is delivered.
        repeat(1000) { if (thumbnail.drawable !is BitmapDrawable) Thread.sleep(10).also { idle() } }
        assertTrue(thumbnail.drawable is BitmapDrawable)
    }

    @Test
    fun readsTheLocalTreeWithoutNetworkAndShowsOnlyTheGalleryWithNoTree() {
        assertEquals(listOf("Gallery"), rows(start())) // the storage has no tree: the download fails
        noNetwork()
        // Offline and still with no local tree, only the Gallery tile shows.
        assertEquals(listOf("Gallery"), rows(start()))
        File(context.filesDir, "cloud_background").mkdirs()
        File(context.filesDir, "cloud_background/background_tree.json").writeText(tree)
        // A tree already in filesDir is read and listed without the network.
        assertEquals(listOf("Gallery", "Nature", "City"), rows(start()))
    }

    @Test
    fun aCategoryTapReturnsThatCategory() {
        val activity = startWithTreeInStorage()
        // Position 2 is City, because the Gallery tile takes position 0.
        row(activity, 2).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val category = shadowOf(activity).resultIntent
            .getParcelableExtra(PhotoBackgroundActivity.EXTRA_CATEGORY, PhotoBackgroundCategory::class.java)!!
        assertEquals("City", category.name)
        assertEquals(listOf("1.png"), category.backgroundList)
    }

    @Test
    fun theGalleryTileAsksForAnImageAndReturnsThePickedUri() {
        val activity = startWithTreeInStorage()
        row(activity, 0).performClick()
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals("image/*", request.type)
        val picked = Uri.parse("content://media/external/images/media/7")
        // Delivers the picked image as the answer to the gallery request, which must finish the
        // screen with that Uri.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(picked, shadowOf(activity).resultIntent.data)
    }
}
