package com.example.chatgpt.ui.component.survey

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.R
import com.example.chatgpt.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SurveyActivityTest {
    @Test
    fun continueGoesHomeOnceTwoOfTheTwelveChipsArePicked() {
        val app = RuntimeEnvironment.getApplication()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SurveyActivity.start(caller)
        val intent = shadowOf(caller).nextStartedActivity
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
        val chips = survey.findViewById<RecyclerView>(R.id.rvSurvey)
        assertEquals(12, chips.adapter!!.itemCount)
        assertEquals(app.getString(R.string.pet_fashion), chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvSurvey).text)
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)) }
        val continueButton = survey.findViewById<View>(R.id.btChecked)

        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        continueButton.performClick()
        idle()
        assertFalse(survey.isFinishing)
        assertNull(shadowOf(survey).nextStartedActivity)

        chips.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        idle()
        assertTrue(continueButton.isSelected)
        continueButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(survey).nextStartedActivity.component!!.className)
        assertTrue(survey.isFinishing)
    }
}
