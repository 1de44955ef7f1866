package com.elrelin.ledsms.common.base

import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.iterator
import androidx.lifecycle.Lifecycle

import com.elrelin.led.color.sms.R
import com.elrelin.ledsms.common.util.Colors
import com.elrelin.ledsms.common.util.FontProvider
import com.elrelin.ledsms.common.util.extensions.resolveThemeBoolean
import com.elrelin.ledsms.common.util.extensions.resolveThemeColor
import com.elrelin.ledsms.extensions.Optional
import com.elrelin.ledsms.extensions.asObservable
import com.elrelin.ledsms.extensions.mapNotNull
import com.elrelin.ledsms.feature.theme.ThemeManager
import com.elrelin.ledsms.feature.view.CustomTypefaceSpan
import com.elrelin.ledsms.repository.ConversationRepository
import com.elrelin.ledsms.repository.MessageRepository
import com.elrelin.ledsms.util.GlideApp
import com.elrelin.ledsms.util.PhoneNumberUtils
import com.elrelin.ledsms.util.Preferences
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.merge
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class QkThemedActivity : QkActivity() {

    @Inject lateinit var colors: Colors
    @Inject lateinit var conversationRepo: ConversationRepository
    @Inject lateinit var messageRepo: MessageRepository
    @Inject lateinit var phoneNumberUtils: PhoneNumberUtils
    @Inject lateinit var prefs: Preferences
    @Inject lateinit var fontProvider: FontProvider

    /**
     * Holds the display size in pixels. It stays 0 x 0 until onCreate fills it, so backgrounds
     * must be loaded after that.
     */
    protected val mPoint: Point = Point()
    private fun applyFontToMenuItem(mi: MenuItem, font: Typeface) {
        val mNewTitle = SpannableString(mi.title)
        // The span covers the whole title, so an empty title gets a zero-length span.
        mNewTitle.setSpan(CustomTypefaceSpan("", font), 0, mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mi.title = mNewTitle
    }

    /**
     * Maps a nightMode preference value to its activity style. The same numbers are checked in
     * onCreate and setBackgroundNoListener, so a renumbered theme must change there too.
     */
    open fun getActivityThemeRes(theme: Int): Int {
        return when (theme) {
            1 -> R.style.AppBaseThemeNight
            2 -> R.style.AppBaseThemeRomantic
            3 -> R.style.AppBaseThemePurple
            4 -> R.style.AppBaseThemeRain
            5 -> R.style.AppBaseThemeNature
            6 -> R.style.AppBaseThemeTechnology
            7 -> R.style.AppBaseThemeAutumn
            8 -> R.style.AppBaseThemeSnow
            9 -> R.style.AppBaseThemeBigCity
            10 -> R.style.AppBaseThemeLeaf
            11 -> R.style.AppBaseThemeRed
            12 -> R.style.AppBaseThemeFlower
            13 -> R.style.AppBaseThemeBokeh
            14 -> R.style.AppBaseThemeBeach
            15 -> R.style.AppBaseThemeMountain
            16 -> R.style.AppBaseThemeLighthouse
            17 -> R.style.AppBaseThemeCat
            18 -> R.style.AppBaseThemeLove
            19 -> R.style.AppBaseThemeCouple
            20 -> R.style.AppBaseThemeDog
            21 -> R.style.AppBaseThemeCar
            22 -> R.style.AppBaseThemeLove1
            23 -> R.style.AppBaseThemeLove2
            24 -> R.style.AppBaseThemeLove3
            25 -> R.style.AppBaseThemeLove4
            26 -> R.style.AppBaseThemeLove5
            27 -> R.style.AppBaseThemeLove6
            28 -> R.style.AppBaseThemeLove7
            29 -> R.style.AppBaseThemeLove8
            30 -> R.style.AppBaseThemeNewYear
            31 -> R.style.AppBaseThemeCar1
            32 -> R.style.AppBaseThemeTechnology1
            33 -> R.style.AppBaseThemeNeon
            34 -> R.style.AppBaseThemeLove9
            35 -> R.style.AppBaseThemeDesert
            36 -> R.style.AppBaseThemePurple1
            37 -> R.style.AppBaseThemeCat1
            38 -> R.style.AppBaseThemeCar2
            39 -> R.style.AppBaseThemeCar3
            40 -> R.style.AppBaseThemeGold
            41 -> R.style.AppBaseThemeGradient
            42 -> R.style.AppBaseThemeRainGradient
            43 -> R.style.AppBaseThemePinkGradient
            44 -> R.style.AppBaseThemeAerospace
            45 -> R.style.AppBaseThemeProcyon
            46 -> R.style.AppBaseThemeSakura
            47 -> R.style.AppBaseThemeFloatingBall
            48 -> R.style.AppBaseThemeRoyalGrey
            49 -> R.style.AppBaseThemeSnowFlake
            50 -> R.style.AppBaseThemeHoloGraphic
            51 -> R.style.AppBaseThemePinkGlitter
            52 -> R.style.AppBaseThemeGalaxy
            53 -> R.style.AppBaseThemeHexagon
            54 -> R.style.AppBaseThemeChristmasSeason
            55 -> R.style.AppBaseThemeWinterSky
            56 -> R.style.AppBaseThemeSnowVillage
            57 -> R.style.AppBaseThemeSnowman
            58 -> R.style.AppBaseThemeBaublesBranches
            59 -> R.style.AppBaseThemeNoelTree
            60 -> R.style.AppBaseThemeHappyDeer
            61 -> R.style.AppBaseThemeHollyJolly
            62 -> R.style.AppBaseThemeRedShiny
            63 -> R.style.AppBaseThemeMerryChristmas
            64 -> R.style.AppBaseThemePolygonalDarkBlue
            65 -> R.style.AppBaseThemeDreamDeer
            66 -> R.style.AppBaseThemeGreenBoba
            67 -> R.style.AppBaseThemeLuxuryCar
            68 -> R.style.AppBaseThemeMagicalHoneycomb
            69 -> R.style.AppBaseThemeSpringBlue
            70 -> R.style.AppBaseThemeParisAutumn
            71 -> R.style.AppBaseThemeAstronautFlowerGarden
            72 -> R.style.AppBaseThemePinkBlue
            73 -> R.style.AppBaseThemeDreamButterfly
            74 -> R.style.AppBaseThemeDreamyLove
            75 -> R.style.AppBaseThemePinkPurple
            76 -> R.style.AppBaseThemeRedRoses
            77 -> R.style.AppBaseThemeRetroFuturistic
            78 -> R.style.AppBaseThemePinkHeart
            79 -> R.style.AppBaseTheme3DGlitterHeart
            80 -> R.style.AppBaseThemeHalloween1
            81 -> R.style.AppBaseThemeHalloween2
            82 -> R.style.AppBaseThemeHalloween3
            83 -> R.style.AppBaseThemeHalloween4
            84 -> R.style.AppBaseThemeHalloween5
            85 -> R.style.AppBaseThemePinkChristmas
            86 -> R.style.AppBaseThemeRingBell
            87 -> R.style.AppBaseThemeSnowFlakes
            88 -> R.style.AppBaseThemeChristmasWreath
            89 -> R.style.AppBaseThemeChristmasTree
            90 -> R.style.AppBaseThemeHolyNight
            91 -> R.style.AppBaseThemeWinterWonderland
            92 -> R.style.AppBaseThemeMiraclesDecember
            93 -> R.style.AppBaseThemeHappyHoliday
            94 -> R.style.AppBaseThemeLastChristmas
            95 -> R.style.AppBaseThemeWhiteChristmas
            96 -> R.style.AppBaseThemeHappyNewYear
            97 -> R.style.AppBaseThemeLunarNewYear
            98 -> R.style.AppBaseThemeNewYearEve
            99 -> R.style.AppBaseThemeNewYearMe
            100 -> R.style.AppBaseThemeNewBeginnings
            101 -> R.style.AppBaseThemeCountdown
            102 -> R.style.AppBaseThemeHappyTimes
            103 -> R.style.AppBaseThemeRingInNewYear
            104 -> R.style.AppBaseThemeCheerToNewYear
            105 -> R.style.AppBaseThemeWhatAYear
            106 -> R.style.AppBaseThemeColor1
            107 -> R.style.AppBaseThemeColor2
            108 -> R.style.AppBaseThemeColor3
            109 -> R.style.AppBaseThemeColor4
            110 -> R.style.AppBaseThemeColor5
            111 -> R.style.AppBaseThemeColor6
            112 -> R.style.AppBaseThemeColor7
            113 -> R.style.AppBaseThemeColor8
            114 -> R.style.AppBaseThemeColor9
            115 -> R.style.AppBaseThemeColor10
            116 -> R.style.AppBaseThemeJustForYou
            117 -> R.style.AppBaseThemeCherishYou
            118 -> R.style.AppBaseThemeLoveMeDo
            119 -> R.style.AppBaseThemeSweetOnYou
            120 -> R.style.AppBaseThemeMyLove
            121 -> R.style.AppBaseThemeFirstKiss
            122 -> R.style.AppBaseThemeMyValentine
            123 -> R.style.AppBaseThemeLostInLove
            124 -> R.style.AppBaseThemeWomanDay
            125 -> R.style.AppBaseThemeMyLovelyDay
            126 -> R.style.AppBaseThemeLoveFirstSight
            127 -> R.style.AppBaseThemeLoveYourself
            128 -> R.style.AppBaseThemeHappyWomanDay
			129 -> R.style.AppBaseThemeDaisyDreamer
            130 -> R.style.AppBaseThemeEmpressElite
            131 -> R.style.AppBaseThemeDazzlingDames
            132 -> R.style.AppBaseThemeSparkleSister
            133 -> R.style.AppBaseThemeBlossomBuds
            134 -> R.style.AppBaseThemeHappyEasterFun
            135 -> R.style.AppBaseThemeEasterJoyBlessing
            136 -> R.style.AppBaseThemeEasterWonders
            137 -> R.style.AppBaseThemeABloomingEaster
            138 -> R.style.AppBaseThemeEggChickChocolateTricks
            139 -> R.style.AppBaseThemeItEasterDay
            140 -> R.style.AppBaseThemeSpringIntoEaster
            141 -> R.style.AppBaseThemeEasterCelebration
            142 -> R.style.AppBaseThemeEasterJoy
            143 -> R.style.AppBaseThemeEggHuntAndBunnyStunts
            144 -> R.style.AppBaseThemeVietPride
            145 -> R.style.AppBaseThemeFreedomDay
            146 -> R.style.AppBaseThemeStarAndFlag
            147 -> R.style.AppBaseThemeRedStar
            148 -> R.style.AppBaseThemeVNGlory
            149 -> R.style.AppBaseThemeMoonLight
            150 -> R.style.AppBaseThemeLanterns
            151 -> R.style.AppBaseThemeMoonCake
            152 -> R.style.AppBaseThemeFullMoon
            153 -> R.style.AppBaseThemeAutumnGlow
            154 -> R.style.AppBaseThemeNatureDraw
            155 -> R.style.AppBaseThemeOceanBreeze
            156 -> R.style.AppBaseThemeLeafyGlow
            157 -> R.style.AppBaseThemeForestWhisper
            158 -> R.style.AppBaseThemeBlooming
            159 -> R.style.AppBaseThemePuppyPlaytime
            160 -> R.style.AppBaseThemeHappyPaws
            161 -> R.style.AppBaseThemeWoofMotion
            162 -> R.style.AppBaseThemeDoggoVibes
            163 -> R.style.AppBaseThemeTailWag
            164 -> R.style.AppBaseThemeCrimsonDance
            165 -> R.style.AppBaseThemeMoonlitMirage
            166 -> R.style.AppBaseThemeNeonMoon
            167 -> R.style.AppBaseThemeRabbitReverie
            168 -> R.style.AppBaseThemeStarlitFestival

            else -> R.style.AppBaseTheme
        }
    }

    /**
     * Starts at 0 so theme emits before a subclass sets a real thread.
     */
    val threadId: Subject<Long> = BehaviorSubject.createDefault(0L)
    /**
     * Emits the colour theme for the current threadId. switchMap drops the previous conversation's
     * stream when threadId changes, so a late emission for an old thread never reaches the menu
     * tint.
     */
    val theme: Observable<Colors.Theme> = threadId
            .distinctUntilChanged()
            .switchMap { threadId ->
                when (val conversation = conversationRepo.getConversation(threadId)) {
                    null -> Observable.just(Optional(null)) // No recipient
                    else -> when (conversation.recipients.size) {
                        1 -> Observable.just(Optional(conversation.recipients.first())) // Only one recipient
                        else -> messageRepo.getLastIncomingMessage(conversation.id) // Group message; have to find who it's from
                                .asObservable()
                                .mapNotNull { messages -> messages.firstOrNull() }
                                .distinctUntilChanged { message -> message.address }
                                .mapNotNull { message ->
                                    conversation.recipients.find { recipient ->
                                        phoneNumberUtils.compare(recipient.address, message.address)
                                    }
                                }
                                .map { recipient -> Optional(recipient) }
                                .startWith(Optional(conversation.recipients.firstOrNull()))
                                .distinctUntilChanged()
                    }
                }
            }
            .switchMap { recipient -> colors.themeObservable(recipient.value) }
    /**
     * Subclasses list the menu item ids whose icons follow the conversation theme colour. The
     * default list is empty, so all icons use the secondary text colour.
     */
    open fun getColoredMenuItems(): List<Int> = emptyList()

    protected fun getFontStyle(): Typeface {
        var typeface: Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)

        if (prefs.textFont.get() != 0) {
            // textFont 0 means the default font, and other values are shifted down by one, e.g.
            // textFont 3 asks for typeface 2. The sans-serif default is returned if the callback
            // has not run by the time this returns.
            fontProvider.getTypeface(prefs.textFont.get() - 1) {
                typeface = it
            }
        }
        return typeface
    }

    protected fun setFontMenuItem() {
        val toolbarMenu: Menu = toolbar.menu
        val itemCount = toolbarMenu.size()
        for (i in 0 until itemCount) {
            val mi = toolbar.menu.getItem(i)
            val sub = mi.subMenu
            // Submenu items get the font before their parent item. getFontStyle is called again
            // for each item.
            if (sub != null && sub.size() > 0) {
                val subItemCount = sub.size()
                for (j in 0 until subItemCount) {
                    val subItem = sub.getItem(j)
                    applyFontToMenuItem(subItem, getFontStyle())
                }
            }
            applyFontToMenuItem(mi, getFontStyle())
        }
    }


    private fun makeStatusBarTransparent() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Hook for subclasses, empty by default.
     */
    open fun loadFinishFont() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the views inflated from here on use it.
        // Any nightMode value without a case in getActivityThemeRes, including 0, gets
        // AppBaseTheme.
        setTheme(getActivityThemeRes(prefs.nightMode.get()))
        super.onCreate(savedInstanceState)

        // Fills mPoint before any background is decoded at this size.
        windowManager.defaultDisplay.getSize(mPoint)
        val theme = prefs.nightMode.get()

        // Themes 1, 2 and 8 keep the status bar colour from their style; every other theme draws
        // behind a transparent status bar.
        if(theme != 1 && theme != 2 && theme != 8) {
            makeStatusBarTransparent()
        }

        //Text black on status bar
        if(theme == 0 || theme == 7 || theme == 40 || theme == 43 || theme == 53 || theme == 9 || theme == 10) {
            // This assignment replaces all the flags makeStatusBarTransparent set, including
            // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // On API 26 only, the flags come from the theme's isLightTheme attribute, and a dark
            // theme clears them to 0.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                val isLightTheme = resolveThemeBoolean(R.attr.isLightTheme)
                window.decorView.systemUiVisibility = when {
                    isLightTheme -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    else -> 0
                }
            }
        }

        // skip(1) drops each preference's first emission so that only later changes recreate the
        // activity. The 400 ms debounce folds several quick changes into one recreate().
        listOf(prefs.nightMode, prefs.textSize, prefs.systemFont, prefs.textFont)
                .map { preference -> preference.asObservable().skip(1) }
                .merge()
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope())
                .subscribe { recreate() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The navigation bar takes the window background colour on API 26 and above.
            window.navigationBarColor = resolveThemeColor(android.R.attr.windowBackground)
        }
        val primaryColor = resolveThemeColor(R.attr.colorPrimary)
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // The TaskDescription constructor taking a Bitmap is deprecated, so the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        setTaskDescription(ActivityManager.TaskDescription(getString(R.string.app_name), icon, primaryColor))

        // Each time the font provider signals, loadFinishFont runs so subclasses can apply fonts
        // again.
        fontProvider.getListener()
                .autoDisposable(scope())
                .subscribe {
                    loadFinishFont()
                }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val textSecondary = resolveThemeColor(android.R.attr.textColorSecondary)
        toolbar.overflowIcon = toolbar.overflowIcon?.apply { setTint(textSecondary) }
        // Tints menu icons again whenever the menu or the theme emits. The subscription lasts
        // until ON_DESTROY.
        Observables
                .combineLatest(menu, theme) { menu, theme ->
                    for (item in menu) {
                        // Only ids listed by getColoredMenuItems take the conversation colour;
                        // every other icon uses textColorSecondary.
                        val color = when (item.itemId in getColoredMenuItems()) {
                            true -> theme.theme
                            false -> textSecondary
                        }
                        item.icon = item.icon?.apply { setTint(color) }
                    }
                }
                .autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
                .subscribe()
    }

    protected fun setBackground(imgBackground: AppCompatImageView) {
        // Every updateBackground emission applies the background again, and the subscription ends
        // with the activity's scope.
        prefs.updateBackground.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(scope())
            .subscribe {
                setBackgroundNoListener(imgBackground)
            }
    }

    protected fun setBackgroundNoListener(imgBackground: AppCompatImageView) {
        // A start colour of 0 counts as unset. A colour background takes priority over any image,
        // and a non-zero end colour makes it a top-left to bottom-right gradient between the two.
        if(prefs.startColorBackground.get()!= 0) {
            imgBackground.setImageBitmap(null)
            if (prefs.endColorBackground.get() != 0) {
                imgBackground.background = GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    intArrayOf(prefs.startColorBackground.get(), prefs.endColorBackground.get()))
            } else {
                imgBackground.setBackgroundColor(prefs.startColorBackground.get())
            }
        } else {
            val uri = prefs.uriBackground.get()
            val nightMode = prefs.nightMode.get()

            // An empty string means no user image is chosen.
            if (uri != "") {
                GlideApp.with(this)
                    .load(uri)
                    .override(mPoint.x, mPoint.y )
                    .into(imgBackground)
            } else {
                // Themes 0, 1, 40 and 43 fall back to a plain colour from ThemeManager; the others
                // load an image.
                if (nightMode != 0 && nightMode != 1 && nightMode != 40 && nightMode != 43) {
                    GlideApp.with(this).load(prefs.uriBackground)
                        .override(mPoint.x, mPoint.y ).into(imgBackground)
                } else {
                    imgBackground.setImageBitmap(null)
                    imgBackground.setBackgroundColor(ThemeManager.getBackgroundColorTheme(this, nightMode))
                }
            }
        }
    }
}
