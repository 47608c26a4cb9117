/*
 * Checks, under Robolectric, that MainViewModel as built from the app's Hilt graph fetches from a
 * local stub backend and turns the answers into Resource states on dataVideoLiveData. Each test
 * starts a BackendServer on a free port serving the stubs/backend folder, and pointAtServer writes
 * its URL into LocalData before the test body runs, so the view model must take its backend URL
 * from there. mainViewModel gets instances the way Hilt's view-model factory does. Tests then call
 * fetchVideo and poll the LiveData with waitFor instead of idling a looper.
 */
package com.example.chatgpt.di

import com.example.chatgpt.App
import com.example.chatgpt.R
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.error.NETWORK_ERROR
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.ui.component.main.MainViewModel
import com.example.chatgpt.waitFor
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = BackendServer(Paths.get("stubs/backend"), 0).start()

    @Before
    fun pointAtServer() {
        LocalData(app).backendUrl = server.url()
    }

    @After
    fun stopServer() = server.stop()

    /** A MainViewModel as Hilt's factory gets it: from the graph's view-model map. */
    private fun mainViewModel(): MainViewModel {
        // Each call builds a new view-model component, and the keep-list test calls this twice to
        // get a second instance next to the first.
        val component = (app.generatedComponent() as AppComponent).ViewModelBuilder().build()
        val map = EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java).hiltViewModelMap
        // The map is keyed by the class's full name; the !! fails the test at once if
        // MainViewModel has no binding there.
        return map[MainViewModel::class.java.name]!!.get() as MainViewModel
    }

    @Test
    fun mainViewModelFetchesTheTrendingVideosFromTheBackend() {
        val viewModel = mainViewModel()
        viewModel.fetchVideo()
        waitFor { viewModel.dataVideoLiveData.value is Resource.Success }
        val videos = viewModel.dataVideoLiveData.value!!.data!!.data
        assertEquals(7, videos.size)
        assertEquals("v-dancing-cat", videos[0].id)
        assertEquals(server.url() + "media/clip_blue.mp4", videos[0].url)
        assertEquals("67f4072a-85a5-4bf7-b3e8-25669d04ba4e", videos[0].music.id)
    }

    @Test
    fun stoppedBackendGivesADataErrorThatTheErrorManagerNames() {
        // Stopping the server before the fetch makes the request fail to connect, which must
        // surface as NETWORK_ERROR.
        server.stop()
        val viewModel = mainViewModel()
        viewModel.fetchVideo()
        waitFor { viewModel.dataVideoLiveData.value is Resource.DataError }
        val code = viewModel.dataVideoLiveData.value!!.errorCode!!
        assertEquals(NETWORK_ERROR, code)
        assertEquals(app.getString(R.string.no_internet), viewModel.errorManager.getError(code).message)
    }

    @Test
    fun keptListIsShownFirstWhenAskedForAndTheBackendIsDown() {
        val viewModel = mainViewModel()
        viewModel.fetchVideo()
        waitFor { viewModel.dataVideoLiveData.value is Resource.Success }
        // The first instance's fetch has already succeeded, which gives the second instance a kept
        // list to show while the backend is down.
        server.stop()
        val offline = mainViewModel()
        // Every emitted value is recorded, because the kept Success only shows up between
        // fetchVideo(true) and the DataError that later replaces it as value.
        val seen = mutableListOf<Resource<*>?>()
        offline.dataVideoLiveData.observeForever { seen.add(it) }
        offline.fetchVideo(true)
        waitFor { offline.dataVideoLiveData.value is Resource.DataError }
        val kept = seen.first { it is Resource.Success } as Resource.Success<*>
        assertEquals(viewModel.dataVideoLiveData.value!!.data, kept.data)
    }
}
