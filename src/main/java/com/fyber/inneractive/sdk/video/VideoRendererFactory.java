/*
 * Supplies the inline renderer for video ads. canHandle accepts a spot only when its content is a
 * VideoAdContent.
 */
package com.fyber.inneractive.sdk.video;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.factories.InlineRendererRegistry;
import com.fyber.inneractive.sdk.flow.VideoAdContent;
import com.fyber.inneractive.sdk.interfaces.AdViewRenderer;
import com.fyber.inneractive.sdk.renderers.VideoAdViewRenderer;

public final class VideoRendererFactory implements InlineRendererRegistry.RendererProvider {
	@Override
	public final boolean canHandle(InneractiveAdSpot inneractiveAdSpot) {
		return inneractiveAdSpot.getAdContent() != null && inneractiveAdSpot.getAdContent() instanceof VideoAdContent;
	}

	@Override
	public final AdViewRenderer createRenderer() {
		// Takes no ad spot, so every call returns a fresh VideoAdViewRenderer regardless of
		// content or settings.
		return new VideoAdViewRenderer();
	}
}
