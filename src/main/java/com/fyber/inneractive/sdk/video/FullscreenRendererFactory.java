/*
 * Selects the fullscreen renderer for video ads. canHandle accepts a spot only when its content is
 * a VideoAdContent, and createRenderer then chooses between a fullscreen video renderer and an
 * interstitial renderer.
 */
package com.fyber.inneractive.sdk.video;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.factories.FullscreenRendererRegistry;
import com.fyber.inneractive.sdk.flow.DisplaySettings;
import com.fyber.inneractive.sdk.flow.VideoAdContent;
import com.fyber.inneractive.sdk.interfaces.FullscreenAdRenderer;
import com.fyber.inneractive.sdk.renderers.FullscreenVideoRenderer;
import com.fyber.inneractive.sdk.renderers.InterstitialRenderer;

public final class FullscreenRendererFactory implements FullscreenRendererRegistry.RendererProvider {
	@Override
	public final boolean canHandle(InneractiveAdSpot inneractiveAdSpot) {
		return inneractiveAdSpot.getAdContent() != null && inneractiveAdSpot.getAdContent() instanceof VideoAdContent;
	}

	@Override
	public final FullscreenAdRenderer createRenderer(InneractiveAdSpot inneractiveAdSpot) {
		// Dereferences the ad content without a null check, so this relies on canHandle having
		// returned true for the same spot.
		DisplaySettings displaySettings = inneractiveAdSpot.getAdContent().displaySettings;
		// Fullscreen is allowed unless settings exist and explicitly forbid it
		boolean allowFullscreen = displaySettings == null || displaySettings.getAllowFullscreen();
		// A capable video whose settings return false from getAllowFullscreen still gets an
		// InterstitialRenderer, as does any content that is not fullscreen-capable.
		return (!inneractiveAdSpot.getAdContent().isFullscreenCapable() || !allowFullscreen) ? new InterstitialRenderer() : new FullscreenVideoRenderer();
	}
}
