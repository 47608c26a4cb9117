package com.example.chatgpt.utils.network

import org.robolectric.RuntimeEnvironment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DomainUtilTest {
    @Before
    fun setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        Hawk.deleteAll()
    }

    @Test
    fun switchDomainTogglesBetweenTheTwoHosts() {
        assertEquals("https://api.primary.example/", DomainUtil.getCurrentDomain())
        DomainUtil.switchDomain()
        assertEquals("https://api.secondary.example/", DomainUtil.getCurrentDomain())
        DomainUtil.switchDomain()
        assertEquals("https://api.primary.example/", DomainUtil.getCurrentDomain())
    }

    @Test
    fun storedPlainHttpHostIsReadAsHttps() {
        Hawk.put("current_domain", "http://api.secondary.example/")
        assertEquals("https://api.secondary.example/", DomainUtil.getCurrentDomain())
    }
}
