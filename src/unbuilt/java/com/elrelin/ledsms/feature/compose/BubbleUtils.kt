package com.elrelin.ledsms.feature.compose

import com.elrelin.led.color.sms.R
import com.elrelin.ledsms.feature.bubble.BubbleItem
import com.elrelin.ledsms.feature.bubble.TextColorItem
import com.elrelin.ledsms.model.Message
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object BubbleUtils {

    fun canGroup(currentMessage : Message, previousMessage: Message?) : Boolean{
        // With no previous message, such as the first item in a conversation, a message never
        // groups.
        if (previousMessage == null) return false
        // The difference is taken as an absolute value, so the order of the two messages does not
        // matter. Truncating to whole minutes means a gap of 9 min 59 s still counts as 9 and
        // groups.
        val datediff = TimeUnit.MILLISECONDS.toMinutes(abs(currentMessage.date - previousMessage.date))
        // Grouping needs both the same sender and a gap under 10 minutes. A 10-minute gap gives
        // datediff 10 and starts a new group.
        return  (currentMessage.compareSender(previousMessage) && datediff < 10)
    }

    /**
     * Returns a drawable for one bubble based on its position in a run of grouped messages.
     * sameAbove and sameBelow tell whether the neighbours group with this message. Emoji messages
     * always get the emoji drawable, whatever their position or side.
     */
    fun getBubble(styleId : Int, isEmoji : Boolean, sameAbove : Boolean, sameBelow : Boolean, isRight : Boolean ) : Int {
       return  when (styleId) {
            0 -> when {
                isEmoji -> { R.drawable.message_emoji }
                // A message is first in its run when only the message below groups with it, middle
                // when both neighbours do, and last when only the one above does. When neither
                // does, it falls to the single-bubble branch.
                !sameAbove && sameBelow -> { if(isRight) R.drawable.message_out_first else R.drawable.message_in_first }
                sameAbove && sameBelow -> { if(isRight) R.drawable.message_out_middle else R.drawable.message_in_middle }
                sameAbove && !sameBelow -> { if(isRight) R.drawable.message_out_last else R.drawable.message_in_last }
                else -> { R.drawable.message_only }
            }
            1 -> when {
                isEmoji -> { R.drawable.message_emoji }
                !sameAbove && sameBelow -> { if(isRight) R.drawable.b1_first_right else R.drawable.b1_first_left }
                sameAbove && sameBelow -> { if(isRight) R.drawable.b1_mid_right else R.drawable.b1_mid_left }
                sameAbove && !sameBelow -> { if(isRight) R.drawable.b1_last_right else R.drawable.b1_last_left }
                else -> { if(isRight) R.drawable.b1_single_right else R.drawable.b1_single_left }
            }
            2 -> when {
                isEmoji -> { R.drawable.message_emoji }
                !sameAbove && sameBelow -> { if(isRight) R.drawable.b2_first_right else R.drawable.b2_first_left }
                sameAbove && sameBelow -> { if(isRight) R.drawable.b2_mid_right else R.drawable.b2_mid_left }
                sameAbove && !sameBelow -> { if(isRight) R.drawable.b2_last_right else R.drawable.b2_last_left }
                else -> { if(isRight) R.drawable.b2_single_right else R.drawable.b2_single_left }
            }
            3 -> when {
                isEmoji -> { R.drawable.message_emoji }
                !sameAbove && sameBelow -> { if(isRight) R.drawable.b3_first_right else R.drawable.b3_first_left }
                sameAbove && sameBelow -> { if(isRight) R.drawable.b3_mid_right else R.drawable.b3_mid_left }
                sameAbove && !sameBelow -> { if(isRight) R.drawable.b3_last_right else R.drawable.b3_last_left }
                else -> { if(isRight) R.drawable.b3_single_right else R.drawable.b3_single_left }
            }
            4 -> when {
                isEmoji -> { R.drawable.message_emoji }
                !sameAbove && sameBelow -> { if(isRight) R.drawable.b4_first_right else R.drawable.b4_first_left }
                sameAbove && sameBelow -> { if(isRight) R.drawable.b4_mid_right else R.drawable.b4_mid_left }
                sameAbove && !sameBelow -> { if(isRight) R.drawable.b4_last_right else R.drawable.b4_last_left }
                else -> { if(isRight) R.drawable.b4_single_right else R.drawable.b4_single_left }
            }
            else -> when {
                isEmoji -> { R.drawable.message_emoji }
                !sameAbove && sameBelow -> { if(isRight) R.drawable.b5_first_right else R.drawable.b5_first_left }
                sameAbove && sameBelow -> { if(isRight) R.drawable.b5_mid_right else R.drawable.b5_mid_left }
                sameAbove && !sameBelow -> { if(isRight) R.drawable.b5_last_right else R.drawable.b5_last_left }
                else -> { if(isRight) R.drawable.b5_single_right else R.drawable.b5_single_left }
            }
        }
    }

    /**
     * Maps a theme id to its drawable pair. The ids are sparse and not in order, so a new theme
     * needs its own branch. Any unlisted id, including 0, 1 and the gaps, gets the neon pair.
     */
    fun getBubbleDefault(styleId : Int, isRight: Boolean) : Int {
        return when (styleId) {
            2 -> {
                if(isRight) R.drawable.bubble_romantic_right else R.drawable.bubble_romantic_left
            }
            3 -> {
                if(isRight) R.drawable.bubble_galaxy_right else R.drawable.bubble_galaxy_left
            }
            4 -> {
                if(isRight) R.drawable.bubble_rain_right else R.drawable.bubble_rain_left
            }
            5 -> {
                if(isRight) R.drawable.bubble_nature_right else R.drawable.bubble_nature_left
            }
            6 -> {
                if(isRight) R.drawable.bubble_technology_right else R.drawable.bubble_technology_left
            }
            7 -> {
                if(isRight) R.drawable.bubble_autumn_right else R.drawable.bubble_autumn_left
            }
            13 -> {
                if(isRight) R.drawable.bubble_bokeh_right else R.drawable.bubble_bokeh_left
            }
            16 -> {
                if(isRight) R.drawable.bubble_lighthouse_right else R.drawable.bubble_lighthouse_left
            }
            35 -> {
                if(isRight) R.drawable.bubble_desert_right else R.drawable.bubble_desert_left
            }
            38 -> {
                if(isRight) R.drawable.bubble_car_2_right else R.drawable.bubble_car_2_left
            }
            23 -> {
                if (isRight) R.drawable.bubble_love_2_right else R.drawable.bubble_love_2_left
            }
            26 -> {
                if (isRight) R.drawable.bubble_love_5_right else R.drawable.bubble_love_5_left
            }
            22 -> {
                if (isRight) R.drawable.bubble_love_1_right else R.drawable.bubble_love_1_left
            }
            18 -> {
                if (isRight) R.drawable.bubble_love_right else R.drawable.bubble_love_left
            }
            11 -> {
                if (isRight) R.drawable.bubble_red_right else R.drawable.bubble_red_left
            }
            40 -> {
                if (isRight) R.drawable.bubble_gold_right else R.drawable.bubble_gold_left
            }
            32 -> {
                if (isRight) R.drawable.bubble_technology_1_right else R.drawable.bubble_technology_1_left
            }
            41 -> {
                if (isRight) R.drawable.bubble_gradient_right else R.drawable.bubble_gradient_left
            }
            25 -> {
                if (isRight) R.drawable.bubble_love_4_right else R.drawable.bubble_love_4_left
            }
            else -> {
                if(isRight) R.drawable.bubble_right_neon else R.drawable.bubble_left_neon
            }
        }
    }

    /**
     * The list order matches the styleId used by getBubble: index 0 is style 0 and index 5 is the
     * b5 set. Reordering this list would change which style each entry selects.
     */
    fun getBubbleList(isRight: Boolean) = if(isRight)
        mutableListOf(
            BubbleItem( R.drawable.message_only),
            BubbleItem( R.drawable.b1_single_right),
            BubbleItem( R.drawable.b2_single_right),
            BubbleItem( R.drawable.b3_single_right),
            BubbleItem( R.drawable.b4_single_right),
            BubbleItem( R.drawable.b5_single_right),
        )
    else
        mutableListOf(
            BubbleItem( R.drawable.message_only),
            BubbleItem( R.drawable.b1_single_left),
            BubbleItem( R.drawable.b2_single_left),
            BubbleItem( R.drawable.b3_single_left),
            BubbleItem( R.drawable.b4_single_left),
            BubbleItem( R.drawable.b5_single_left),
        )
    /**
     * Gives the first-in-run drawable for each style, in the same order as getBubbleList. Each
     * call builds a new mutable list, so callers can change it without affecting other calls.
     */
    fun getBubbleListMid(isRight: Boolean) = if(isRight)
        mutableListOf(
            BubbleItem( R.drawable.message_in_first),
            BubbleItem( R.drawable.b1_first_left),
            BubbleItem( R.drawable.b2_first_left),
            BubbleItem( R.drawable.b3_first_left),
            BubbleItem( R.drawable.b4_first_left),
            BubbleItem( R.drawable.b5_first_left),
        )
    else
        mutableListOf(
            BubbleItem( R.drawable.message_out_first),
            BubbleItem( R.drawable.b1_first_right),
            BubbleItem( R.drawable.b2_first_right),
            BubbleItem( R.drawable.b3_first_right),
            BubbleItem( R.drawable.b4_first_right),
            BubbleItem( R.drawable.b5_first_right),
        )
    /**
     * Gives the last-in-run drawable for each style, in the same order as getBubbleList.
     */
    fun getBubbleListIn(isRight: Boolean) = if(isRight)
        mutableListOf(
            BubbleItem( R.drawable.message_in_last),
            BubbleItem( R.drawable.b1_last_left),
            BubbleItem( R.drawable.b2_last_left),
            BubbleItem( R.drawable.b3_last_left),
            BubbleItem( R.drawable.b4_last_left),
            BubbleItem( R.drawable.b5_last_left),
        )
    else
        mutableListOf(
            BubbleItem( R.drawable.message_out_last),
            BubbleItem( R.drawable.b1_last_right),
            BubbleItem( R.drawable.b2_last_right),
            BubbleItem( R.drawable.b3_last_right),
            BubbleItem( R.drawable.b4_last_right),
            BubbleItem( R.drawable.b5_last_right),
        )

    /**
     * Ids start at 1 and count up by one in list order. They stay fixed to their colours only
     * while the entries keep this order.
     */
    fun getColorList() =  mutableListOf(
        TextColorItem( 1 , R.color.color_black),
        TextColorItem( 2 , R.color.color_white),
        TextColorItem( 3 , R.color.reb), //red
        TextColorItem( 4 , R.color.pink),
        TextColorItem( 5 , R.color.purple),
        TextColorItem( 6 , R.color.blue),
        TextColorItem( 7 , R.color.blue_700),
        TextColorItem( 8 , R.color.green),
        TextColorItem( 9 , R.color.green_200),
        TextColorItem( 10 , R.color.orange),
        TextColorItem( 11 , R.color.yellow),
        TextColorItem( 12 , R.color.pink_100),
    )

}
