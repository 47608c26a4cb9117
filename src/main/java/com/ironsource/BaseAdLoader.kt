/*
 * Loads a mediation ad unit and relays the load and show results to listeners. The constructor
 * builds an AdUnitTools context, an event tracker, and an AdInstanceController that is wired to an
 * internal load listener. load keeps the caller's listener weakly, starts tracking and a
 * LoadTimer, then passes a strategy built by the subclass to the controller. Controller callbacks
 * come back through that internal listener, while AdInstanceListener forwards open and show events
 * to the constructor's listener. load must run before any load callback or reportLoadError,
 * because loadListener is lateinit and reading it earlier throws.
 */
package com.ironsource

import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import java.lang.ref.WeakReference

/**
 * Base class for loading an ad unit through mediation.
 *
 * This class handles ad instance/presenter management and tracking.
 */
abstract class BaseAdLoader(adTools: AdTools, adUnitData: AdUnitData, listener: AdUnitListener) {

    /**
     * Called once per load, so each attempt gets a new strategy from the subclass.
     */
    abstract fun createAdInstance(): AdLoadStrategy

    val adUnitData: AdUnitData

    val adContext = AdUnitTools(adTools, adUnitData, AdSource.Kind.MEDIATION)
    /**
     * Held weakly, so this loader does not keep the listener alive. If the listener is collected,
     * show events are dropped without error.
     */
    private val listenerRef = WeakReference(listener)
    private val eventTracker = adContext.eventTracker()
    /**
     * Built during construction with a listener that captures this loader. Its load callbacks read
     * loadListener, which is only set by load.
     */
    val instanceController = AdInstanceController(adContext, adUnitData, createAdInstanceListener())
    private lateinit var loadListener: WeakReference<AdLoadListener>
    /**
     * Replaced on every load, so reported durations cover only the latest attempt.
     */
    private var timer: LoadTimer? = null

    init {
        this.adUnitData = adUnitData
        IronLog.INTERNAL.verbose("adFormat = ${adUnitData.adProperties().adFormat()}, adUnitId = ${adUnitData.adProperties().adUnitId()}")
    }

    /**
     * Subclasses may override this. By default it depends only on whether the controller has an
     * available ad.
     */
    open val state: AdUnitState
        get() = if (instanceController.isAdAvailable()) AdUnitState.Available() else AdUnitState.Unavailable()

    val placement: Placement?
        get() = adUnitData.adProperties().placement()

    val adUnitId: String
        get() = adUnitData.adUnitId()

    fun formatMessage(message: String?): String = adContext.formatLog(message)

    fun reportLoadError(errorCode: Int, errorReason: String) {
        IronLog.INTERNAL.verbose(formatMessage("errorCode = $errorCode, errorReason = $errorReason"))
        // Time since the timer that the most recent load started.
        val loadDuration = LoadTimer.elapsed(timer)
        eventTracker.loadEvents().report(loadDuration, errorCode, errorReason)
        // Does nothing if the load listener has been collected.
        loadListener.get()?.onLoadError(AdUnitResult(this), IronSourceError(errorCode, errorReason))
    }

    fun attachPresenter(adInstancePresenter: AdInstancePresenter) {
        instanceController.setPresenter(adInstancePresenter)
    }

    fun load(loadListener: AdLoadListener) {
        IronLog.INTERNAL.verbose(adContext.formatLog())
        // Each load gets a new request from the overridable createAdRequest.
        adContext.setAdRequest(createAdRequest())
        // Set the delegate
        this.loadListener = WeakReference(loadListener)
        eventTracker.start(adUnitData.trackingData())
        // Restart timer
        timer = LoadTimer()
        // Start loading the ad
        instanceController.load(createAdInstance())
    }

    open fun createAdRequest(): AdRequest = AdRequest(adUnitData.adProperties())

    fun destroy() {
        IronLog.INTERNAL.verbose(formatMessage(null))
        instanceController.destroy()
    }

    private fun createAdInstanceListener(): AdInstanceLoadListener = object : AdInstanceLoadListener {
        override fun onAdLoadError(errorCode: Int, errorReason: String) {
            reportLoadError(errorCode, errorReason)
        }

        override fun onAdLoaded(instance: AdInstance) {
            adContext.eventTracker().adUnitEvents().onLoaded(adUnitId)
            loadListener.get()?.onAdLoaded(AdUnitResult(this@BaseAdLoader, instance.adInfo()))
        }

        override fun onAdLoadFailed(instance: AdInstance) {
            // Log the duration of the load attempt
            val loadDuration = LoadTimer.elapsed(timer)
            // Reports a failed attempt as false instead of with the error code and reason that
            // reportLoadError sends.
            eventTracker.loadEvents().report(loadDuration, false)
            // Notify the load listener
            loadListener.get()?.onAdLoadFailed(AdUnitResult(this@BaseAdLoader, instance.adInfo()))
        }
    }

    /** Forwards show events of an ad instance to the ad unit listener. */
    inner class AdInstanceListener : AdInstanceShowListener {
        override fun onAdOpened(instance: AdInstance) {
            eventTracker.adUnitEvents().onOpened(adUnitId)
            // Send the instance presenter to the configured events delegate
            listenerRef.get()?.onAdOpened(AdUnitResult(this@BaseAdLoader, instance.adInfo()))
        }

        override fun onAdShowed(instance: AdInstance) {
            IronLog.INTERNAL.verbose(formatMessage(instance.describe()))
            // The controller records the shown instance before the tracker, the show tracker and
            // the listener are notified.
            instanceController.onInstanceShown(instance)
            eventTracker.adUnitEvents().onShowed(adUnitId)
            adContext.showTracker().update(adUnitData.adProperties().adFormat())
            // Send the instance presenter to the configured events delegate
            listenerRef.get()?.onAdShowed(AdUnitResult(this@BaseAdLoader, instance.adInfo()))
        }
    }
}
